/*
 * Typed handle for year_layout: an ImageView ivTick, a TextView tvCarName and a nullable Integer
 * year. The inflate and bind overloads all resolve R.layout.year_layout through the
 * ViewDataBinding helpers, and the short ones supply DataBindingUtil's default component. The
 * subclass implements setYear and renders the number. getYear returns the boxed value last set, or
 * null.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;

public abstract class YearLayoutBinding extends ViewDataBinding {
    /**
     * The subclass constructor passes in both views, and they are fixed for the life of the
     * binding.
     */
    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvCarName;

    @Bindable
    protected Integer mYear;

    protected YearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTick, TextView tvCarName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTick = ivTick;
        this.tvCarName = tvCarName;
    }

    public abstract void setYear(@Nullable Integer year);

    @Nullable
    public Integer getYear() {
        return mYear;
    }

    /**
     * With attachToRoot false the view stays detached, and root is used only for layout params.
     */
    @NonNull
    public static YearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static YearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<YearLayoutBinding>inflateInternal(inflater, R.layout.year_layout, root, attachToRoot, component);
    }

    @NonNull
    public static YearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static YearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<YearLayoutBinding>inflateInternal(inflater, R.layout.year_layout, null, false, component);
    }

    /**
     * The cast assumes view was inflated from year_layout.
     */
    public static YearLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YearLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (YearLayoutBinding)bind(component, view, R.layout.year_layout);
    }
}
