/*
 * Typed handle on the vehicle_layout views, a checkbox, three text views and a header
 * RelativeLayout, plus a VehicleTypes variable. The inflate overloads resolve
 * R.layout.vehicle_layout through ViewDataBinding.inflateInternal, and the short ones fill in
 * DataBindingUtil's default component. bind wraps a view already built from that layout. The
 * variable is written through the abstract setVehicleType in the concrete subclass, and
 * getVehicleType returns the last value set, or null until then.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.VehicleTypes;

public abstract class VehicleLayoutBinding extends ViewDataBinding {
    /**
     * All five views come in through the constructor in a fixed order and are final, so they stay
     * valid for the life of the binding.
     */
    @NonNull
    public final CheckBox cbVehicleType;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final RelativeLayout vehicleHeader;

    @Bindable
    protected VehicleTypes mVehicleType;

    protected VehicleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbVehicleType, TextView tvCarName,
            TextView tvHeader, TextView tvLocation, RelativeLayout vehicleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbVehicleType = cbVehicleType;
        this.tvCarName = tvCarName;
        this.tvHeader = tvHeader;
        this.tvLocation = tvLocation;
        this.vehicleHeader = vehicleHeader;
    }

    /**
     * Accepts null, and the subclass decides what a null does to the views.
     */
    public abstract void setVehicleType(@Nullable VehicleTypes vehicleType);

    @Nullable
    public VehicleTypes getVehicleType() {
        return mVehicleType;
    }

    /**
     * With attachToRoot false, root supplies only layout params, which suits list adapters that
     * add the row themselves.
     */
    @NonNull
    public static VehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VehicleLayoutBinding>inflateInternal(inflater, R.layout.vehicle_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VehicleLayoutBinding>inflateInternal(inflater, R.layout.vehicle_layout, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from vehicle_layout.
     */
    public static VehicleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VehicleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (VehicleLayoutBinding)bind(component, view, R.layout.vehicle_layout);
    }
}
