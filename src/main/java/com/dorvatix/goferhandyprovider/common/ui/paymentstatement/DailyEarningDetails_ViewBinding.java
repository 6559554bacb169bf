/*
 * Binds the DailyEarningDetails layout to the activity. The constructor looks up each required
 * view by id under the given root, stores it in the matching activity field, and wires the back
 * arrow to onBack. unbind reverses this by clearing every field and the click listener, and it may
 * run only once per binding. The root must already hold the content layout, so binding has to come
 * after setContentView.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class DailyEarningDetails_ViewBinding implements Unbinder {
  private DailyEarningDetails target;

  /**
   * Kept only so unbind can detach the listener; the arrow has no field of its own on the
   * activity.
   */
  private View viewHandyImgArrowBack;

  public DailyEarningDetails_ViewBinding(DailyEarningDetails target) {
    // Uses the window's decor view as the search root, which holds the content placed there by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DailyEarningDetails_ViewBinding(final DailyEarningDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // a different type. A layout change therefore fails here rather than as a null later.
    target.header_tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'header_tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDailyAmt = Utils.findRequiredViewAsType(source, R.id.tv_daily_amt, "field 'tvDailyAmt'", TextView.class);
    target.tvGoferEarn = Utils.findRequiredViewAsType(source, R.id.tv_gofer_earn, "field 'tvGoferEarn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ftv_title, "field 'tvTitle'", TextView.class);
    target.tvBaseFare = Utils.findRequiredViewAsType(source, R.id.tv_base_fare, "field 'tvBaseFare'", TextView.class);
    target.tvTimeFare = Utils.findRequiredViewAsType(source, R.id.tv_time_fare, "field 'tvTimeFare'", TextView.class);
    target.tvTimeOnline = Utils.findRequiredViewAsType(source, R.id.tv_time_online, "field 'tvTimeOnline'", TextView.class);
    target.tvAccessFare = Utils.findRequiredViewAsType(source, R.id.tv_access_fare, "field 'tvAccessFare'", TextView.class);
    target.tvCmptdTripTitle = Utils.findRequiredViewAsType(source, R.id.tv_cmptd_trip_title, "field 'tvCmptdTripTitle'", TextView.class);
    target.tvCmptdTrip = Utils.findRequiredViewAsType(source, R.id.tv_cmptd_trip, "field 'tvCmptdTrip'", TextView.class);
    target.rlTimeFare = Utils.findRequiredViewAsType(source, R.id.rl_time_fare, "field 'rlTimeFare'", RelativeLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.progressBar_loader, "field 'loader'", ProgressBar.class);
    target.rvDailyStamt = Utils.findRequiredViewAsType(source, R.id.rv_daily_stamt, "field 'rvDailyStamt'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.tripearning_list, "field 'listView'", RecyclerView.class);
    target.nsvWhole = Utils.findRequiredViewAsType(source, R.id.nsv_whole, "field 'nsvWhole'", NestedScrollView.class);
    target.tvCashColltd = Utils.findRequiredViewAsType(source, R.id.tv_cash_colltd, "field 'tvCashColltd'", TextView.class);
    target.tvBankDep = Utils.findRequiredViewAsType(source, R.id.tv_bank_dep, "field 'tvBankDep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'onBack'");
    viewHandyImgArrowBack = view;
    // The debouncing listener ignores repeat clicks until its re-enable runs on the main thread,
    // so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    DailyEarningDetails target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_tvTitle = null;
    target.tvDay = null;
    target.tvDailyAmt = null;
    target.tvGoferEarn = null;
    target.tvTitle = null;
    target.tvBaseFare = null;
    target.tvTimeFare = null;
    target.tvTimeOnline = null;
    target.tvAccessFare = null;
    target.tvCmptdTripTitle = null;
    target.tvCmptdTrip = null;
    target.rlTimeFare = null;
    target.loader = null;
    target.rvDailyStamt = null;
    target.listView = null;
    target.nsvWhole = null;
    target.tvCashColltd = null;
    target.tvBankDep = null;

    // Removing the listener drops the reference from the view back to this binding and, through
    // it, to the activity.
    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
  }
}
