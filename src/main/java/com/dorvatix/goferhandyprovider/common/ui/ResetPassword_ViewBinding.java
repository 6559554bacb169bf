/*
 * Connects a ResetPassword activity to its layout with ButterKnife. The constructor resolves
 * thirteen required views into the activity's fields and attaches debounced click handlers that
 * call backPressed and forgetPassword. unbind nulls the fields and detaches both handlers. The two
 * clickable views are kept in this object's fields for that cleanup, and the binding must be built
 * after the content view is set.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvatix.goferhandyprovider.R;

public final class ResetPassword_ViewBinding implements Unbinder {
  private ResetPassword target;

  private View view7f0902cb;

  private View view7f090131;

  public ResetPassword_ViewBinding(ResetPassword target) {
    // Because lookups start at the decor view, this must run after setContentView, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassword_ViewBinding(final ResetPassword target, View source) {
    this.target = target;

    View view;
    // next here is a RelativeLayout field, not a click handler; clicks are routed through
    // btn_continue below.
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", RelativeLayout.class);
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", EditText.class);
    target.input_confirmpassword = Utils.findRequiredViewAsType(source, R.id.input_confirmpassword, "field 'input_confirmpassword'", EditText.class);
    // The TextInputLayout cast needs the Material Components library that is imported above.
    target.input_layout_password = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'input_layout_password'", TextInputLayout.class);
    target.input_layout_confirmpassword = Utils.findRequiredViewAsType(source, R.id.input_layout_confirmpassword, "field 'input_layout_confirmpassword'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlt_error_new_pwd = Utils.findRequiredViewAsType(source, R.id.rlt_error_new_pwd, "field 'rlt_error_new_pwd'", RelativeLayout.class);
    target.tv_new_pass = Utils.findRequiredViewAsType(source, R.id.tv_new_pass, "field 'tv_new_pass'", TextView.class);
    target.tv_confirm_pass = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pass, "field 'tv_confirm_pass'", TextView.class);
    target.rlt_error_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.rlt_error_confirm_pwd, "field 'rlt_error_confirm_pwd'", RelativeLayout.class);
    // The back arrow is both stored as backArrow and routed to backPressed, and it is kept in
    // view7f0902cb for unbinding.
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "field 'backArrow' and method 'backPressed'");
    target.backArrow = Utils.castView(view, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "field 'backArrow'", ImageView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
    target.nextArrow = Utils.findRequiredViewAsType(source, R.id.nextArrow, "field 'nextArrow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    // btn_continue is bound only to forgetPassword, with no activity field, so view7f090131 is the
    // one reference that unbind can use.
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.btn_continue, "method 'forgetPassword'");
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPassword target = this.target;
    // The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.input_password = null;
    target.input_confirmpassword = null;
    target.input_layout_password = null;
    target.input_layout_confirmpassword = null;
    target.progressBar = null;
    target.rlt_error_new_pwd = null;
    target.tv_new_pass = null;
    target.tv_confirm_pass = null;
    target.rlt_error_confirm_pwd = null;
    target.backArrow = null;
    target.nextArrow = null;
    target.tvTitle = null;

    // Both listeners are cleared before their references are dropped, so the released views keep
    // no handler that calls into the activity.
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
