/*
 * Wires the back arrow of a DocumentDetails activity to its onBack method through a debounced
 * click listener, and unbind later detaches that listener; no fields are bound.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class DocumentDetails_ViewBinding implements Unbinder {
  private DocumentDetails target;

  private View handyImgArrowBackView;

  /**
   * With only the activity given, the window's decor view is the source, so the layout must
   * already be set on the window or the back-arrow lookup throws.
   */
  public DocumentDetails_ViewBinding(DocumentDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentDetails_ViewBinding(final DocumentDetails target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'onBack'");
    handyImgArrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is taken because there are no target fields to clear, only the
    // listener below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    handyImgArrowBackView.setOnClickListener(null);
    handyImgArrowBackView = null;
  }
}
