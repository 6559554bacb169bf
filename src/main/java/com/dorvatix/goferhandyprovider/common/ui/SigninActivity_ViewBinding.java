/*
 * Wires SigninActivity to its layout: the password and phone inputs, the country code picker, and
 * four clickable views for forgot password, sign in, register and back. Each clickable view is
 * looked up once, cast into its activity field, kept here, and given a debounced listener that
 * calls the matching activity method. unbind reverses all of this and may run only once.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;
import com.hbb20.CountryCodePicker;

public final class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  private View viewRegisterlink;

  private View viewForgotPassword;

  private View viewHandyImgArrowBack;

  private View viewSiginButton;

  public SigninActivity_ViewBinding(SigninActivity target) {
    // Views are looked up under the decor view, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    View view;
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'password_edit'", EditText.class);
    // The CountryCodePicker is matched by type like the plain views, so a view of another class
    // under this id throws.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgot_password' and method 'forgetPassword'");
    target.forgot_password = Utils.castView(view, R.id.forgot_password, "field 'forgot_password'", TextView.class);
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassword();
      }
    });
    // The debounced listener keeps a quick double tap from calling signIn twice.
    view = Utils.findRequiredView(source, R.id.sigin_button, "field 'sigin_button' and method 'signIn'");
    target.sigin_button = Utils.castView(view, R.id.sigin_button, "field 'sigin_button'", Button.class);
    viewSiginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerlink, "field 'registerlink' and method 'registerPage'");
    target.registerlink = Utils.castView(view, R.id.registerlink, "field 'registerlink'", TextView.class);
    viewRegisterlink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "field 'handy__img_arrow_back' and method 'backPressed'");
    target.handy__img_arrow_back = Utils.castView(view, R.id.handy__img_arrow_back, "field 'handy__img_arrow_back'", ImageView.class);
    viewHandyImgArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SigninActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password_edit = null;
    target.ccp = null;
    target.phone = null;
    target.forgot_password = null;
    target.sigin_button = null;
    target.registerlink = null;
    target.handy__img_arrow_back = null;

    // Listeners are removed in a different order than they were set. The order has no effect,
    // because each removal touches only its own view.
    viewRegisterlink.setOnClickListener(null);
    viewRegisterlink = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
    viewSiginButton.setOnClickListener(null);
    viewSiginButton = null;
  }
}
