/*
 * Binds a Comments instance's RecyclerView, no-rating TextView and SwipeRefreshLayout to views
 * under a given root with Butterknife. unbind clears those three fields once. No click handlers
 * are wired.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class Comments_ViewBinding implements Unbinder {
  private Comments target;

  /**
   * Only a constructor with an explicit root exists, so the caller must pass the inflated view.
   * Unlike the activity bindings, there is no window fallback.
   */
  public Comments_ViewBinding(Comments target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the stated type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view2, "field 'recyclerView'", RecyclerView.class);
    target.Def_rating_text = Utils.findRequiredViewAsType(source, R.id.norating, "field 'Def_rating_text'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Comments target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.Def_rating_text = null;
    target.swipeToRefresh = null;
  }
}
