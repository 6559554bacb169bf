/*
 * Binds the statement list, the empty-list text and the header title of PaymentStatementActivity
 * to its fields, and routes back-arrow clicks to onpBack. The constructor performs every lookup,
 * and unbind reverses exactly those assignments. A binding object supports one unbind; a second
 * call throws.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class PaymentStatementActivity_ViewBinding implements Unbinder {
  private PaymentStatementActivity target;

  private View imgArrowBack;

  public PaymentStatementActivity_ViewBinding(PaymentStatementActivity target) {
    // Uses the decor view as root, so the activity's content must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentStatementActivity_ViewBinding(final PaymentStatementActivity target, View source) {
    this.target = target;

    View view;
    target.rcView = Utils.findRequiredViewAsType(source, R.id.paystatementlist, "field 'rcView'", RecyclerView.class);
    target.tvlistempty = Utils.findRequiredViewAsType(source, R.id.listempty, "field 'tvlistempty'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "method 'onpBack'");
    imgArrowBack = view;
    // Debounced so that a quick double tap on the back arrow runs onpBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onpBack();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentStatementActivity target = this.target;
    // A null target means unbind already ran; throwing here prevents a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.tvlistempty = null;
    target.tvTitle = null;

    // Detaching the listener releases its captured reference to target, so a lingering view does
    // not retain the activity.
    imgArrowBack.setOnClickListener(null);
    imgArrowBack = null;
  }
}
