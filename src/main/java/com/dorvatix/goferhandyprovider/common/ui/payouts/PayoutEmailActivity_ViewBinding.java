/*
 * Binds PayoutEmailActivity's title and back-arrow views and its submit button's click to
 * payoutSubmit, and reverses this in unbind. Required lookups throw during construction when an id
 * is missing or the view has another type.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class PayoutEmailActivity_ViewBinding implements Unbinder {
  private PayoutEmailActivity target;

  private View viewPayoutSubmit;

  /**
   * Searches the whole window decor view of the activity.
   */
  public PayoutEmailActivity_ViewBinding(PayoutEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayoutEmailActivity_ViewBinding(final PayoutEmailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.handy__img_arrow_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payout_submit, "method 'payoutSubmit'");
    viewPayoutSubmit = view;
    // The debouncing listener ignores a tap that follows another too quickly, so payoutSubmit does
    // not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payoutSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PayoutEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;

    // The listener captures the activity, so it is removed here.
    viewPayoutSubmit.setOnClickListener(null);
    viewPayoutSubmit = null;
  }
}
