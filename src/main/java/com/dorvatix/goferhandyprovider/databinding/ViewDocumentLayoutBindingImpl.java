/*
 * Keeps a document view in step with a bound DocumentsModel. The document URL is passed with
 * ivImage to UserDeatilsModel.loadImage and with tvTapToAdd to DocumentsModel.changeText, and the
 * expiry date becomes the text of tvExpiredateText. setViewDoc and the model's change events OR
 * bits into mDirtyFlags, and executeBindings takes and clears them and updates only the views
 * whose bits are set. The constructor clears tags and calls invalidateAll, so the first pass
 * updates all three views.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.BR;
import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel;

public class ViewDocumentLayoutBindingImpl extends ViewDocumentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 14 hold views found by ID. Slots 1 to 3 are ivImage, tvTapToAdd and
    // tvExpiredateText, and slot 0 is the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llt_view, 4);
    sViewsWithIds.put(R.id.document_name, 5);
    sViewsWithIds.put(R.id.rltTapToAdd, 6);
    sViewsWithIds.put(R.id.ivCamera, 7);
    sViewsWithIds.put(R.id.rlt_expiredate, 8);
    sViewsWithIds.put(R.id.tv_expiredate, 9);
    sViewsWithIds.put(R.id.tv_req, 10);
    sViewsWithIds.put(R.id.img_make_arrow, 11);
    sViewsWithIds.put(R.id.rltNext, 12);
    sViewsWithIds.put(R.id.rlt_submit, 13);
    sViewsWithIds.put(R.id.btnNext, 14);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ViewDocumentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the size of the bindings array, covering slots 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ViewDocumentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example btnNext
    // takes slot 14 and ivImage takes slot 1.
    super(bindingComponent, root, 1
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[13]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        );
    // Clears the tags on the three bound views and on the root.
    this.ivImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvExpiredateText.setTag(null);
    this.tvTapToAdd.setTag(null);
    setRootTag(root);
    // Queues the first bind with every view marked dirty.
    invalidateAll();
  }

  /**
   * Assigns bit 0x8, which lies in both masks 0xb and 0xd, so the URL views and the date text are
   * all updated next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
   * Dispatches by BR id and returns false for any id other than viewDoc. A value that is not a
   * DocumentsModel throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewDoc
    if (BR.viewDoc == variableId) {
      setViewDoc((DocumentsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewDoc(@Nullable DocumentsModel ViewDoc) {
    // Observes the document as local field 0, so its property changes arrive through
    // onFieldChange.
    updateRegistration(0, ViewDoc);
    this.mViewDoc = ViewDoc;
    synchronized(this) {
        // Bit 0x1 lies in both masks, so a new document, null included, refreshes the image, the
        // tap-to-add text and the date.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewDoc);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewDoc((DocumentsModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to a dirty bit: BR._all sets 0x1, documentUrl sets 0x2 and expiredDate sets
   * 0x4. Other ids return false and mark nothing.
   */
  private boolean onChangeViewDoc(DocumentsModel ViewDoc, int fieldId) {
    // whole object
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // documentUrl
    else if (fieldId == BR.documentUrl) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // expiredDate
    else if (fieldId == BR.expiredDate) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    java.lang.String viewDocExpiredDate = null;
    com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel viewDoc = mViewDoc;
    java.lang.String viewDocDocumentUrl = null;

    // 0xf covers all four bits.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1|0x4|0x8: the document, its expiry date, or a full invalidate.
        if (((dirtyFlags & 0xdL) != 0) && viewDoc != null) {
            // read viewDoc.expiredDate
            viewDocExpiredDate = viewDoc.getExpiredDate();
        }
        // read viewDoc.documentUrl
        viewDocDocumentUrl = ((dirtyFlags & 0xbL) != 0) && viewDoc != null ? viewDoc.getDocumentUrl() : null;
    }
    // Both URL consumers run together under mask 0xb and receive null when viewDoc is null; a
    // date-only change (0x4) skips them.
    if ((dirtyFlags & 0xbL) != 0) {

        com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel.loadImage(this.ivImage, viewDocDocumentUrl);
        com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel.changeText(this.tvTapToAdd, viewDocDocumentUrl);
    }
    // Uses the same mask as the date read, so tvExpiredateText is written exactly when its value
    // was read.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiredateText, viewDocExpiredDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewDoc
      flag 1 (0x2L): viewDoc.documentUrl
      flag 2 (0x4L): viewDoc.expiredDate
      flag 3 (0x8L): null
  flag mapping end*/
}
