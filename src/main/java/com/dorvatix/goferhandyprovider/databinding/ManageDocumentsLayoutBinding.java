/*
 * Typed holder for R.layout.manage_documents_layout. It exposes two images, two clickable-area
 * RelativeLayouts and two text views, and keeps one bindable DocumentsModel that is written
 * through the abstract setDocType and read with getDocType. The static inflate and bind overloads
 * hand that layout id to ViewDataBinding, either with the default binding component or with one
 * the caller passes. Any wiring from the model to the views happens in a subclass.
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
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel;

public abstract class ManageDocumentsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final ImageView ivDocuments;

    /**
     * rltEdit and rltManageDoc are separate RelativeLayouts with their own ids, so each can take
     * its own listener.
     */
    @NonNull
    public final RelativeLayout rltEdit;

    @NonNull
    public final RelativeLayout rltManageDoc;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvCarStatus;

    /**
     * Null until setDocType runs.
     */
    @Bindable
    protected DocumentsModel mDocType;

    /**
     * Positional: swapping the two ImageViews, the two RelativeLayouts or the two TextViews still
     * compiles but binds the wrong view.
     */
    protected ManageDocumentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCar, ImageView ivDocuments, RelativeLayout rltEdit, RelativeLayout rltManageDoc, TextView tvCarName,
        TextView tvCarStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCar = ivCar;
        this.ivDocuments = ivDocuments;
        this.rltEdit = rltEdit;
        this.rltManageDoc = rltManageDoc;
        this.tvCarName = tvCarName;
        this.tvCarStatus = tvCarStatus;
    }

    /**
     * The subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setDocType(@Nullable DocumentsModel docType);

    /**
     * Returns the last model set, or null if none was.
     */
    @Nullable
    public DocumentsModel getDocType() {
        return mDocType;
    }

    /**
     * root provides layout params, and attachToRoot decides whether the view is added to it
     * immediately.
     */
    @NonNull
    public static ManageDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManageDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManageDocumentsLayoutBinding>inflateInternal(inflater, R.layout.manage_documents_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ManageDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach; the component may be null.
     */
    @Deprecated
    @NonNull
    public static ManageDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ManageDocumentsLayoutBinding>inflateInternal(inflater, R.layout.manage_documents_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from manage_documents_layout.
     */
    public static ManageDocumentsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageDocumentsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ManageDocumentsLayoutBinding)bind(component, view, R.layout.manage_documents_layout);
    }
}
