/*
 * Connects HandyMainActivity's view fields and click handlers to its layout with ButterKnife. The
 * two-argument constructor looks up every required view by id, casts it to the field's type and
 * sets debounced listeners that call the activity's handler methods. Views that get a listener are
 * also kept in this object's own fields. unbind clears the activity's view fields, removes those
 * listeners and may run only once.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public final class HandyMainActivity_ViewBinding implements Unbinder {
  private HandyMainActivity target;

  /**
   * These fields keep each clicked view, so unbind can remove listeners even from views that have
   * no matching activity field, such as the logout footer.
   */
  private View viewTvChange;

  private View viewTvHistory;

  private View viewNavFooterLogout;

  private View viewIvUpcome;

  private View viewIvHeatMap;

  private View viewIvProviderProof;

  private View viewIvManageVehicles;

  private View viewCheckStatus;

  private View viewOpenProfile;

  private View viewBtnGoToWork;

  private View viewLlServiceAvailability;

  private View viewLlManageServices;

  /**
   * Looks up views in the window's decor view, so the activity's layout must be set before this
   * runs or the required lookups throw.
   */
  public HandyMainActivity_ViewBinding(HandyMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws with the quoted description naming the field or
   * method, and a view of the wrong class fails the cast the same way.
   */
  public HandyMainActivity_ViewBinding(final HandyMainActivity target, View source) {
    this.target = target;

    // view is reused for each view that gets a listener, whether or not it also fills a field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The heat map icon is both a field and a click target: it is found once, cast to ImageView,
    // stored in the field and kept in viewIvHeatMap for unbind.
    view = Utils.findRequiredView(source, R.id.iv_heatMap, "field 'ivHeatMap' and method 'heatMap'");
    target.ivHeatMap = Utils.castView(view, R.id.iv_heatMap, "field 'ivHeatMap'", ImageView.class);
    viewIvHeatMap = view;
    // DebouncingOnClickListener drops clicks on bound views until the main thread has run the
    // reset posted after an accepted click, so a quick double tap calls heatMap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heatMap();
      }
    });
    // vHrLine is looked up as a plain View, so any view class at that id fits.
    target.vHrLine = Utils.findRequiredViewAsType(source, R.id.v_hr_line, "field 'vHrLine'", View.class);
    // Only the field is bound for the status switch; no listener is set on it here.
    target.switch_driverstatus = Utils.findRequiredViewAsType(source, R.id.switch_driverstatus, "field 'switch_driverstatus'", LabeledSwitch.class);
    target.bgRelative = Utils.findRequiredViewAsType(source, R.id.bg_relative, "field 'bgRelative'", RelativeLayout.class);
    // Both sorting lists are bound as RecyclerView fields; no adapter or layout manager is set
    // here.
    target.filterSorting = Utils.findRequiredViewAsType(source, R.id.filter_sorting, "field 'filterSorting'", RecyclerView.class);
    target.serviceFilterSorting = Utils.findRequiredViewAsType(source, R.id.service_filter_sorting, "field 'serviceFilterSorting'", RecyclerView.class);
    target.llJobsCount = Utils.findRequiredViewAsType(source, R.id.ll_jobs_count, "field 'llJobsCount'", LinearLayout.class);
    // The four llt_ rows are fields only; the availability and manage-services clicks come from
    // the separate ll_ views bound further down.
    target.llt_set_availability = Utils.findRequiredViewAsType(source, R.id.llt_set_availability, "field 'llt_set_availability'", LinearLayout.class);
    target.llt_set_manage_service = Utils.findRequiredViewAsType(source, R.id.llt_set_manage_service, "field 'llt_set_manage_service'", LinearLayout.class);
    target.llt_add_driver_prooof = Utils.findRequiredViewAsType(source, R.id.llt_add_driver_prooof, "field 'llt_add_driver_prooof'", LinearLayout.class);
    target.llt_add_vehicles = Utils.findRequiredViewAsType(source, R.id.llt_add_vehicles, "field 'llt_add_vehicles'", LinearLayout.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.rltWorkAddress = Utils.findRequiredViewAsType(source, R.id.rlt_work_address, "field 'rltWorkAddress'", RelativeLayout.class);
    target.rltDone = Utils.findRequiredViewAsType(source, R.id.rlt_done, "field 'rltDone'", RelativeLayout.class);
    // The pending and upcoming counters are text fields only; the tv_History text and the
    // iv_upcome icon carry the clicks that call redirectToPending and redirectToUpcoming.
    target.tvPendingCount = Utils.findRequiredViewAsType(source, R.id.tv_pendingTrips_count, "field 'tvPendingCount'", TextView.class);
    target.tvUpcomingcount = Utils.findRequiredViewAsType(source, R.id.tv_upcomingTrip_count, "field 'tvUpcomingcount'", TextView.class);
    target.tvAddVehicles = Utils.findRequiredViewAsType(source, R.id.tv_add_vehicles, "field 'tvAddVehicles'", TextView.class);
    // tv_History fills the tvHistory field, and its click calls redirectToPending.
    view = Utils.findRequiredView(source, R.id.tv_History, "field 'tvHistory' and method 'redirectToPending'");
    target.tvHistory = Utils.castView(view, R.id.tv_History, "field 'tvHistory'", TextView.class);
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToPending();
      }
    });
    // btnDone and rltDone are bound without listeners.
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
    target.tv_addProviderProof = Utils.findRequiredViewAsType(source, R.id.tv_add_driver_prooof, "field 'tv_addProviderProof'", TextView.class);
    // tv_change both fills the field and calls changeVehicle on click.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'changeVehicle'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeVehicle();
      }
    });
    // Each cast uses the field's declared type, so rtlDocumentDetails must be a LinearLayout in
    // the layout or the cast throws.
    target.imgv_driverProfile = Utils.findRequiredViewAsType(source, R.id.imgv_driver_profile, "field 'imgv_driverProfile'", ImageView.class);
    target.rtlDocumentDetails = Utils.findRequiredViewAsType(source, R.id.rtl_document_details, "field 'rtlDocumentDetails'", LinearLayout.class);
    target.tv_driverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'tv_driverName'", TextView.class);
    target.tv_vehicleName = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_name, "field 'tv_vehicleName'", TextView.class);
    target.rltProviders = Utils.findRequiredViewAsType(source, R.id.rlt_providers, "field 'rltProviders'", RelativeLayout.class);
    // From here on, the clicks bind views that have no activity field; only this object holds
    // them, so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.nav_footer_logout, "method 'navlogout'");
    viewNavFooterLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navlogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upcome, "method 'redirectToUpcoming'");
    viewIvUpcome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToUpcoming();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_provider_proof, "method 'addProviderProof'");
    viewIvProviderProof = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProviderProof();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manage_vehicles, "method 'manageVehicles'");
    viewIvManageVehicles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manageVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_status, "method 'checkStatus'");
    viewCheckStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.openProfile, "method 'openProfile'");
    viewOpenProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProfile();
      }
    });
    // btn_go_to_work calls gotoworkAddress; like the others, the view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_go_to_work, "method 'gotoworkAddress'");
    viewBtnGoToWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoworkAddress();
      }
    });
    // These two ll_ views carry the availability and manage-services clicks that the llt_ fields
    // do not.
    view = Utils.findRequiredView(source, R.id.ll_service_availability, "method 'setAvailability'");
    viewLlServiceAvailability = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAvailability();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_services, "method 'setManageServices'");
    viewLlManageServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setManageServices();
      }
    });
  }

  /**
   * After this runs, every bound field on the activity is null until a new binding is made.
   */
  @Override
  public void unbind() {
    HandyMainActivity target = this.target;
    // A second unbind throws here instead of failing on a null view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the bindings count as cleared before any field is touched.
    this.target = null;

    // Nulling the view fields lets the views be collected once the activity drops its layout;
    // activity code that reads them after unbind gets null.
    target.toolbar = null;
    target.navigationView = null;
    target.mDrawerLayout = null;
    target.ivHeatMap = null;
    target.vHrLine = null;
    target.switch_driverstatus = null;
    target.bgRelative = null;
    target.filterSorting = null;
    target.serviceFilterSorting = null;
    target.llJobsCount = null;
    target.llt_set_availability = null;
    target.llt_set_manage_service = null;
    target.llt_add_driver_prooof = null;
    target.llt_add_vehicles = null;
    target.tvWorkAddress = null;
    target.rltWorkAddress = null;
    target.rltDone = null;
    target.tvPendingCount = null;
    target.tvUpcomingcount = null;
    target.tvAddVehicles = null;
    target.tvHistory = null;
    target.btnDone = null;
    target.tv_addProviderProof = null;
    target.tv_change = null;
    target.imgv_driverProfile = null;
    target.rtlDocumentDetails = null;
    target.tv_driverName = null;
    target.tv_vehicleName = null;
    target.rltProviders = null;

    // Removing each listener drops the activity reference captured by its anonymous class, and
    // then the stored view is released.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewNavFooterLogout.setOnClickListener(null);
    viewNavFooterLogout = null;
    viewIvUpcome.setOnClickListener(null);
    viewIvUpcome = null;
    viewIvHeatMap.setOnClickListener(null);
    viewIvHeatMap = null;
    viewIvProviderProof.setOnClickListener(null);
    viewIvProviderProof = null;
    viewIvManageVehicles.setOnClickListener(null);
    viewIvManageVehicles = null;
    viewCheckStatus.setOnClickListener(null);
    viewCheckStatus = null;
    viewOpenProfile.setOnClickListener(null);
    viewOpenProfile = null;
    viewBtnGoToWork.setOnClickListener(null);
    viewBtnGoToWork = null;
    viewLlServiceAvailability.setOnClickListener(null);
    viewLlServiceAvailability = null;
    viewLlManageServices.setOnClickListener(null);
    viewLlManageServices = null;
  }
}
