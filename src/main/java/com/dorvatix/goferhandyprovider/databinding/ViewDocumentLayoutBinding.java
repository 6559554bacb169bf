/*
 * Declares the typed view references and the single bindable DocumentsModel for the
 * view_document_layout screen, plus static factories that inflate or bind that layout. A subclass
 * implements setViewDoc, and getViewDoc returns the field that setter writes. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.view_document_layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel;

/**
 * The fourteen view fields are final and set once in the constructor from views the subclass picks
 * out of its bindings array. rltTapToAdd is typed as LinearLayout despite its prefix.
 */
public abstract class ViewDocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView imgMakeArrow;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lltView;

  @NonNull
  public final RelativeLayout rltExpiredate;

  @NonNull
  public final RelativeLayout rltNext;

  @NonNull
  public final RelativeLayout rltSubmit;

  @NonNull
  public final LinearLayout rltTapToAdd;

  @NonNull
  public final TextView tvExpiredate;

  @NonNull
  public final TextView tvExpiredateText;

  @NonNull
  public final TextView tvReq;

  @NonNull
  public final TextView tvTapToAdd;

  /**
   * Holds the last value passed to setViewDoc; it is null until that setter runs.
   */
  @Bindable
  protected DocumentsModel mViewDoc;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered;
   * ViewDocumentLayoutBindingImpl passes 1.
   */
  protected ViewDocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView documentName, ImageView imgMakeArrow, ImageView ivCamera,
      ImageView ivImage, LinearLayout lltView, RelativeLayout rltExpiredate, RelativeLayout rltNext,
      RelativeLayout rltSubmit, LinearLayout rltTapToAdd, TextView tvExpiredate,
      TextView tvExpiredateText, TextView tvReq, TextView tvTapToAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.documentName = documentName;
    this.imgMakeArrow = imgMakeArrow;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.lltView = lltView;
    this.rltExpiredate = rltExpiredate;
    this.rltNext = rltNext;
    this.rltSubmit = rltSubmit;
    this.rltTapToAdd = rltTapToAdd;
    this.tvExpiredate = tvExpiredate;
    this.tvExpiredateText = tvExpiredateText;
    this.tvReq = tvReq;
    this.tvTapToAdd = tvTapToAdd;
  }

  /**
   * Each implementation decides whether a new document marks views dirty and requests a rebind.
   */
  public abstract void setViewDoc(@Nullable DocumentsModel viewDoc);

  @Nullable
  public DocumentsModel getViewDoc() {
    return mViewDoc;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With a null
   * root there is nothing to attach to.
   */
  @NonNull
  public static ViewDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here with the view_document_layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_document_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no layout params from a parent are applied to the
   * root view.
   */
  @NonNull
  public static ViewDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_document_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_document_layout instead of inflating a new one.
   */
  @NonNull
  public static ViewDocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ViewDocumentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ViewDocumentLayoutBinding)bind(component, view, R.layout.view_document_layout);
  }
}
