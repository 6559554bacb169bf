/*
 * Connects a JobHistoryActivity to the views of its layout. The constructor looks up eighteen
 * views into the activity's fields and attaches click handlers to three further ids, which call
 * the activity's onBack, submitRating and FareArrow. unbind reverses this by clearing every field
 * and detaching the handlers, and it can run only once per binding. The three clickable views are
 * held in this class only so unbind can reach them again.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvatix.goferhandyprovider.R;

public final class JobHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here is how unbind detects a
   * second call.
   */
  private JobHistoryActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view; the next two fields serve
   * the same purpose for the other two handlers.
   */
  private View view7f0902cb;

  private View view7f09013b;

  private View view7f0905a4;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups throw.
   */
  public JobHistoryActivity_ViewBinding(JobHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its methods.
   */
  public JobHistoryActivity_ViewBinding(final JobHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a missing id or a view of the wrong type throws at bind
    // time rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    target.cvUser = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.cv_user, "field 'cvUser'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.tv_total_fare, "field 'tvTotalFare'", TextView.class);
    target.tvJobid = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.tv_job_id, "field 'tvJobid'", TextView.class);
    target.lltPriceType = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.llt_price_type, "field 'lltPriceType'", LinearLayout.class);
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.tv_paymentMode, "field 'tvPaymentMode'", TextView.class);
    target.rvAfterService = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.rv_after_service, "field 'rvAfterService'", RecyclerView.class);
    target.rvBeforeService = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.rv_before_service, "field 'rvBeforeService'", RecyclerView.class);
    target.rvFareList = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.rv_fare_list, "field 'rvFareList'", RecyclerView.class);
    target.tvDestinationTitle = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.tv_destination_title, "field 'tvDestinationTitle'", TextView.class);
    target.tvDestinationLocation = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.tv_destination_location, "field 'tvDestinationLocation'", TextView.class);
    // Looked up as a plain View with no cast, so any view type under this id is accepted.
    target.jobPoint = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.job_point, "field 'jobPoint'");
    target.tvLocation = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.fareArrow = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.farearrow, "field 'fareArrow'", ImageView.class);
    target.rbProviderRating = Utils.findRequiredViewAsType(source, R.id.rb_provider_rating, "field 'rbProviderRating'", SimpleRatingBar.class);
    target.userRate = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.user_rate, "field 'userRate'", LinearLayout.class);
    target.mainLay = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.main_lay, "field 'mainLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'onBack'");
    view7f0902cb = view;
    // DebouncingOnClickListener drops a tap that arrives before an earlier tap has been handled,
    // so a quick double tap on the back arrow calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Rating submission goes through the same debounced listener, so a fast second tap does not
    // submit twice.
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.btn_rating, "method 'submitRating'");
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRating();
      }
    });
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.rlt_fare_details, "method 'FareArrow'");
    view7f0905a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FareArrow();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before anything else, so a second call throws even if a later step
    // fails partway.
    JobHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from keeping the old view tree reachable once
    // unbound.
    target.tvTitle = null;
    target.cvUser = null;
    target.tvUserName = null;
    target.tvTotalFare = null;
    target.tvJobid = null;
    target.lltPriceType = null;
    target.tvPaymentMode = null;
    target.rvAfterService = null;
    target.rvBeforeService = null;
    target.rvFareList = null;
    target.tvDestinationTitle = null;
    target.tvDestinationLocation = null;
    target.jobPoint = null;
    target.tvLocation = null;
    target.fareArrow = null;
    target.rbProviderRating = null;
    target.userRate = null;
    target.mainLay = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity; the view fields are then nulled as well.
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
  }
}
