/*
 * Gives typed access to the views of the activity_bank_details layout and holds the two variables
 * that the layout binds: a BankDetailsModel shown in the form, and the click handlers for the
 * submit button. A concrete subclass implements the two setters and the work of pushing values
 * into views. The static inflate and bind methods all end in ViewDataBinding, passing this layout
 * id and either the default or a given binding component. Callers inflate or bind first, then call
 * setBankDetails and setHandlers; the views update on the next rebind.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel;
import com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity;

public abstract class ActivityBankDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final EditText edtAccEmail;

  @NonNull
  public final EditText edtAccName;

  @NonNull
  public final EditText edtAccNum;

  @NonNull
  public final EditText edtBankAcc;

  @NonNull
  public final EditText edtBankLoc;

  @NonNull
  public final EditText edtSwiftCode;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout llCardDetailsLay;

  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final Button payoutSubmit;

  /**
   * Written only by the subclass setter; the getter returns the last value set, which may be null.
   */
  @Bindable
  protected BankDetailsModel mBankDetails;

  /**
   * Target of the submit button click; the subclass wraps it in a listener, and while it is null
   * the button gets no handler.
   */
  @Bindable
  protected BankDetailsActivity.MyClickHandlers mHandlers;

  /**
   * The view arguments come already resolved from the inflated layout; _localFieldCount tells the
   * base class how many observable objects it may watch.
   */
  protected ActivityBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnLayout, EditText edtAccEmail, EditText edtAccName, EditText edtAccNum,
      EditText edtBankAcc, EditText edtBankLoc, EditText edtSwiftCode, View header,
      LinearLayout llCardDetailsLay, RelativeLayout mainlayout, Button payoutSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.edtAccEmail = edtAccEmail;
    this.edtAccName = edtAccName;
    this.edtAccNum = edtAccNum;
    this.edtBankAcc = edtBankAcc;
    this.edtBankLoc = edtBankLoc;
    this.edtSwiftCode = edtSwiftCode;
    this.header = header;
    this.llCardDetailsLay = llCardDetailsLay;
    this.mainlayout = mainlayout;
    this.payoutSubmit = payoutSubmit;
  }

  /**
   * Implementations store the model, start observing it for property changes and schedule a
   * rebind.
   */
  public abstract void setBankDetails(@Nullable BankDetailsModel bankDetails);

  @Nullable
  public BankDetailsModel getBankDetails() {
    return mBankDetails;
  }

  /**
   * Implementations store the handlers and schedule a rebind of the submit button's listener.
   */
  public abstract void setHandlers(@Nullable BankDetailsActivity.MyClickHandlers handlers);

  @Nullable
  public BankDetailsActivity.MyClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityBankDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until the caller attaches it.
    return ViewDataBinding.<ActivityBankDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_details, null, false, component);
  }

  public static ActivityBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityBankDetailsBinding)bind(component, view, R.layout.activity_bank_details);
  }
}
