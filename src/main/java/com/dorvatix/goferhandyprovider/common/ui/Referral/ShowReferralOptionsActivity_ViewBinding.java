/*
 * Binds ShowReferralOptionsActivity's referral views to its layout with ButterKnife and sets
 * debounced clicks. The share text calls share, the back arrow calls backPressed, and the copy
 * text calls copy and then copyReferralCode. Views with listeners are kept in this object, so
 * unbind can remove the listeners after clearing the activity's fields. A second unbind throws.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class ShowReferralOptionsActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null only between the constructor and unbind.
   */
  private ShowReferralOptionsActivity target;

  /**
   * The copy view has no activity field, so this is the only reference used to detach its
   * listener.
   */
  private View viewTextViewCopyCode;

  private View viewTvShareOption;

  private View viewHandyImgArrowBack;

  /**
   * Searches the window's decor view, so the layout must already be set or the required lookups
   * throw.
   */
  public ShowReferralOptionsActivity_ViewBinding(ShowReferralOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowReferralOptionsActivity_ViewBinding(final ShowReferralOptionsActivity target, View source) {
    this.target = target;

    View view;
    // These text views are fields only; a missing id throws with the quoted field name.
    target.tvReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_referral_code, "field 'tvReferralCode'", TextView.class);
    target.tvReferralBenifitStatement = Utils.findRequiredViewAsType(source, R.id.tv_referral_benifit_text, "field 'tvReferralBenifitStatement'", TextView.class);
    target.tvEarnedAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvEarnedAmount'", TextView.class);
    target.remainingReferral = Utils.findRequiredViewAsType(source, R.id.remaing_referral_amount, "field 'remainingReferral'", TextView.class);
    target.tvTotalEarned = Utils.findRequiredViewAsType(source, R.id.tv_total_earned, "field 'tvTotalEarned'", TextView.class);
    target.tvNoReferralsYet = Utils.findRequiredViewAsType(source, R.id.tv_no_referrals_yet, "field 'tvNoReferralsYet'", TextView.class);
    target.rvIncompletedReferrals = Utils.findRequiredViewAsType(source, R.id.rv_in_completed_referrals, "field 'rvIncompletedReferrals'", RecyclerView.class);
    target.rvCompletedReferrals = Utils.findRequiredViewAsType(source, R.id.rv_completed_referrals, "field 'rvCompletedReferrals'", RecyclerView.class);
    // Each container is cast to its field's declared type, so
    // constraintLayout_in_completed_friends must hold a RelativeLayout while the other two must be
    // ConstraintLayouts, or the cast throws.
    target.cvReferralHeader = Utils.findRequiredViewAsType(source, R.id.constraintLayout_referral_code, "field 'cvReferralHeader'", ConstraintLayout.class);
    target.cvIncompleteFriends = Utils.findRequiredViewAsType(source, R.id.constraintLayout_in_completed_friends, "field 'cvIncompleteFriends'", RelativeLayout.class);
    target.cvCompleteFriends = Utils.findRequiredViewAsType(source, R.id.constraintLayout_completed_friends, "field 'cvCompleteFriends'", ConstraintLayout.class);
    // tv_share_option is both a field and the share click target.
    view = Utils.findRequiredView(source, R.id.tv_share_option, "field 'tv_share_option' and method 'share'");
    target.tv_share_option = Utils.castView(view, R.id.tv_share_option, "field 'tv_share_option'", TextView.class);
    viewTvShareOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // The scroll view, share row and header title are bound without listeners.
    target.scvReferal = Utils.findRequiredViewAsType(source, R.id.scv_referal, "field 'scvReferal'", ScrollView.class);
    target.rltShare = Utils.findRequiredViewAsType(source, R.id.rlt_share, "field 'rltShare'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    // handy__img_arrow_back fills iv_back and calls backPressed on click.
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "field 'iv_back' and method 'backPressed'");
    target.iv_back = Utils.castView(view, R.id.handy__img_arrow_back, "field 'iv_back'", ImageView.class);
    viewHandyImgArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
    // One tap runs two handlers in order, copy first and then copyReferralCode; an exception in
    // copy skips the second.
    view = Utils.findRequiredView(source, R.id.textView_copy_code, "method 'copy' and method 'copyReferralCode'");
    viewTextViewCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy();
        target.copyReferralCode();
      }
    });
  }

  @Override
  public void unbind() {
    ShowReferralOptionsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferralCode = null;
    target.tvReferralBenifitStatement = null;
    target.tvEarnedAmount = null;
    target.remainingReferral = null;
    target.tvTotalEarned = null;
    target.tvNoReferralsYet = null;
    target.rvIncompletedReferrals = null;
    target.rvCompletedReferrals = null;
    target.cvReferralHeader = null;
    target.cvIncompleteFriends = null;
    target.cvCompleteFriends = null;
    target.tv_share_option = null;
    target.scvReferal = null;
    target.rltShare = null;
    target.tvTitle = null;
    target.iv_back = null;

    // Listeners are removed after the fields are cleared, and each removal drops the activity
    // reference captured by its anonymous listener.
    viewTextViewCopyCode.setOnClickListener(null);
    viewTextViewCopyCode = null;
    viewTvShareOption.setOnClickListener(null);
    viewTvShareOption = null;
    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
  }
}
