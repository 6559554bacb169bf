/*
 * Connects a RatingActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id, stores it in the activity's matching field, and attaches click listeners that
 * forward to the activity's handler methods. unbind later reverses all of this. Three clickable
 * views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners, and the back arrow has no activity field of its own. The binding must be built once
 * the layout is in place, and it can be unbound only once.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class RatingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as released so that a second unbind call
   * fails.
   */
  private RatingActivity target;

  private View view7f0903e5;

  private View view7f090296;

  private View view7f0902cb;

  /**
   * Views are looked up under the window's decor view, so this must run after the activity has set
   * its content view; otherwise the required-view lookups throw.
   */
  public RatingActivity_ViewBinding(RatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string is used
    // only in that error message. The view is kept both as a typed activity field and in
    // view7f090296, so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.feedbackhistorylayout, "field 'feedbackhistorylayout' and method 'feedbackHistoryLayout'");
    target.feedbackhistorylayout = Utils.castView(view, R.id.feedbackhistorylayout, "field 'feedbackhistorylayout'", RelativeLayout.class);
    view7f090296 = view;
    // The listener is debounced so that rapid repeated taps do not call feedbackHistoryLayout
    // several times in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedbackHistoryLayout();
      }
    });
    // Each of these calls both finds and casts the view; a view of a class other than the one
    // requested throws instead of yielding null.
    target.rating_lay = Utils.findRequiredViewAsType(source, R.id.rating_lay, "field 'rating_lay'", RelativeLayout.class);
    target.lifetime = Utils.findRequiredViewAsType(source, R.id.lifetime, "field 'lifetime'", TextView.class);
    target.ratingtrips = Utils.findRequiredViewAsType(source, R.id.ratingtrips, "field 'ratingtrips'", TextView.class);
    target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
    target.tv_rated_jobs = Utils.findRequiredViewAsType(source, R.id.tv_rated_jobs, "field 'tv_rated_jobs'", TextView.class);
    target.fivestar = Utils.findRequiredViewAsType(source, R.id.fivestar, "field 'fivestar'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvRatingContent = Utils.findRequiredViewAsType(source, R.id.tv_rating_content, "field 'tvRatingContent'", TextView.class);
    target.arrarowone = Utils.findRequiredViewAsType(source, R.id.arrarowone, "field 'arrarowone'", ImageView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.ivThumbs_up = Utils.findRequiredViewAsType(source, R.id.ivThumbs_up, "field 'ivThumbs_up'", ImageView.class);
    target.ivThumbs_down = Utils.findRequiredViewAsType(source, R.id.ivThumbs_down, "field 'ivThumbs_down'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_filter_trips_view, "field 'lltFilterTripsView' and method 'lltFilterView'");
    target.lltFilterTripsView = Utils.castView(view, R.id.llt_filter_trips_view, "field 'lltFilterTripsView'", LinearLayout.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lltFilterView();
      }
    });
    // The back arrow is bound only to onBack and has no activity field, so view7f0902cb is its
    // only reference for unbinding.
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "method 'onBack'");
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeated call reaches this check with null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackhistorylayout = null;
    target.rating_lay = null;
    target.lifetime = null;
    target.ratingtrips = null;
    target.tv_stars = null;
    target.tv_rated_jobs = null;
    target.fivestar = null;
    target.textView2 = null;
    target.tvRatingContent = null;
    target.arrarowone = null;
    target.ivStar = null;
    target.ivThumbs_up = null;
    target.ivThumbs_down = null;
    target.tvTitle = null;
    target.lltFilterTripsView = null;

    // The listeners are removed so that the released views no longer hold anonymous listeners that
    // reference the activity.
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
  }
}
