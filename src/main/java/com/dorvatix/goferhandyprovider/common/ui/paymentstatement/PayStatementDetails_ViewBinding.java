/*
 * Finds the views of a PayStatementDetails screen by id, stores them in the activity's fields, and
 * wires the back arrow to call its onpBack method. The constructor does all lookups at once, and
 * unbind later nulls those same fields and detaches the click listener. Both constructors resolve
 * views under one root view: the one-argument form uses the window's decor view. unbind is meant
 * to run once per binding, because the target is cleared on the first call and a second call
 * throws.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class PayStatementDetails_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses its null state to detect that it has
   * already run.
   */
  private PayStatementDetails target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View imgArrowBack;

  public PayStatementDetails_ViewBinding(PayStatementDetails target) {
    // The decor view is the root of the whole window, so every id below can be found as long as
    // the activity's content has been set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayStatementDetails_ViewBinding(final PayStatementDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.dailyearning_list, "field 'listView'", RecyclerView.class);
    target.nsvWhole = Utils.findRequiredViewAsType(source, R.id.nsv_whole, "field 'nsvWhole'", NestedScrollView.class);
    target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    target.tvWeekAmt = Utils.findRequiredViewAsType(source, R.id.tv_week_amt, "field 'tvWeekAmt'", TextView.class);
    target.tvBaseFare = Utils.findRequiredViewAsType(source, R.id.tv_base_fare, "field 'tvBaseFare'", TextView.class);
    target.tvAccessFare = Utils.findRequiredViewAsType(source, R.id.tv_access_fare, "field 'tvAccessFare'", TextView.class);
    target.tvTimeFare = Utils.findRequiredViewAsType(source, R.id.tv_time_fare, "field 'tvTimeFare'", TextView.class);
    target.rlTimeFare = Utils.findRequiredViewAsType(source, R.id.rl_time_fare, "field 'rlTimeFare'", RelativeLayout.class);
    target.tvGoferEarn = Utils.findRequiredViewAsType(source, R.id.tv_gofer_earn, "field 'tvGoferEarn'", TextView.class);
    target.tvCashColltd = Utils.findRequiredViewAsType(source, R.id.tv_cash_colltd, "field 'tvCashColltd'", TextView.class);
    target.tvTimeOnline = Utils.findRequiredViewAsType(source, R.id.tv_time_online, "field 'tvTimeOnline'", TextView.class);
    target.tvCmptdTrip = Utils.findRequiredViewAsType(source, R.id.tv_cmptd_trip, "field 'tvCmptdTrip'", TextView.class);
    target.tvCmptdTripTitle = Utils.findRequiredViewAsType(source, R.id.tv_cmptd_trip_title, "field 'tvCmptdTripTitle'", TextView.class);
    target.tvBankDep = Utils.findRequiredViewAsType(source, R.id.tv_bank_dep, "field 'tvBankDep'", TextView.class);
    // This field is bound to R.id.header, while tvheaderTitle below is bound to a different header
    // id, so the two refer to separate TextViews.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.header, "field 'tvTitle'", TextView.class);
    target.rvWeeklyStamt = Utils.findRequiredViewAsType(source, R.id.rv_weekly_stamt, "field 'rvWeeklyStamt'", RecyclerView.class);
    target.tvheaderTitle = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle, "field 'tvheaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "method 'onpBack'");
    imgArrowBack = view;
    // The debouncing listener collapses a rapid double tap into one onpBack call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onpBack();
      }
    });
  }

  @Override
  public void unbind() {
    PayStatementDetails target = this.target;
    // The check runs before anything is cleared, so a repeated call fails without touching fields
    // that may have been bound again since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.nsvWhole = null;
    target.tvWeekDate = null;
    target.tvWeekAmt = null;
    target.tvBaseFare = null;
    target.tvAccessFare = null;
    target.tvTimeFare = null;
    target.rlTimeFare = null;
    target.tvGoferEarn = null;
    target.tvCashColltd = null;
    target.tvTimeOnline = null;
    target.tvCmptdTrip = null;
    target.tvCmptdTripTitle = null;
    target.tvBankDep = null;
    target.tvTitle = null;
    target.rvWeeklyStamt = null;
    target.tvheaderTitle = null;

    // Removing the listener drops the anonymous class's reference to target, so the view cannot
    // keep the activity alive after unbinding.
    imgArrowBack.setOnClickListener(null);
    imgArrowBack = null;
  }
}
