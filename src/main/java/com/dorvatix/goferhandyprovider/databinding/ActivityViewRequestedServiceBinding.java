/*
 * Gives typed access to sixteen views of the activity_view_requested_service layout, with no bound
 * variables: buttons, a timer view, rating widgets, text views, a RecyclerView and the containers
 * holding them. A concrete subclass finds the views and passes them to the constructor. The static
 * inflate and bind methods all reach ViewDataBinding with this layout id and either the default or
 * a given binding component, so callers use the fields directly and fill them in code.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.dorvatix.goferhandyprovider.R;

import io.github.krtkush.lineartimer.LinearTimerView;

public abstract class ActivityViewRequestedServiceBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Typed only as View, so callers must cast it to use any specific widget API.
   */
  @NonNull
  public final View layoutHeader;

  /**
   * LinearTimerView from the io.github.krtkush.lineartimer library, held like any other view.
   */
  @NonNull
  public final LinearTimerView ltvType;

  /**
   * A TextView, while rbRatingBar below holds the SimpleRatingBar widget.
   */
  @NonNull
  public final TextView rbRating;

  @NonNull
  public final SimpleRatingBar rbRatingBar;

  @NonNull
  public final RelativeLayout rltAccecptDecline;

  @NonNull
  public final RelativeLayout rltjoblocation;

  @NonNull
  public final RelativeLayout rltprofile;

  @NonNull
  public final RelativeLayout rtldetailview;

  /**
   * The binding only exposes this list; an adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvrequestedservice;

  @NonNull
  public final TextView tvjoblocation;

  @NonNull
  public final TextView tvjoblocationtype;

  @NonNull
  public final TextView tvjobtypeaddress;

  @NonNull
  public final TextView tvname;

  /**
   * _localFieldCount is passed through unchanged; the subclass supplies 0 because nothing is
   * observed.
   */
  protected ActivityViewRequestedServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonOk, ImageView ivMarker, View layoutHeader,
      LinearTimerView ltvType, TextView rbRating, SimpleRatingBar rbRatingBar,
      RelativeLayout rltAccecptDecline, RelativeLayout rltjoblocation, RelativeLayout rltprofile,
      RelativeLayout rtldetailview, RecyclerView rvrequestedservice, TextView tvjoblocation,
      TextView tvjoblocationtype, TextView tvjobtypeaddress, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.ivMarker = ivMarker;
    this.layoutHeader = layoutHeader;
    this.ltvType = ltvType;
    this.rbRating = rbRating;
    this.rbRatingBar = rbRatingBar;
    this.rltAccecptDecline = rltAccecptDecline;
    this.rltjoblocation = rltjoblocation;
    this.rltprofile = rltprofile;
    this.rtldetailview = rtldetailview;
    this.rvrequestedservice = rvrequestedservice;
    this.tvjoblocation = tvjoblocation;
    this.tvjoblocationtype = tvjoblocationtype;
    this.tvjobtypeaddress = tvjobtypeaddress;
    this.tvname = tvname;
  }

  @NonNull
  public static ActivityViewRequestedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewRequestedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityViewRequestedServiceBinding>inflateInternal(inflater, R.layout.activity_view_requested_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewRequestedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewRequestedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityViewRequestedServiceBinding>inflateInternal(inflater, R.layout.activity_view_requested_service, null, false, component);
  }

  public static ActivityViewRequestedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRequestedServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityViewRequestedServiceBinding)bind(component, view, R.layout.activity_view_requested_service);
  }
}
