/*
 * Typed holder for R.layout.make_layout. It exposes a tick ImageView and a name TextView and keeps
 * one bindable Make, which is written through the abstract setMake and read with getMake. Its
 * static inflate and bind overloads all resolve through ViewDataBinding with that single layout
 * id, either with the default binding component or with one the caller supplies.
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
import com.dorvatix.goferhandyprovider.common.datamodel.Make;

public abstract class MakeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvCarName;

    /**
     * Null until setMake is called.
     */
    @Bindable
    protected Make mMake;

    /**
     * ivTick comes first, then tvCarName, matching the subclass's casts of slots 2 and 1.
     */
    protected MakeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTick,
        TextView tvCarName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTick = ivTick;
        this.tvCarName = tvCarName;
    }

    /**
     * The subclass turns the Make's name into tvCarName text and touches no other view.
     */
    public abstract void setMake(@Nullable Make make);

    @Nullable
    public Make getMake() {
        return mMake;
    }

    /**
     * attachToRoot true adds the row to root straight away; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static MakeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MakeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MakeLayoutBinding>inflateInternal(inflater, R.layout.make_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the row is returned detached.
     */
    @Deprecated
    @NonNull
    public static MakeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MakeLayoutBinding>inflateInternal(inflater, R.layout.make_layout, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from make_layout.
     */
    public static MakeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MakeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MakeLayoutBinding)bind(component, view, R.layout.make_layout);
    }
}
