/*
 * Binds the request-receive screen's views and click handlers to a GoferRequestReceiveActivity,
 * and undoes the binding. The constructor looks up each view id under a root view and stores it in
 * the activity's field. It attaches debounced listeners to the decline text and the accept image,
 * which call decline() and imageclick(). The two clickable views are also kept here so that
 * unbind() can detach their listeners. unbind() may run at most once and clears every field it
 * set.
 */
package com.dorvatix.goferhandyprovider.gofer.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.helper.CircularMusicProgressBar;
import com.dorvatix.goferhandyprovider.common.util.RoundedLayout;
import io.github.krtkush.lineartimer.LinearTimerView;

public final class GoferRequestReceiveActivity_ViewBinding implements Unbinder {
  private GoferRequestReceiveActivity target;

  private View viewImgAccept;

  private View viewTvDecline;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup fails.
   */
  public GoferRequestReceiveActivity_ViewBinding(GoferRequestReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoferRequestReceiveActivity_ViewBinding(final GoferRequestReceiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has another type, so a layout change fails here rather than later with a null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'progressBar'", CircularMusicProgressBar.class);
    target.linearTimerView = Utils.findRequiredViewAsType(source, R.id.linearTimer, "field 'linearTimerView'", LinearTimerView.class);
    target.map_snap = Utils.findRequiredViewAsType(source, R.id.map_snap, "field 'map_snap'", ImageView.class);
    target.req_min = Utils.findRequiredViewAsType(source, R.id.req_min, "field 'req_min'", TextView.class);
    target.rltAnim = Utils.findRequiredViewAsType(source, R.id.request_receive_dialog_layout, "field 'rltAnim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_decline, "field 'tvDecline' and method 'decline'");
    target.tvDecline = Utils.castView(view, R.id.tv_decline, "field 'tvDecline'", TextView.class);
    viewTvDecline = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's frame has
    // passed, across all such listeners, so a quick double tap, or tapping decline and accept
    // together, runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.decline();
      }
    });
    target.tvSeatCount = Utils.findRequiredViewAsType(source, R.id.tv_seat_count, "field 'tvSeatCount'", TextView.class);
    target.tvcountdowntimer = Utils.findRequiredViewAsType(source, R.id.tvcountdowntimer, "field 'tvcountdowntimer'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.maplayout, "field 'rl'", RoundedLayout.class);
    // img_accept has no field in the activity; it is looked up only to attach the imageclick()
    // handler.
    view = Utils.findRequiredView(source, R.id.img_accept, "method 'imageclick'");
    viewImgAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageclick();
      }
    });
  }

  @Override
  public void unbind() {
    GoferRequestReceiveActivity target = this.target;
    // A second unbind() throws. target is cleared before the fields, so the binding already counts
    // as released while the rest runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.linearTimerView = null;
    target.map_snap = null;
    target.req_min = null;
    target.rltAnim = null;
    target.tvDecline = null;
    target.tvSeatCount = null;
    target.tvcountdowntimer = null;
    target.rl = null;

    // Removing the listeners drops their references to the activity through the captured target.
    viewImgAccept.setOnClickListener(null);
    viewImgAccept = null;
    viewTvDecline.setOnClickListener(null);
    viewTvDecline = null;
  }
}
