/*
 * Concrete binding for make_layout. setMake stores the Make, sets dirty bit 0x1, notifies the make
 * property and schedules a rebind. The next executeBindings snapshots and clears the flags and
 * then writes the Make's name into tvCarName. ivTick is found by id but is never written here, so
 * its state is left to the code that holds the binding.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvatix.goferhandyprovider.BR;
import com.dorvatix.goferhandyprovider.R;

public class MakeLayoutBindingImpl extends MakeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivTick is found by id, at slot 2. tvCarName, at slot 1, is expression-bound and is
        // located through its tag.
        sViewsWithIds.put(R.id.iv_tick, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MakeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tvCarName at 1 and ivTick at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MakeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find this expression-bound view.
        this.tvCarName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass, so tvCarName is written even before any Make is set,
                // with null text.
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
        // Any id other than make's returns false.
        if (BR.make == variableId) {
            setMake((com.dorvatix.goferhandyprovider.common.datamodel.Make) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMake(@Nullable com.dorvatix.goferhandyprovider.common.datamodel.Make Make) {
        this.mMake = Make;
        synchronized(this) {
            // Setting the bit before requestRebind means the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.make);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvatix.goferhandyprovider.common.datamodel.Make make = mMake;
        java.lang.String makeName = null;

        // Bits 0x1 (a new Make) and 0x2 (invalidate all) both lead to the text update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Make leaves makeName null, which clears any text left over from a
                // previously bound row.
                if (make != null) {
                    // read make.name
                    makeName = make.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, makeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): make
        flag 1 (0x2L): null
    flag mapping end*/
}
