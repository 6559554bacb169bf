/*
 * Binds a Model to model_layout and writes only its name into tvCarName; the tick image and root
 * are held but never changed here. Bit 0x1 of mDirtyFlags marks a new model, and 0x2 marks a full
 * invalidation. executeBindings reads and clears both under a lock and sets the text when either
 * is present.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorvatix.goferhandyprovider.BR;

public class ModelLayoutBindingImpl extends ModelLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3: the root at 0, the tick at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivTick.setTag(null);
        // The tags are cleared once the views have been found.
        this.tvCarName.setTag(null);
        setRootTag(root);
        // The first pass writes the name even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from 0x2 rather than the all-ones initial value, leaving exactly one bit
                // for the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorvatix.goferhandyprovider.common.datamodel.Model) variable);
        }
        else {
            // Unknown ids report false, so callers can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorvatix.goferhandyprovider.common.datamodel.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvatix.goferhandyprovider.common.datamodel.Model model = mModel;
        java.lang.String text = null;

        // With a Model named, say, Sedan, flags 0x1 pass the 0x3 mask and the view shows Sedan;
        // with a null model the text is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    text = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
