/*
 * Binds a Riderrating screen to its layout with Butterknife. It stores the comment EditText and
 * the rounded profile image in the screen and routes taps on the skip and submit views to skip()
 * and onSubmit(). unbind nulls the fields, detaches both listeners and throws if called twice.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvatix.goferhandyprovider.R;

public final class Riderrating_ViewBinding implements Unbinder {
  private Riderrating target;

  /**
   * skipView and submitView are kept only so that unbind can detach their listeners.
   */
  private View skipView;

  private View submitView;

  public Riderrating_ViewBinding(Riderrating target) {
    this(target, target.getWindow().getDecorView());
  }

  public Riderrating_ViewBinding(final Riderrating target, View source) {
    this.target = target;

    target.ridercomments = Utils.findRequiredViewAsType(source, R.id.driver_comments, "field 'ridercomments'", EditText.class);
    target.profile_image1 = Utils.findRequiredViewAsType(source, R.id.profile_image1, "field 'profile_image1'", RoundedImageView.class);
    View view;
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.handy_header_skip, "method 'skip'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    // The same local variable is reused. The view is saved in submitView before the listener is
    // set, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rate_submit, "method 'onSubmit'");
    submitView = view;
    // Butterknife's debouncing is shared across its listeners, so a tap on submit right after a
    // tap on skip may be ignored until the re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    Riderrating target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ridercomments = null;
    target.profile_image1 = null;

    // Both listeners are removed, so neither view keeps the screen reachable after unbind.
    skipView.setOnClickListener(null);
    skipView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
