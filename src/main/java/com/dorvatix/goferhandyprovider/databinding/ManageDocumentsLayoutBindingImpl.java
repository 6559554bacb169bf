/*
 * Binds one DocumentsModel variable to this layout. Only tvCarName is written, with the document
 * name; the other six views are just held. mDirtyFlags tracks changes as bits: setDocType sets 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the bits under a lock and updates
 * the text when either is set.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorvatix.goferhandyprovider.BR;

public class ManageDocumentsLayoutBindingImpl extends ManageDocumentsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ManageDocumentsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and six tagged views into an array of 7, indexed as the
        // constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManageDocumentsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views and are cleared once the array is filled.
        this.mboundView0.setTag(null);
        this.ivCar.setTag(null);
        this.ivDocuments.setTag(null);
        this.rltEdit.setTag(null);
        this.rltManageDoc.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCarStatus.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the name is written once even if docType is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds, so a pending docType bit is dropped; 0x2 alone
                // already makes the pass write the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.docType == variableId) {
            setDocType((com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocType(@Nullable com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel DocType) {
        this.mDocType = DocType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.docType);
        // notifyPropertyChanged informs observers of the binding itself, while requestRebind
        // schedules the pass that updates the view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change made during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel docType = mDocType;
        java.lang.String text = null;

        // After setDocType the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is read. A
        // null docType writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (docType != null) {
                    text = docType.getDocumentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): docType
        flag 1 (0x2L): null
    flag mapping end*/
}
