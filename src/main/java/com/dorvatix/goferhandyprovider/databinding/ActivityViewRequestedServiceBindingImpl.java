/*
 * Finds the sixteen views of the requested service layout once and hands them to the base class,
 * with nothing bound to them. Each view is located by layout id into a fixed slot of the bindings
 * array, with the root in slot 0. The dirty mask has a single bit that invalidateAll sets and
 * executeBindings clears, so a rebind only resets that state. Variable setting, field change
 * handling and observation are empty, leaving all content to be set in code.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;

public class ActivityViewRequestedServiceBindingImpl extends ActivityViewRequestedServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view is located by its layout id, occupying slots 1 to 16; none carries a binding
        // tag.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.rtldetailview, 2);
        sViewsWithIds.put(R.id.rltprofile, 3);
        sViewsWithIds.put(R.id.tvname, 4);
        sViewsWithIds.put(R.id.rb_rating, 5);
        sViewsWithIds.put(R.id.rb_rating_bar, 6);
        sViewsWithIds.put(R.id.rltjoblocation, 7);
        sViewsWithIds.put(R.id.ivMarker, 8);
        sViewsWithIds.put(R.id.tvjoblocation, 9);
        sViewsWithIds.put(R.id.tvjoblocationtype, 10);
        sViewsWithIds.put(R.id.tvjobtypeaddress, 11);
        sViewsWithIds.put(R.id.rvrequestedservice, 12);
        sViewsWithIds.put(R.id.rlt_accecpt_decline, 13);
        sViewsWithIds.put(R.id.button_cancel, 14);
        sViewsWithIds.put(R.id.button_ok, 15);
        sViewsWithIds.put(R.id.ltv_type, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViewRequestedServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityViewRequestedServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so onFieldChange is
        // never given a field of its own.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (io.github.krtkush.lineartimer.LinearTimerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the only view whose tag is cleared, since no other view was found by tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so the first binding pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means only that the single bit has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
