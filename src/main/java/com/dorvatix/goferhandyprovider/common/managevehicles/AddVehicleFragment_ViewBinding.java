/*
 * Connects an AddVehicleFragment to its inflated layout using ButterKnife helpers. The constructor
 * looks up thirteen views by id in the given source view, casts them and stores them in the
 * fragment's fields. It also attaches debounced click listeners that forward to onBtnAdd, onMake,
 * onModel and onYear. It keeps its own references to the four clickable views so that unbind can
 * detach their listeners after clearing the fragment's fields, and unbind works once per binding.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class AddVehicleFragment_ViewBinding implements Unbinder {
  private AddVehicleFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own btnAddVehicle field is
   * cleared separately.
   */
  private View btnAddVehicleView;

  /**
   * The make, model and year rows have no matching field on the fragment, so these references are
   * the binding's only handles to them.
   */
  private View rltMakeView;

  private View rltModelView;

  private View rltYearView;

  /**
   * source must contain every id used below; a missing id, or a view of another type, makes the
   * findRequired helpers throw with a message naming the field or method.
   */
  public AddVehicleFragment_ViewBinding(final AddVehicleFragment target, View source) {
    this.target = target;

    View view;
    target.rvVehicles = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_type, "field 'rvVehicles'", RecyclerView.class);
    target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features_list, "field 'rvFeatures'", RecyclerView.class);
    target.tvMakeType = Utils.findRequiredViewAsType(source, R.id.tv_make_type, "field 'tvMakeType'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_type, "field 'tvLicenseNumber'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.rltLicense = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.rlt_license, "field 'rltLicense'", RelativeLayout.class);
    // The button both fills a field and takes a click, so it is found once as a plain View and
    // then cast, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.btnAddVehicle, "field 'btnAddVehicle' and method 'onBtnAdd'");
    target.btnAddVehicle = Utils.castView(view, R.id.btnAddVehicle, "field 'btnAddVehicle'", Button.class);
    btnAddVehicleView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable posted to the main
    // thread has run, so a quick double tap produces one onBtnAdd call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnAdd();
      }
    });
    target.tvModelType = Utils.findRequiredViewAsType(source, R.id.tv_model_type, "field 'tvModelType'", TextView.class);
    target.tvYearType = Utils.findRequiredViewAsType(source, R.id.tv_year_type, "field 'tvYearType'", TextView.class);
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_name, "field 'tvVehicleName'", TextView.class);
    target.imagArrow = Utils.findRequiredViewAsType(source, R.id.img_make_arrow, "field 'imagArrow'", ImageView.class);
    target.imgModelArrow = Utils.findRequiredViewAsType(source, R.id.img_model_arrow, "field 'imgModelArrow'", ImageView.class);
    target.imgYearArrow = Utils.findRequiredViewAsType(source, R.id.img_year_arrow, "field 'imgYearArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlt_make, "method 'onMake'");
    rltMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMake();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_model, "method 'onModel'");
    rltModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onModel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_year, "method 'onYear'");
    rltYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYear();
      }
    });
  }

  @Override
  public void unbind() {
    AddVehicleFragment target = this.target;
    // A second unbind throws IllegalStateException because target is already null; the local copy
    // lets the fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVehicles = null;
    target.rvFeatures = null;
    target.tvMakeType = null;
    target.tvLicenseNumber = null;
    target.tvVehicleColor = null;
    target.rltLicense = null;
    target.btnAddVehicle = null;
    target.tvModelType = null;
    target.tvYearType = null;
    target.tvVehicleName = null;
    target.imagArrow = null;
    target.imgModelArrow = null;
    target.imgYearArrow = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    btnAddVehicleView.setOnClickListener(null);
    btnAddVehicleView = null;
    rltMakeView.setOnClickListener(null);
    rltMakeView = null;
    rltModelView.setOnClickListener(null);
    rltModelView = null;
    rltYearView.setOnClickListener(null);
    rltYearView = null;
  }
}
