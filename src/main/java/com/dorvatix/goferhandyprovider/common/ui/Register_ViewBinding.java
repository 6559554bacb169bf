/*
 * Connects a Register activity to its form layout with ButterKnife. The constructor resolves
 * eighteen required views into the activity's fields and wires four debounced click handlers:
 * next, loginLink, dochomeBack and acceptTerms. unbind nulls those fields and detaches the
 * handlers. Four clickable views are also kept in this object's own fields for that cleanup. A
 * missing id or a view of the wrong class makes construction throw, so the layout and these fields
 * must stay in step.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.dorvatix.goferhandyprovider.R;

public final class Register_ViewBinding implements Unbinder {
  private Register target;

  /**
   * The four view fields hold only the clickable views, and unbind uses them to detach the
   * listeners.
   */
  private View view7f090131;

  private View view7f090410;

  private View view7f0902cb;

  private View view7f090180;

  public Register_ViewBinding(Register target) {
    // This relies on the decor view, so it must run after the content view is set; otherwise every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public Register_ViewBinding(final Register target, View source) {
    this.target = target;

    View view;
    target.input_first = Utils.findRequiredViewAsType(source, R.id.input_first, "field 'input_first'", EditText.class);
    target.input_referral = Utils.findRequiredViewAsType(source, R.id.input_referral, "field 'input_referral'", EditText.class);
    target.input_last = Utils.findRequiredViewAsType(source, R.id.input_last, "field 'input_last'", EditText.class);
    target.emaitext = Utils.findRequiredViewAsType(source, R.id.emaitext, "field 'emaitext'", EditText.class);
    target.passwordtext = Utils.findRequiredViewAsType(source, R.id.passwordtext, "field 'passwordtext'", EditText.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.cityText, "field 'cityText'", EditText.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", EditText.class);
    // The mobile_code id must resolve to a CountryCodePicker; any other view class makes the cast
    // fail at construction.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.mobile_code, "field 'ccp'", CountryCodePicker.class);
    // The continue button is both stored in btn_continue and routed to next(). The fully qualified
    // R is the same class as the imported one.
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.btn_continue, "field 'btn_continue' and method 'next'");
    target.btn_continue = Utils.castView(view, com.dorvatix.goferhandyprovider.R.id.btn_continue, "field 'btn_continue'", Button.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // The login link becomes both the loginlink field and the trigger for loginLink. It is kept in
    // view7f090410 for unbinding.
    view = Utils.findRequiredView(source, R.id.loginlink, "field 'loginlink' and method 'loginLink'");
    target.loginlink = Utils.castView(view, R.id.loginlink, "field 'loginlink'", TextView.class);
    view7f090410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginLink();
      }
    });
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "field 'handy__img_arrow_back' and method 'dochomeBack'");
    target.handy__img_arrow_back = Utils.castView(view, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "field 'handy__img_arrow_back'", ImageView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dochomeBack();
      }
    });
    // These lookups have no listeners, so unbind only has to null their activity fields.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.error_mob = Utils.findRequiredViewAsType(source, R.id.error_mob, "field 'error_mob'", RelativeLayout.class);
    target.error_email = Utils.findRequiredViewAsType(source, R.id.error_email, "field 'error_email'", RelativeLayout.class);
    // The field and id names need not match: mRecyclerView is looked up by location_placesearch,
    // and only the id decides which view is found.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.location_placesearch, "field 'mRecyclerView'", RecyclerView.class);
    // The agreement control is a RadioButton. acceptTerms runs on each debounced tap, whatever the
    // button's checked state.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cb_txt_agreement' and method 'acceptTerms'");
    target.cb_txt_agreement = Utils.castView(view, R.id.cb_agreement, "field 'cb_txt_agreement'", RadioButton.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptTerms();
      }
    });
    target.txt_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'txt_agreement'", TextView.class);
    target.rltErrorPwd = Utils.findRequiredViewAsType(source, R.id.rlt_error_pwd, "field 'rltErrorPwd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Register target = this.target;
    // Clearing target first makes a second unbind call reach this check with null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_first = null;
    target.input_referral = null;
    target.input_last = null;
    target.emaitext = null;
    target.passwordtext = null;
    target.cityText = null;
    target.mobile_number = null;
    target.ccp = null;
    target.btn_continue = null;
    target.loginlink = null;
    target.handy__img_arrow_back = null;
    target.scrollView = null;
    target.error_mob = null;
    target.error_email = null;
    target.mRecyclerView = null;
    target.cb_txt_agreement = null;
    target.txt_agreement = null;
    target.rltErrorPwd = null;

    // Each listener is removed before its reference is dropped. Reversing these two steps would
    // leave nothing to call setOnClickListener on.
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090410.setOnClickListener(null);
    view7f090410 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
