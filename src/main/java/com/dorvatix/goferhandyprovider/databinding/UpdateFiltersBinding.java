/*
 * Typed handle for the update_filters layout, which exposes no child views and no variables. Each
 * inflate overload ends in inflateInternal with R.layout.update_filters, and the shorter forms
 * supply DataBindingUtil's default component. bind wraps an existing view of that layout instead
 * of inflating a new one.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;

public abstract class UpdateFiltersBinding extends ViewDataBinding {
    protected UpdateFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new view is added to root at once; with false, root is used only
     * for layout params.
     */
    @NonNull
    public static UpdateFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdateFiltersBinding>inflateInternal(inflater, R.layout.update_filters, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static UpdateFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpdateFiltersBinding>inflateInternal(inflater, R.layout.update_filters, null, false, component);
    }

    /**
     * The cast holds only if view was inflated from update_filters.
     */
    public static UpdateFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpdateFiltersBinding)bind(component, view, R.layout.update_filters);
    }
}
