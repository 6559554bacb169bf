/*
 * Declares the typed view references and bindable variables for the vehicles_layout row, plus
 * static factories that inflate or bind that layout. A subclass supplies the three setters; the
 * getters return the protected fields those setters write. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.vehicles_layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleAdapter;

/**
 * The view fields are final and assigned once in the constructor from views the subclass picks out
 * of its bindings array.
 */
public abstract class VehiclesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rltEdit;

  @NonNull
  public final RelativeLayout rltStatus;

  @NonNull
  public final RelativeLayout rltVehicles;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Holds the last value passed to setVehicleType; it is null until that setter runs.
   */
  @Bindable
  protected VehiclesModel mVehicleType;

  /**
   * Holds the last value passed to setCallback; it may be null.
   */
  @Bindable
  protected ManageVehicleAdapter mCallback;

  /**
   * Holds the row position as a boxed Integer, so it can be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered;
   * VehiclesLayoutBindingImpl passes 1.
   */
  protected VehiclesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar, ImageView ivDelete, ImageView ivDocument, ImageView ivEdit,
      RelativeLayout rltEdit, RelativeLayout rltStatus, RelativeLayout rltVehicles, TextView tvCarName,
      TextView tvCarStatus, TextView tvStatus, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivDelete = ivDelete;
    this.ivDocument = ivDocument;
    this.ivEdit = ivEdit;
    this.rltEdit = rltEdit;
    this.rltStatus = rltStatus;
    this.rltVehicles = rltVehicles;
    this.tvCarName = tvCarName;
    this.tvCarStatus = tvCarStatus;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  /**
   * Each implementation decides whether a new value marks views dirty and requests a rebind.
   */
  public abstract void setVehicleType(@Nullable VehiclesModel vehicleType);

  @Nullable
  public VehiclesModel getVehicleType() {
    return mVehicleType;
  }

  public abstract void setCallback(@Nullable ManageVehicleAdapter callback);

  @Nullable
  public ManageVehicleAdapter getCallback() {
    return mCallback;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated row is added to root. With a null
   * root there is nothing to attach to.
   */
  @NonNull
  public static VehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static VehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here with the vehicles_layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vehicles_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no layout params from a parent are applied to the
   * root view.
   */
  @NonNull
  public static VehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static VehiclesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vehicles_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from vehicles_layout instead of inflating a new one.
   */
  @NonNull
  public static VehiclesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static VehiclesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (VehiclesLayoutBinding)bind(component, view, R.layout.vehicles_layout);
  }
}
