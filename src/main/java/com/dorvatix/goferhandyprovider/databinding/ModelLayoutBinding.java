/*
 * Base type for the model_layout binding. It holds the tick image, the name text view and the
 * Model variable, and leaves setModel to ModelLayoutBindingImpl. The static methods either inflate
 * model_layout or attach to a view already inflated from it. All of them go through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import com.dorvatix.goferhandyprovider.common.datamodel.Model;

public abstract class ModelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvCarName;

    @Bindable
    protected Model mModel;

    protected ModelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTick, TextView tvCarName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTick = ivTick;
        this.tvCarName = tvCarName;
    }

    public abstract void setModel(@Nullable Model model);

    @Nullable
    public Model getModel() {
        return mModel;
    }

    @NonNull
    public static ModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModelLayoutBinding>inflateInternal(inflater, R.layout.model_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModelLayoutBinding>inflateInternal(inflater, R.layout.model_layout, null, false, component);
    }

    public static ModelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from model_layout.
        return (ModelLayoutBinding)bind(component, view, R.layout.model_layout);
    }
}
