/*
 * Binds SupportCommonActivity to a layout with an empty-list label, a RecyclerView for the support
 * list and a header title, plus a back arrow whose debounced click calls onBack. unbind nulls
 * those three fields and removes the back listener, and it throws if called again.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class SupportCommonActivity_ViewBinding implements Unbinder {
  private SupportCommonActivity target;

  private View viewHandyImgArrowBack;

  public SupportCommonActivity_ViewBinding(SupportCommonActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SupportCommonActivity_ViewBinding(final SupportCommonActivity target, View source) {
    this.target = target;

    View view;
    target.tvListempty = Utils.findRequiredViewAsType(source, R.id.tv_listempty, "field 'tvListempty'", TextView.class);
    target.rvSupportList = Utils.findRequiredViewAsType(source, R.id.rv_support_list, "field 'rvSupportList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.handy_header_tvTitle, "field 'tvTitle'", TextView.class);
    // The back arrow has no activity field. It is kept here so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.handy__img_arrow_back, "method 'onBack'");
    viewHandyImgArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SupportCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListempty = null;
    target.rvSupportList = null;
    target.tvTitle = null;

    viewHandyImgArrowBack.setOnClickListener(null);
    viewHandyImgArrowBack = null;
  }
}
