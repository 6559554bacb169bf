/*
 * Binds the views of a DeleteOtpVerification layout to its fields with ButterKnife. The
 * constructor finds the resend label, the error text, the container layout, the code input and the
 * continue button. It routes clicks on the resend label to resendOTP and clicks on the continue
 * button to verifiedOtp. Two views are remembered so that unbind can detach their listeners after
 * clearing the target's fields; unbind may be called only once.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class DeleteOtpVerification_ViewBinding implements Unbinder {
  private DeleteOtpVerification target;

  /**
   * Holds the resend label so its click listener can be removed in unbind.
   */
  private View view7f090804;

  private View view7f090132;

  public DeleteOtpVerification_ViewBinding(DeleteOtpVerification target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteOtpVerification_ViewBinding(final DeleteOtpVerification target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks that the view is a
    // TextView, so a layout change to another widget type fails here rather than later.
    view = Utils.findRequiredView(source, R.id.tv_resend_button, "field 'tvResendOTP' and method 'resendOTP'");
    target.tvResendOTP = Utils.castView(view, R.id.tv_resend_button, "field 'tvResendOTP'", TextView.class);
    view7f090804 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables on the main
    // thread, so one quick double tap triggers one resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOTP();
      }
    });
    // The remaining three fields are looked up but get no listeners, so they need no stored view
    // for unbind.
    target.tvOTPErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_otp, "field 'tvOTPErrorMessage'", TextView.class);
    target.rlEdittexts = Utils.findRequiredViewAsType(source, R.id.rl_edittexts, "field 'rlEdittexts'", RelativeLayout.class);
    target.otpValue = Utils.findRequiredViewAsType(source, R.id.otpValue, "field 'otpValue'", EditText.class);
    // Looked up as a plain view first, because the same view is needed both as the Button field
    // and as the click source.
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.btn_continue_otp, "field 'btn_continue_otp' and method 'verifiedOtp'");
    target.btn_continue_otp = Utils.castView(view, com.dorvatix.goferhandyprovider.R.id.btn_continue_otp, "field 'btn_continue_otp'", Button.class);
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifiedOtp();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteOtpVerification target = this.target;
    // A second unbind throws here instead of failing with a null pointer on the listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResendOTP = null;
    target.tvOTPErrorMessage = null;
    target.rlEdittexts = null;
    target.otpValue = null;
    target.btn_continue_otp = null;

    // Listeners are detached so the views no longer reference the target through the anonymous
    // handlers.
    view7f090804.setOnClickListener(null);
    view7f090804 = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
  }
}
