/*
 * Wires FacebookAccountKitActivity's phone-number and OTP screen to its layout and sends taps on
 * seven views to its handlers. Each required view is found by id under the root and cast to its
 * field type; a missing id or wrong type throws at once. Three different views, the phone back
 * arrow, the change icon and the header back arrow, all call showPhoneNumberField. Views with
 * listeners are also stored privately so unbind can remove those listeners, and unbind may run
 * only once.
 */
package com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;
import com.hbb20.CountryCodePicker;

public final class FacebookAccountKitActivity_ViewBinding implements Unbinder {
  private FacebookAccountKitActivity target;

  /**
   * This field and the six below exist only so unbind can remove each listener from the view it
   * was set on.
   */
  private View viewFabVerify;

  private View viewBtnContinueOtp;

  private View viewCbAgreement;

  private View viewTvResendButton;

  private View viewTvBackPhoneArrow;

  private View viewImgvChange;

  private View viewHandyImgArrowBack;

  /**
   * Looks up views under the window's decor view, so it must run after the content view is set.
   */
  public FacebookAccountKitActivity_ViewBinding(FacebookAccountKitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacebookAccountKitActivity_ViewBinding(final FacebookAccountKitActivity target, View source) {
    this.target = target;

    View view;
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edtxPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone, "field 'edtxPhoneNumber'", EditText.class);
    target.ctlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cl_phone_number_input, "field 'ctlPhoneNumber'", ConstraintLayout.class);
    target.ctlOTP = Utils.findRequiredViewAsType(source, R.id.cl_otp_input, "field 'ctlOTP'", ConstraintLayout.class);
    target.otpValue = Utils.findRequiredViewAsType(source, R.id.otpValue, "field 'otpValue'", EditText.class);
    target.tvResendOTPLabel = Utils.findRequiredViewAsType(source, R.id.tv_otp_resend_label, "field 'tvResendOTPLabel'", TextView.class);
    target.tvResendOTPCountdown = Utils.findRequiredViewAsType(source, R.id.tv_otp_resend_countdown, "field 'tvResendOTPCountdown'", TextView.class);
    // The resend view is both stored as tvResendOTP and tied to resendOTP, so one lookup fills the
    // field and sets the listener.
    view = Utils.findRequiredView(source, R.id.tv_resend_button, "field 'tvResendOTP' and method 'resendOTP'");
    target.tvResendOTP = Utils.castView(view, R.id.tv_resend_button, "field 'tvResendOTP'", TextView.class);
    viewTvResendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOTP();
      }
    });
    target.rlEdittexts = Utils.findRequiredViewAsType(source, R.id.rl_edittexts, "field 'rlEdittexts'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_phone_arrow, "field 'tvPhoneBack' and method 'showPhoneNumberField'");
    target.tvPhoneBack = Utils.castView(view, R.id.tv_back_phone_arrow, "field 'tvPhoneBack'", TextView.class);
    viewTvBackPhoneArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhoneNumberField();
      }
    });
    target.tvOTPErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_otp_error_field, "field 'tvOTPErrorMessage'", TextView.class);
    target.txt_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'txt_agreement'", TextView.class);
    // The agreement control is cast to RadioButton. The view with this id must be a RadioButton or
    // a subclass, or castView throws. Taps reach cbCheck through the debouncing listener.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cb_txt_agreement' and method 'cbCheck'");
    target.cb_txt_agreement = Utils.castView(view, R.id.cb_agreement, "field 'cb_txt_agreement'", RadioButton.class);
    viewCbAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cbCheck();
      }
    });
    target.mobileNumberHeading = Utils.findRequiredViewAsType(source, R.id.tv_mobile_heading, "field 'mobileNumberHeading'", TextView.class);
    // The verify button is a CardView in the layout and is stored as cvNext. Its taps go to
    // onVerifyClick.
    view = Utils.findRequiredView(source, R.id.fab_verify, "field 'cvNext' and method 'onVerifyClick'");
    target.cvNext = Utils.castView(view, R.id.fab_verify, "field 'cvNext'", CardView.class);
    viewFabVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyClick();
      }
    });
    // The next-arrow image, progress bar and four edit fields below have no listeners, so unbind
    // only nulls them.
    target.imgvArrow = Utils.findRequiredViewAsType(source, R.id.imgv_next, "field 'imgvArrow'", ImageView.class);
    target.pbNumberVerification = Utils.findRequiredViewAsType(source, R.id.pb_number_verification, "field 'pbNumberVerification'", ProgressBar.class);
    target.edtxOne = Utils.findRequiredViewAsType(source, R.id.one, "field 'edtxOne'", EditText.class);
    target.edtxTwo = Utils.findRequiredViewAsType(source, R.id.two, "field 'edtxTwo'", EditText.class);
    target.edtxThree = Utils.findRequiredViewAsType(source, R.id.three, "field 'edtxThree'", EditText.class);
    target.edtxFour = Utils.findRequiredViewAsType(source, R.id.four, "field 'edtxFour'", EditText.class);
    // The continue button is bound for its tap only and has no field, so its type in the layout
    // does not matter.
    view = Utils.findRequiredView(source, R.id.btn_continue_otp, "method 'verifiedOtp'");
    viewBtnContinueOtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifiedOtp();
      }
    });
    // Both this icon and the header back arrow below route to showPhoneNumberField, the same as
    // tv_back_phone_arrow. A change to that method affects all three entry points.
    view = Utils.findRequiredView(source, R.id.imgv_change, "method 'showPhoneNumberField'");
    viewImgvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhoneNumberField();
      }
    });
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'showPhoneNumberField'");
    viewHandyImgArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhoneNumberField();
      }
    });
  }

  @Override
  public void unbind() {
    FacebookAccountKitActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of writing
    // nulls twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccp = null;
    target.edtxPhoneNumber = null;
    target.ctlPhoneNumber = null;
    target.ctlOTP = null;
    target.otpValue = null;
    target.tvResendOTPLabel = null;
    target.tvResendOTPCountdown = null;
    target.tvResendOTP = null;
    target.rlEdittexts = null;
    target.tvPhoneBack = null;
    target.tvOTPErrorMessage = null;
    target.txt_agreement = null;
    target.cb_txt_agreement = null;
    target.mobileNumberHeading = null;
    target.cvNext = null;
    target.imgvArrow = null;
    target.pbNumberVerification = null;
    target.edtxOne = null;
    target.edtxTwo = null;
    target.edtxThree = null;
    target.edtxFour = null;

    // Listeners are removed in an order unrelated to the binding order; each stored view is
    // detached and then dropped, so the views no longer hold the activity.
    viewFabVerify.setOnClickListener(null);
    viewFabVerify = null;
    viewBtnContinueOtp.setOnClickListener(null);
    viewBtnContinueOtp = null;
    viewCbAgreement.setOnClickListener(null);
    viewCbAgreement = null;
    viewTvResendButton.setOnClickListener(null);
    viewTvResendButton = null;
    viewTvBackPhoneArrow.setOnClickListener(null);
    viewTvBackPhoneArrow = null;
    viewImgvChange.setOnClickListener(null);
    viewImgvChange = null;
    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
  }
}
