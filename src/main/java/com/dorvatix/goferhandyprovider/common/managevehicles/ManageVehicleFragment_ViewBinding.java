/*
 * Binds a ManageVehicleFragment's vehicle RecyclerView from the given root view using the
 * rv_vehicles id, and on unbind clears that field after checking the binding was not already
 * cleared.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class ManageVehicleFragment_ViewBinding implements Unbinder {
  private ManageVehicleFragment target;

  public ManageVehicleFragment_ViewBinding(ManageVehicleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.rvVehicles = Utils.findRequiredViewAsType(source, R.id.rv_vehicles, "field 'rvVehicles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageVehicleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVehicles = null;
  }
}
