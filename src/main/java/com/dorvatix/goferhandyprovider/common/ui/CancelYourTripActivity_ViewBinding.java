/*
 * Connects the views of a CancelYourTripActivity layout to its fields and click handlers using
 * ButterKnife. The constructor looks up the title, spinner, reason text and cancel button, assigns
 * each to the target, and wires the cancel button and the back arrow to onClickReserv and
 * onClickclose. unbind reverses this: it clears the fields and listeners and drops the target, and
 * it may run only once.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class CancelYourTripActivity_ViewBinding implements Unbinder {
  private CancelYourTripActivity target;

  private View view7f090168;

  private View view7f0902cb;

  public CancelYourTripActivity_ViewBinding(CancelYourTripActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CancelYourTripActivity_ViewBinding(final CancelYourTripActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.spinner, "field 'spinner'", Spinner.class);
    target.cancel_reason = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.cancel_reason, "field 'cancel_reason'", EditText.class);
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.cancelreservation, "field 'btnCancel' and method 'onClickReserv'");
    target.btnCancel = Utils.castView(view, com.dorvatix.goferhandyprovider.R.id.cancelreservation, "field 'btnCancel'", Button.class);
    // Kept so that unbind can remove the listener from this same view.
    view7f090168 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap runs onClickReserv only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReserv();
      }
    });
    // The back arrow is bound only for its click; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'onClickclose'");
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickclose();
      }
    });
  }

  @Override
  public void unbind() {
    CancelYourTripActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spinner = null;
    target.cancel_reason = null;
    target.btnCancel = null;

    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
  }
}
