/*
 * Keeps three text views of a vehicle row in step with a bound VehiclesModel: tvCarName shows its
 * vehicle name, tvCarStatus its vehicle color and tvStatus its vehicle status. setVehicleType and
 * the model's own change events OR bits into mDirtyFlags, and executeBindings takes and clears
 * them and rewrites only the texts whose bits are set. Position and callback are stored for the
 * getters, but no binding here reads them. The constructor clears view tags and calls
 * invalidateAll, so the first pass writes all three texts.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.BR;
import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleAdapter;

public class VehiclesLayoutBindingImpl extends VehiclesLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 11 hold views found by ID. Slots 1 to 3 are tvStatus, tvCarName and tvCarStatus,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.rlt_vehicles, 4);
    sViewsWithIds.put(R.id.rlt_status, 5);
    sViewsWithIds.put(R.id.iv_car, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.rlt_edit, 8);
    sViewsWithIds.put(R.id.iv_document, 9);
    sViewsWithIds.put(R.id.iv_edit, 10);
    sViewsWithIds.put(R.id.iv_delete, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public VehiclesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private VehiclesLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example
    // ivDelete takes slot 11 and tvStatus takes slot 1.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[11]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tags on the root and on the three bound text views.
    this.mboundView0.setTag(null);
    this.tvCarName.setTag(null);
    this.tvCarStatus.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Queues the first bind with every text marked dirty.
    invalidateAll();
  }

  /**
   * Assigns bit 0x40, which lies in all three text masks, so every text is rewritten on the next
   * pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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

  /**
   * Dispatches by BR id to one of the three setters. Unknown ids return false, and a value of the
   * wrong type throws ClassCastException at its cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // position
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    // vehicleType
    else if (BR.vehicleType == variableId) {
      setVehicleType((VehiclesModel) variable);
    }
    // callback
    else if (BR.callback == variableId) {
      setCallback((ManageVehicleAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value: it sets no dirty bit and makes no rebind request, so a change of
   * position alone redraws nothing.
   */
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }

  /**
   * Observes the model as local field 0. Bit 0x1 lies in all three text masks, so every text is
   * reread from the new model, or set to null if the model is null.
   */
  @Override
  public void setVehicleType(@Nullable VehiclesModel VehicleType) {
    updateRegistration(0, VehicleType);
    this.mVehicleType = VehicleType;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vehicleType);
    super.requestRebind();
  }

  /**
   * Like setPosition, it only stores the value and triggers no rebind.
   */
  @Override
  public void setCallback(@Nullable ManageVehicleAdapter Callback) {
    this.mCallback = Callback;
  }

  /**
   * Only local field 0 exists, so any other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVehicleType((VehiclesModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to a dirty bit: BR._all sets 0x1, vehicleStatus sets 0x8, vehicleName sets
   * 0x10 and vehicleColor sets 0x20. Other property ids return false and mark nothing.
   */
  private boolean onChangeVehicleType(VehiclesModel VehicleType, int fieldId) {
    // whole object
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // vehicleStatus
    else if (fieldId == BR.vehicleStatus) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // vehicleName
    else if (fieldId == BR.vehicleName) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // vehicleColor
    else if (fieldId == BR.vehicleColor) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Snapshots and zeroes the flags under the lock, so changes made during the pass set bits for
   * the next one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String vehicleTypeVehicleName = null;
    java.lang.String vehicleTypeVehicleColor = null;
    java.lang.String vehicleTypeVehicleStatus = null;
    com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel vehicleType = mVehicleType;

    // 0x79 is 0x1|0x8|0x10|0x20|0x40, the union of every bit set in this class.
    if ((dirtyFlags & 0x79L) != 0) {


        // 0x61 is 0x1|0x20|0x40: the model, its color, or a full invalidate. For example, flags
        // 0x10 after a name change fail this test, and tvCarStatus keeps its old text.
        if (((dirtyFlags & 0x61L) != 0) && vehicleType != null) {
            // read vehicleType.vehicleColor
            vehicleTypeVehicleColor = vehicleType.getVehicleColor();
        }
        // 0x49 is 0x1|0x8|0x40: the model, its status, or a full invalidate.
        if (((dirtyFlags & 0x49L) != 0) && vehicleType != null) {
            // read vehicleType.vehicleStatus
            vehicleTypeVehicleStatus = vehicleType.getVehicleStatus();
        }
        // 0x51 is 0x1|0x10|0x40: the model, its name, or a full invalidate.
        if (((dirtyFlags & 0x51L) != 0) && vehicleType != null) {
            // read vehicleType.vehicleName
            vehicleTypeVehicleName = vehicleType.getVehicleName();
        }
    }
    // Each setText tests the same mask as its read, so a text is written exactly when its value
    // was read; with a null model the text receives null.
    if ((dirtyFlags & 0x51L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, vehicleTypeVehicleName);
    }
    // tvCarStatus receives the vehicle color value read under mask 0x61.
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarStatus, vehicleTypeVehicleColor);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vehicleTypeVehicleStatus);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vehicleType
      flag 3 (0x8L): vehicleType.vehicleStatus
      flag 4 (0x10L): vehicleType.vehicleName
      flag 5 (0x20L): vehicleType.vehicleColor
      flag 6 (0x40L): null
  flag mapping end*/
}
