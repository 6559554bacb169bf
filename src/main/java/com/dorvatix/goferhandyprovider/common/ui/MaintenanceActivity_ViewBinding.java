/*
 * Binds MaintenanceActivity's try-again row and message text to its layout with ButterKnife. The
 * try-again row calls tryAgain and the support text calls tvSupportRedirect, both through
 * debounced listeners. unbind clears the fields and listeners and throws if it runs twice.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class MaintenanceActivity_ViewBinding implements Unbinder {
  private MaintenanceActivity target;

  private View viewTvSupportRedirect;

  private View viewRltTryAgain;

  /**
   * Looks up views in the window's decor view, so the layout must already be set.
   */
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // rlt_try_again is both the rltTryAgain field and the tryAgain click target; a missing id, or
    // a view that is not a RelativeLayout, throws.
    view = Utils.findRequiredView(source, R.id.rlt_try_again, "field 'rltTryAgain' and method 'tryAgain'");
    target.rltTryAgain = Utils.castView(view, R.id.rlt_try_again, "field 'rltTryAgain'", RelativeLayout.class);
    viewRltTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
    // The message view is found at tv_once_dev and stored as tvMaintenanceMessage, with no
    // listener.
    target.tvMaintenanceMessage = Utils.findRequiredViewAsType(source, R.id.tv_once_dev, "field 'tvMaintenanceMessage'", TextView.class);
    // tv_support_redirect has no field on the activity; only viewTvSupportRedirect keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_support_redirect, "method 'tvSupportRedirect'");
    viewTvSupportRedirect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSupportRedirect();
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltTryAgain = null;
    target.tvMaintenanceMessage = null;

    // Detaching the listeners drops the activity reference each anonymous listener captured.
    viewTvSupportRedirect.setOnClickListener(null);
    viewTvSupportRedirect = null;
    viewRltTryAgain.setOnClickListener(null);
    viewRltTryAgain = null;
  }
}
