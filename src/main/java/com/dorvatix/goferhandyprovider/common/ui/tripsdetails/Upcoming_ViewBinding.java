/*
 * Binds an Upcoming instance to its empty-list text, a RecyclerView under current_recycler_view,
 * and a SwipeRefreshLayout, all found under a caller-supplied root. Each lookup throws if its id
 * is absent or of the wrong type. unbind nulls all three fields and throws IllegalStateException
 * if it was already called.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class Upcoming_ViewBinding implements Unbinder {
  private Upcoming target;

  public Upcoming_ViewBinding(Upcoming target, View source) {
    this.target = target;

    // The listempty and swipeToRefresh ids match those bound for Past; only the recycler id
    // differs.
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.listempty, "field 'emptyList'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.current_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Upcoming target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyList = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
  }
}
