/*
 * Binds the document RecyclerView and the empty-state text of a ManageVehicleDocumentFragment from
 * its root view, and nulls both fields on unbind; it looks up the same two ids, rv_docs and
 * tv_no_document, as the driver-document binding.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class ManageVehicleDocumentFragment_ViewBinding implements Unbinder {
  private ManageVehicleDocumentFragment target;

  public ManageVehicleDocumentFragment_ViewBinding(ManageVehicleDocumentFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of the wrong type.
    target.rvDocs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rvDocs'", RecyclerView.class);
    target.tvNoDocument = Utils.findRequiredViewAsType(source, R.id.tv_no_document, "field 'tvNoDocument'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageVehicleDocumentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocs = null;
    target.tvNoDocument = null;
  }
}
