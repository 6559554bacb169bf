/*
 * Concrete binding for the driver details row. A model set through setRiderDetailsModelList flips
 * dirty bit 0x1 and schedules a rebind. The next executeBindings snapshots and clears the flags,
 * reads image and name from the model, and passes them to UserDeatilsModel.loadImage and
 * TextViewBindingAdapter.setText. invalidateAll uses bit 0x2, which goes through the same path, so
 * both a new model and a full invalidation refresh both views.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvatix.goferhandyprovider.BR;
import com.dorvatix.goferhandyprovider.R;

public class GoferDriverDetailsLayoutBindingImpl extends GoferDriverDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by id. The image and the name, slots 1 and 2, are bound by
        // expressions and are filled by mapBindings from the layout's tags.
        sViewsWithIds.put(R.id.profileimg_card, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoferDriverDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, profileimg at 1, tvRiderName at 2 and profileimgCard at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoferDriverDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the two expression-bound views.
        this.profileimg.setTag(null);
        this.tvRiderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the invalidate-all bit set, so the first pass runs even before
                // any model is given.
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
        // Any id other than riderDetailsModelList's is refused with false.
        if (BR.riderDetailsModelList == variableId) {
            setRiderDetailsModelList((com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRiderDetailsModelList(@Nullable com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel RiderDetailsModelList) {
        // The model is stored before the bit is set and before requestRebind, so the scheduled
        // pass reads the new value.
        this.mRiderDetailsModelList = RiderDetailsModelList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's riderDetailsModelList property before the views are
        // refreshed.
        notifyPropertyChanged(BR.riderDetailsModelList);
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
            // Snapshot and clear are done under one lock, so a bit set by a later setter call
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riderDetailsModelListImage = null;
        com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel riderDetailsModelList = mRiderDetailsModelList;
        java.lang.String riderDetailsModelListName = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. For example, flags 0x1
        // after a setter and 0x2 after invalidateAll each pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the views below receive null rather
                // than the previous row's data.
                if (riderDetailsModelList != null) {
                    // read riderDetailsModelList.image
                    riderDetailsModelListImage = riderDetailsModelList.getImage();
                    // read riderDetailsModelList.name
                    riderDetailsModelListName = riderDetailsModelList.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage is called even when the image is null, and it decides what the ImageView
            // shows in that case.
            com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel.loadImage(this.profileimg, riderDetailsModelListImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiderName, riderDetailsModelListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riderDetailsModelList
        flag 1 (0x2L): null
    flag mapping end*/
}
