/*
 * Concrete binding for the request-accept layout. Its static table maps twenty-six view ids to
 * slots in the array that mapBindings fills, and the constructor casts each slot into the matching
 * superclass field, with slot 0 as the root RelativeLayout. Dirty flags follow the ViewDataBinding
 * cycle: invalidateAll sets a flag and requests a rebind, hasPendingBindings reports any set flag,
 * and executeBindings clears the flags. No view is written during that pass, and setViewmodel only
 * stores the model.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvatix.goferhandyprovider.BR;
import com.dorvatix.goferhandyprovider.R;

public class GoferActivityRequestAcceptBindingImpl extends GoferActivityRequestAcceptBinding {

    /**
     * No included layouts take part, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is an R.id and each value is a slot in the bindings array. For example,
        // R.id.tv_count maps to 14, and bindings[14] is later cast to TextView for tvCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_header, 1);
        sViewsWithIds.put(R.id.address_details_lay, 2);
        sViewsWithIds.put(R.id.pickup_address, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.img_navigate, 6);
        sViewsWithIds.put(R.id.txt_navigate, 7);
        sViewsWithIds.put(R.id.tv_eta, 8);
        sViewsWithIds.put(R.id.cashtrip_lay, 9);
        sViewsWithIds.put(R.id.cashimg, 10);
        sViewsWithIds.put(R.id.fab_start_chats, 11);
        sViewsWithIds.put(R.id.latlng, 12);
        sViewsWithIds.put(R.id.latlng1, 13);
        sViewsWithIds.put(com.dorvatix.goferhandyprovider.R.id.tv_count, 14);
        sViewsWithIds.put(R.id.cool, 15);
        sViewsWithIds.put(com.dorvatix.goferhandyprovider.R.id.user_details_lay1, 16);
        sViewsWithIds.put(R.id.user_details_lay, 17);
        sViewsWithIds.put(R.id.iv_swipe_up, 18);
        sViewsWithIds.put(R.id.ridername, 19);
        sViewsWithIds.put(R.id.fab_start_chat, 20);
        sViewsWithIds.put(R.id.profileimg_card, 21);
        sViewsWithIds.put(R.id.profileimg, 22);
        sViewsWithIds.put(R.id.distance, 23);
        sViewsWithIds.put(R.id.rlt_endtrip_btn, 24);
        sViewsWithIds.put(R.id.tripastatusbutton, 25);
        sViewsWithIds.put(R.id.rv_driver_details, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoferActivityRequestAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the root at 0 plus ids 1 to 26. Any new id needs a slot below this size,
        // so the count has to grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GoferActivityRequestAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable local fields are watched, which matches onFieldChange
        // always returning false. Each cast reads a fixed slot; for example, bindings[20] becomes
        // fabStartChat and bindings[11] becomes fabStartChats.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.dorvatix.goferhandyprovider.common.proswipebutton.ProSwipeButton) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after the root's tag has been cleared.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2, so a new binding starts
        // with exactly one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; this binding has no per-variable bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags are 0x2, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewmodel's returns false, which tells the caller this binding does not
        // own that variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dorvatix.goferhandyprovider.gofer.viewmodel.GoferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, and executeBindings
     * reads nothing from it, so the views do not change on this call.
     */
    public void setViewmodel(@Nullable com.dorvatix.goferhandyprovider.gofer.viewmodel.GoferViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
