/*
 * Wires EarningActivity's view fields to views in its layout and sends taps on four views to the
 * activity's handler methods. The constructor looks up each view by resource id under the given
 * root and casts it to the field's type. It throws if an id is missing or the view has the wrong
 * type, so the layout must contain every id used here. Views that carry a click handler are also
 * kept in private fields so that unbind can remove their listeners. unbind nulls every field it
 * set and works once; a second call throws.
 */
package com.dorvatix.goferhandyprovider.common.ui.earning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;
import com.hadiidbouk.charts.ChartProgressBar;

public final class EarningActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null is the only marker that the bindings have been cleared.
   */
  private EarningActivity target;

  /**
   * This field and the three below are kept only so unbind can remove the click listener from the
   * same view.
   */
  private View viewPaystatementlayout;

  private View viewTriphistorylayout;

  private View viewHandyImgArrowBack;

  private View viewLltFilterTripsView;

  /**
   * Searches from the window's decor view, so it only finds views after the activity's content
   * view has been set. Called earlier, the required lookups throw.
   */
  public EarningActivity_ViewBinding(EarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningActivity_ViewBinding(final EarningActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // into the field, remembered for unbind, then given its listener.
    View view;
    // The quoted text is used only in the exception message when the id is missing or the cast
    // fails.
    target.last_trip_amount = Utils.findRequiredViewAsType(source, R.id.last_trip_amount, "field 'last_trip_amount'", TextView.class);
    target.weekly_fare = Utils.findRequiredViewAsType(source, R.id.weekly_fare, "field 'weekly_fare'", TextView.class);
    target.most_resent_payout = Utils.findRequiredViewAsType(source, R.id.most_resent_payout, "field 'most_resent_payout'", TextView.class);
    target.tv_paystatementarrow = Utils.findRequiredViewAsType(source, R.id.paystatementarrow, "field 'tv_paystatementarrow'", TextView.class);
    target.tv_triphistoryarrow = Utils.findRequiredViewAsType(source, R.id.triphistoryarrow, "field 'tv_triphistoryarrow'", TextView.class);
    target.show_date = Utils.findRequiredViewAsType(source, R.id.show_date, "field 'show_date'", TextView.class);
    target.next_search = Utils.findRequiredViewAsType(source, R.id.next_search, "field 'next_search'", TextView.class);
    target.before_search = Utils.findRequiredViewAsType(source, R.id.before_search, "field 'before_search'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", ChartProgressBar.class);
    target.value_top = Utils.findRequiredViewAsType(source, R.id.value_top, "field 'value_top'", TextView.class);
    target.value_mid = Utils.findRequiredViewAsType(source, R.id.value_mid, "field 'value_mid'", TextView.class);
    target.value_bottom = Utils.findRequiredViewAsType(source, R.id.value_bottom, "field 'value_bottom'", TextView.class);
    target.chat_empty = Utils.findRequiredViewAsType(source, R.id.chat_empty, "field 'chat_empty'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.triphistorylayout, "field 'triphistorylayout' and method 'tripHistoryLayout'");
    target.triphistorylayout = Utils.castView(view, R.id.triphistorylayout, "field 'triphistorylayout'", RelativeLayout.class);
    viewTriphistorylayout = view;
    // DebouncingOnClickListener ignores further taps that arrive in the same burst as the first,
    // so a fast double tap calls tripHistoryLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tripHistoryLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.paystatementlayout, "field 'paystatementlayout' and method 'paystatementLayout'");
    target.paystatementlayout = Utils.castView(view, R.id.paystatementlayout, "field 'paystatementlayout'", RelativeLayout.class);
    viewPaystatementlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paystatementLayout();
      }
    });
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    // The filter row must be a LinearLayout in the layout, otherwise castView throws before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.llt_filter_trips_view, "field 'lltFilterTripsView' and method 'lltFilterView'");
    target.lltFilterTripsView = Utils.castView(view, R.id.llt_filter_trips_view, "field 'lltFilterTripsView'", LinearLayout.class);
    viewLltFilterTripsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lltFilterView();
      }
    });
    // Bound only for its tap, with no field, so the back arrow can be any View type.
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'onBack'");
    viewHandyImgArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    EarningActivity target = this.target;
    // The target is read and cleared before anything else, so a second unbind fails here instead
    // of running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.last_trip_amount = null;
    target.weekly_fare = null;
    target.most_resent_payout = null;
    target.tv_paystatementarrow = null;
    target.tv_triphistoryarrow = null;
    target.show_date = null;
    target.next_search = null;
    target.before_search = null;
    target.barChart = null;
    target.value_top = null;
    target.value_mid = null;
    target.value_bottom = null;
    target.chat_empty = null;
    target.horizontalScrollView = null;
    target.triphistorylayout = null;
    target.paystatementlayout = null;
    target.tvTotalPay = null;
    target.tvTitle = null;
    target.lltFilterTripsView = null;

    // Removing the listeners matters because each anonymous listener holds the activity. Left in
    // place, they would keep it reachable from its views after unbind.
    viewPaystatementlayout.setOnClickListener(null);
    viewPaystatementlayout = null;
    viewTriphistorylayout.setOnClickListener(null);
    viewTriphistorylayout = null;
    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
    viewLltFilterTripsView.setOnClickListener(null);
    viewLltFilterTripsView = null;
  }
}
