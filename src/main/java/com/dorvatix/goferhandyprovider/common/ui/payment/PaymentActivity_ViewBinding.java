/*
 * Butterknife binding for PaymentActivity. The constructor finds each view under the given root,
 * writes the activity's view fields, and attaches click listeners that forward to the activity's
 * handlers. It keeps its own references to the clickable views so that unbind can detach their
 * listeners and null every field it wrote. A binding can be unbound only once.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View viewHandyImgArrowBack;

  private View viewBtncardselected;

  private View viewRltCard;

  private View viewRltCardSelect;

  private View viewRltAddCard;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is missing from the layout. The quoted string
    // names the field or method in that error.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rltCard, "field 'rltCard' and method 'savedCardClick'");
    target.rltCard = Utils.castView(view, R.id.rltCard, "field 'rltCard'", RelativeLayout.class);
    viewRltCard = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls savedCardClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savedCardClick();
      }
    });
    target.ivCardTick = Utils.findRequiredViewAsType(source, R.id.ivCardTick, "field 'ivCardTick'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.handy__img_arrow_back, "field 'ivBack'", ImageView.class);
    viewHandyImgArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rltAddCard, "field 'rltAddCard' and method 'addCardClick'");
    target.rltAddCard = Utils.castView(view, R.id.rltAddCard, "field 'rltAddCard'", RelativeLayout.class);
    viewRltAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCardClick();
      }
    });
    // btncardselected and rltCardSelect are bound only for clicks and get no field on the
    // activity, so unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.btncardselected, "method 'brainTreeClick'");
    viewBtncardselected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.brainTreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rltCardSelect, "method 'cardClick'");
    viewRltCardSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
    target.rltCard = null;
    target.ivCardTick = null;
    target.tvCard = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rltAddCard = null;

    // Detaching each listener stops clicks from reaching the activity after unbinding.
    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
    viewBtncardselected.setOnClickListener(null);
    viewBtncardselected = null;
    viewRltCard.setOnClickListener(null);
    viewRltCard = null;
    viewRltCardSelect.setOnClickListener(null);
    viewRltCardSelect = null;
    viewRltAddCard.setOnClickListener(null);
    viewRltAddCard = null;
  }
}
