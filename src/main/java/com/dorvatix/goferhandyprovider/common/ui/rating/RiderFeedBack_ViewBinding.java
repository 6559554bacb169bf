/*
 * Connects a RiderFeedBack screen to its layout with Butterknife. The constructor fills four view
 * fields (starcomment, tabLayout, viewPager and the header title) and makes the back-arrow view
 * call onpBack(). unbind clears those fields and the listener, and it throws if called a second
 * time.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorvatix.goferhandyprovider.R;

public final class RiderFeedBack_ViewBinding implements Unbinder {
  private RiderFeedBack target;

  /**
   * Held only so that unbind can remove the click listener from the back arrow.
   */
  private View backArrowView;

  public RiderFeedBack_ViewBinding(RiderFeedBack target) {
    // Uses the window's decor view as the root, so the screen's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public RiderFeedBack_ViewBinding(final RiderFeedBack target, View source) {
    this.target = target;

    target.starcomment = Utils.findRequiredViewAsType(source, R.id.starcomment, "field 'starcomment'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tv_headerTitle = Utils.findRequiredViewAsType(source, com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle, "field 'tv_headerTitle'", TextView.class);
    View view;
    // The looked-up view is kept in backArrowView before the listener is attached, so unbind can
    // later reach it.
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back, "method 'onpBack'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onpBack();
      }
    });
  }

  @Override
  public void unbind() {
    RiderFeedBack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starcomment = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_headerTitle = null;

    // Clearing the listener releases the view's reference to the screen through the anonymous
    // listener.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
