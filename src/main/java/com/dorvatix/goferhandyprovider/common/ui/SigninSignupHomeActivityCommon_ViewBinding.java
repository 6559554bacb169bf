/*
 * Binds SigninSignupHomeActivityCommon to its layout: the currency and language rows, the sign-in
 * and sign-up buttons, a language label, and a row that triggers userAppRedirect. Each clickable
 * view is stored in a private field here, and also in an activity field where one exists. Each
 * gets a debounced listener that calls an activity method. unbind nulls the activity fields and
 * detaches every listener, and it can run only once.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class SigninSignupHomeActivityCommon_ViewBinding implements Unbinder {
  private SigninSignupHomeActivityCommon target;

  private View viewRltLanguage;

  private View viewRltUserAppRedirect;

  private View viewRltCurrency;

  private View viewSignin;

  private View viewSignup;

  public SigninSignupHomeActivityCommon_ViewBinding(SigninSignupHomeActivityCommon target) {
    // The decor view is the lookup root, so the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SigninSignupHomeActivityCommon_ViewBinding(final SigninSignupHomeActivityCommon target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlt_currency, "field 'rlt_currency' and method 'currency'");
    target.rlt_currency = Utils.castView(view, R.id.rlt_currency, "field 'rlt_currency'", RelativeLayout.class);
    viewRltCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.currency();
      }
    });
    // The click handler for this row is languagetext, not a method named after the field.
    view = Utils.findRequiredView(source, R.id.rlt_language, "field 'rlt_language' and method 'languagetext'");
    target.rlt_language = Utils.castView(view, R.id.rlt_language, "field 'rlt_language'", RelativeLayout.class);
    viewRltLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.languagetext();
      }
    });
    // The field signin and the method signin share a name. Java keeps fields and methods apart, so
    // target.signin() still calls the method.
    view = Utils.findRequiredView(source, R.id.signin, "field 'signin' and method 'signin'");
    target.signin = Utils.castView(view, R.id.signin, "field 'signin'", Button.class);
    viewSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signin();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup, "field 'signup' and method 'signUp'");
    target.signup = Utils.castView(view, R.id.signup, "field 'signup'", Button.class);
    viewSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signUp();
      }
    });
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    // The redirect row has no activity field, so the private reference here is what lets unbind
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rlt_user_app_redirect, "method 'userAppRedirect'");
    viewRltUserAppRedirect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userAppRedirect();
      }
    });
  }

  @Override
  public void unbind() {
    SigninSignupHomeActivityCommon target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlt_currency = null;
    target.rlt_language = null;
    target.signin = null;
    target.signup = null;
    target.tv_language = null;

    // Listeners are cleared before the references are dropped, so no view keeps an anonymous
    // listener that holds the activity.
    viewRltLanguage.setOnClickListener(null);
    viewRltLanguage = null;
    viewRltUserAppRedirect.setOnClickListener(null);
    viewRltUserAppRedirect = null;
    viewRltCurrency.setOnClickListener(null);
    viewRltCurrency = null;
    viewSignin.setOnClickListener(null);
    viewSignin = null;
    viewSignup.setOnClickListener(null);
    viewSignup = null;
  }
}
