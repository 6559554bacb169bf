/*
 * Typed handle for view_requested_service_list, holding one JobRequestServiceModel variable and no
 * named child views. Every inflate overload ends in inflateInternal with that layout id, and the
 * two short forms pass DataBindingUtil's default component. bind attaches to a view already
 * inflated from that layout. The concrete subclass stores the model through
 * setViewrequestedservices, and getViewrequestedservices returns the last value set, or null
 * before the first set.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.ViewRequestServiceModel;

public abstract class ViewRequestedServiceListBinding extends ViewDataBinding {
    @Bindable
    protected ViewRequestServiceModel.JobRequestServiceModel mViewrequestedservices;

    protected ViewRequestedServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewrequestedservices(@Nullable ViewRequestServiceModel.JobRequestServiceModel viewrequestedservices);

    @Nullable
    public ViewRequestServiceModel.JobRequestServiceModel getViewrequestedservices() {
        return mViewrequestedservices;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root now or root only lends
     * layout params.
     */
    @NonNull
    public static ViewRequestedServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRequestedServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRequestedServiceListBinding>inflateInternal(inflater, R.layout.view_requested_service_list, root, attachToRoot, component);
    }

    /**
     * With no parent, the root element's layout params are not resolved against one.
     */
    @NonNull
    public static ViewRequestedServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRequestedServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewRequestedServiceListBinding>inflateInternal(inflater, R.layout.view_requested_service_list, null, false, component);
    }

    /**
     * The cast assumes view came from view_requested_service_list.
     */
    public static ViewRequestedServiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRequestedServiceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewRequestedServiceListBinding)bind(component, view, R.layout.view_requested_service_list);
    }
}
