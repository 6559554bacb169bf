/*
 * Binds a ManageDriverDocumentFragment's document list and its no-document text to views found in
 * the given root, and clears both fields on unbind; it has no click handlers.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class ManageDriverDocumentFragment_ViewBinding implements Unbinder {
  private ManageDriverDocumentFragment target;

  public ManageDriverDocumentFragment_ViewBinding(ManageDriverDocumentFragment target,
      View source) {
    this.target = target;

    target.rvDocs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rvDocs'", RecyclerView.class);
    target.tvNoDocument = Utils.findRequiredViewAsType(source, R.id.tv_no_document, "field 'tvNoDocument'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageDriverDocumentFragment target = this.target;
    // The null check lets unbind succeed once; a second call throws IllegalStateException instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocs = null;
    target.tvNoDocument = null;
  }
}
