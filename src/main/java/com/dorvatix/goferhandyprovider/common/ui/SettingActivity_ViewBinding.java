/*
 * Connects SettingActivity to its layout. The constructor looks up each view by resource id,
 * stores typed references in the activity's fields, and attaches click listeners that call the
 * activity's handler methods. Each clickable view is also kept in a private field here so unbind
 * can detach its listener later. The activity may call unbind only once, and afterwards both its
 * view fields and these references are null.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewDocumentDetailsTv;

  private View viewBankDetailsTv;

  private View viewBackImage;

  private View viewRltLanguage;

  private View viewRltCurrency;

  private View viewSignoutTv;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws, and the field
    // name in the string passed here appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDocumentText = Utils.findRequiredViewAsType(source, R.id.tv_document_text, "field 'tvDocumentText'", TextView.class);
    // The language row is stored as languagelayout and also made clickable, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rltLanguage, "field 'languagelayout' and method 'language'");
    target.languagelayout = Utils.castView(view, R.id.rltLanguage, "field 'languagelayout'", RelativeLayout.class);
    viewRltLanguage = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls language once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.language();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_currency, "field 'currencylayout' and method 'currency'");
    target.currencylayout = Utils.castView(view, R.id.rlt_currency, "field 'currencylayout'", RelativeLayout.class);
    viewRltCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.currency();
      }
    });
    target.languageText = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'languageText'", TextView.class);
    target.rlt_delete = Utils.findRequiredViewAsType(source, R.id.rlt_delete, "field 'rlt_delete'", RelativeLayout.class);
    target.currency_code = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'currency_code'", TextView.class);
    // The document, bank details, back and sign-out views only get listeners, and the activity
    // holds no field for them. The private reference is the only handle unbind has on each one.
    view = Utils.findRequiredView(source, R.id.document_details_tv, "method 'document'");
    viewDocumentDetailsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.document();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_details_tv, "method 'bankDetails'");
    viewBankDetailsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bankDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onBack'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.signout_tv, "method 'logoutpopup'");
    viewSignoutTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutpopup();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDocumentText = null;
    target.languagelayout = null;
    target.currencylayout = null;
    target.languageText = null;
    target.rlt_delete = null;
    target.currency_code = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so a view that outlives the activity would otherwise keep it reachable.
    viewDocumentDetailsTv.setOnClickListener(null);
    viewDocumentDetailsTv = null;
    viewBankDetailsTv.setOnClickListener(null);
    viewBankDetailsTv = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewRltLanguage.setOnClickListener(null);
    viewRltLanguage = null;
    viewRltCurrency.setOnClickListener(null);
    viewRltCurrency = null;
    viewSignoutTv.setOnClickListener(null);
    viewSignoutTv = null;
  }
}
