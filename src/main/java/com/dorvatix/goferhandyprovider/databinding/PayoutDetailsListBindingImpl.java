/*
 * Concrete binding for payout_details_list that copies the model's value into tvPayoutName. The
 * setter and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, and if either known bit is set it writes the
 * text. Bit 0x1 stands for the model variable and 0x2 for a full refresh, so both paths end in the
 * same text update.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorvatix.goferhandyprovider.BR;

public class PayoutDetailsListBindingImpl extends PayoutDetailsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and collects 4 views into the array, matching the casts below:
     * index 0 is the root LinearLayout, 1 is rltPayout, 2 is tvDefault and 3 is tvPayoutName.
     */
    public PayoutDetailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PayoutDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are found, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.rltPayout.setTag(null);
        this.tvDefault.setTag(null);
        this.tvPayoutName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills tvPayoutName even if no model is ever
        // set, in which case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings and so covers every binding.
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
        // Any other id returns false, so a caller setting variables generically can tell this
        // layout has no such variable.
        if (BR.payoutModelList == variableId) {
            setPayoutModelList((com.dorvatix.goferhandyprovider.common.datamodel.PayoutDetailsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then flags 0x1 under the lock, then notifies observers of
     * BR.payoutModelList, then schedules the rebind. A null model is accepted and clears the text
     * on the next pass.
     */
    public void setPayoutModelList(@Nullable com.dorvatix.goferhandyprovider.common.datamodel.PayoutDetailsListModel PayoutModelList) {
        this.mPayoutModelList = PayoutModelList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payoutModelList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvatix.goferhandyprovider.common.datamodel.PayoutDetailsListModel payoutModelList = mPayoutModelList;
        java.lang.String text = null;

        // Example: after only setPayoutModelList, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // getValue is read. With 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (payoutModelList != null) {
                    text = payoutModelList.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text, from a null model or a null value, clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayoutName, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payoutModelList
        flag 1 (0x2L): null
    flag mapping end*/
}
