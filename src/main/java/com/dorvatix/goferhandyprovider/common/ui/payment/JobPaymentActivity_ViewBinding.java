/*
 * Wires JobPaymentActivity's fare screen to its layout: nineteen fields are found by id and cast
 * to their declared types, and two views get tap handlers. Any missing id or wrong view type
 * throws during construction, so the layout must contain all of them. The two tappable views are
 * also stored privately so unbind can remove their listeners. unbind nulls everything it set and
 * throws if called a second time.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class JobPaymentActivity_ViewBinding implements Unbinder {
  private JobPaymentActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener.
   */
  private View viewHandyImgArrowBack;

  /**
   * Kept only so unbind can remove the fare-details listener.
   */
  private View viewTvFareDetails;

  /**
   * The decor view is the search root, so this constructor must run after the content view is set.
   */
  public JobPaymentActivity_ViewBinding(JobPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobPaymentActivity_ViewBinding(final JobPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btnPayment'", Button.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tv_total_fare, "field 'tvTotalFare'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rltFareDeatils = Utils.findRequiredViewAsType(source, R.id.rlt_fare_details, "field 'rltFareDeatils'", RelativeLayout.class);
    target.fareArrow = Utils.findRequiredViewAsType(source, R.id.farearrow, "field 'fareArrow'", ImageView.class);
    target.rvFareList = Utils.findRequiredViewAsType(source, R.id.rv_fare_list, "field 'rvFareList'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Typed as plain View, so any view type with the job_point id satisfies the cast.
    target.jobPoint = Utils.findRequiredViewAsType(source, R.id.job_point, "field 'jobPoint'", View.class);
    target.tvTripDistance = Utils.findRequiredViewAsType(source, R.id.tvTripDistance, "field 'tvTripDistance'", TextView.class);
    target.tvTripduration = Utils.findRequiredViewAsType(source, R.id.tvTripduration, "field 'tvTripduration'", TextView.class);
    target.tvDestinationLocation = Utils.findRequiredViewAsType(source, R.id.tv_destination_location, "field 'tvDestinationLocation'", TextView.class);
    target.tvDestinationTitle = Utils.findRequiredViewAsType(source, R.id.tv_destination_title, "field 'tvDestinationTitle'", TextView.class);
    target.tvJobid = Utils.findRequiredViewAsType(source, R.id.tv_job_id, "field 'tvJobid'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tv_paymentMode, "field 'tvPaymentMode'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tvFareType = Utils.findRequiredViewAsType(source, R.id.tv_fareType, "field 'tvFareType'", TextView.class);
    target.lltDurationDistance = Utils.findRequiredViewAsType(source, R.id.llt_duration_distance, "field 'lltDurationDistance'", LinearLayout.class);
    target.lltPriceType = Utils.findRequiredViewAsType(source, R.id.llt_price_type, "field 'lltPriceType'", LinearLayout.class);
    // The back arrow has no field, only a listener that calls onBack through the debouncer.
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'onBack'");
    viewHandyImgArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // The tap handler is on the fare-details text, not on the fareArrow image. FareArrow runs when
    // the text is tapped, and the image itself has no listener here.
    view = Utils.findRequiredView(source, R.id.tv_fare_details, "method 'FareArrow'");
    viewTvFareDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.FareArrow();
      }
    });
  }

  @Override
  public void unbind() {
    JobPaymentActivity target = this.target;
    // The target is cleared first, so any later unbind call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPayment = null;
    target.tvTotalFare = null;
    target.tvDate = null;
    target.rltFareDeatils = null;
    target.fareArrow = null;
    target.rvFareList = null;
    target.tvLocation = null;
    target.jobPoint = null;
    target.tvTripDistance = null;
    target.tvTripduration = null;
    target.tvDestinationLocation = null;
    target.tvDestinationTitle = null;
    target.tvJobid = null;
    target.tvTitle = null;
    target.tvPaymentMode = null;
    target.tv_price = null;
    target.tvFareType = null;
    target.lltDurationDistance = null;
    target.lltPriceType = null;

    // Detaching the listeners drops their hold on the activity from the two views.
    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
    viewTvFareDetails.setOnClickListener(null);
    viewTvFareDetails = null;
  }
}
