/*
 * Binds a Past instance to three views found under a caller-supplied root: an empty-list text, a
 * RecyclerView and a SwipeRefreshLayout. Each lookup throws if its id is missing or has the wrong
 * type. unbind nulls the three fields and throws IllegalStateException on a second call.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class Past_ViewBinding implements Unbinder {
  private Past target;

  /**
   * There is no single-argument form, so the caller must pass the view tree that contains these
   * ids.
   */
  public Past_ViewBinding(Past target, View source) {
    this.target = target;

    target.emptylist = Utils.findRequiredViewAsType(source, R.id.listempty, "field 'emptylist'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Past target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptylist = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
  }
}
