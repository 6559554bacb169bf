/*
 * Keeps a vehicle row's name and location text views in step with a bound VehicleTypes object.
 * Setting the object, or a name or location change reported by the object, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the text views whose bits are set. The constructor locates the views, clears their
 * tags and calls invalidateAll, so the first pass writes both texts.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvatix.goferhandyprovider.BR;
import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.VehicleTypes;

public class VehicleLayoutBindingImpl extends VehicleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps view IDs to slots 3 to 5 of the
        // bindings array; slot 0 (the root) and slots 1 and 2 (tvCarName, tvLocation) are not
        // listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_header, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.cb_vehicle_type, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VehicleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VehicleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the VehicleTypes object,
        // is registered, in setVehicleType. Slots are passed in the base constructor's parameter
        // order, so tvHeader takes slot 4.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the two bound text views.
        this.mboundView0.setTag(null);
        this.tvCarName.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Queues the first bind with every text marked dirty.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x8 is included in both masks executeBindings tests, so a full
     * rebind follows whatever bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits; executeBindings resets mDirtyFlags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any id other than vehicleType, so callers can tell
     * the value was ignored. A value that is not a VehicleTypes throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vehicleType
        if (BR.vehicleType == variableId) {
            setVehicleType((VehicleTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleType(@Nullable VehicleTypes VehicleType) {
        // Observes the new object as local field 0, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, VehicleType);
        this.mVehicleType = VehicleType;
        synchronized(this) {
            // Bit 0x1 lies in both masks 0xb and 0xd, so a new object, null included, rewrites
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleType);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. Returning true means the change touched a bound property.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleType((VehicleTypes) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to a dirty bit: BR._all sets 0x1 (both texts), BR.name sets 0x2 (name
     * only) and BR.location sets 0x4 (location only). Any other id returns false and marks
     * nothing.
     */
    private boolean onChangeVehicleType(VehicleTypes VehicleType, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // location
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving while views are written
     * sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleTypeName = null;
        java.lang.String vehicleTypeLocation = null;
        com.dorvatix.goferhandyprovider.common.datamodel.VehicleTypes vehicleType = mVehicleType;

        // 0xf covers all four bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the object, its location, or a full invalidate. A name change
            // alone (0x2) skips this read and leaves tvLocation untouched. A null vehicleType
            // leaves the string null, and tvLocation then receives null.
            if (((dirtyFlags & 0xdL) != 0) && vehicleType != null) {
                    // read VehicleType.location
                    vehicleTypeLocation = vehicleType.getLocation();
            }
            // 0xb is 0x1|0x2|0x8: the object, its name, or a full invalidate.
            if (((dirtyFlags & 0xbL) != 0) && vehicleType != null) {
                    // read VehicleType.name
                    vehicleTypeName = vehicleType.getName();
            }
        }
        // Uses the same mask as the name read, so tvCarName is written exactly when its value was
        // read.
        if ((dirtyFlags & 0xbL) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, vehicleTypeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vehicleTypeLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleType
        flag 1 (0x2L): vehicleType.name
        flag 2 (0x4L): vehicleType.location
        flag 3 (0x8L): null
    flag mapping end*/
}
