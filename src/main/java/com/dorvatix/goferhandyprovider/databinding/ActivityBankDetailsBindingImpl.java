/*
 * Binds a BankDetailsModel and a click handler object to the bank details form, keeping the views
 * current through a dirty bit mask. The constructor finds every view once, stores them in the base
 * class and marks everything dirty. Setters and property change callbacks from the observed model
 * each set only their own bits and request a rebind. executeBindings then takes and clears the
 * mask under a lock, reads just the model getters whose bits are set, writes the text into the
 * matching EditTexts and updates the submit button's click listener. All changes to mDirtyFlags
 * happen inside synchronized(this) so that callbacks and binding passes do not lose bits.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.BR;
import com.dorvatix.goferhandyprovider.R;

public class ActivityBankDetailsBindingImpl extends ActivityBankDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the layout ids of views with no bound expression to fixed slots 8 to 11 of the
        // bindings array; slots 1 to 7 hold the bound views and slot 0 the root.
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.mainlayout, 9);
        sViewsWithIds.put(R.id.ll_card_details_lay, 10);
        sViewsWithIds.put(R.id.btn_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlersOnButtonClickAndroidViewViewOnClickListener;

    public ActivityBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed object, the model, which is
        // registered at slot 0 in setBankDetails.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            );
        // Clears the tag each bound view carried so it could be found while the bindings array was
        // built.
        this.edtAccEmail.setTag(null);
        this.edtAccName.setTag(null);
        this.edtAccNum.setTag(null);
        this.edtBankAcc.setTag(null);
        this.edtBankLoc.setTag(null);
        this.edtSwiftCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payoutSubmit.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full pass so the views show the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass read every model field and reset the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No other bindings are included, so pending work means only that some local bit is
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the notifyPropertyChanged calls in the setters; any other id returns false.
        boolean variableSet = true;
        if (BR.bankDetails == variableId) {
            setBankDetails((com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity.MyClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankDetails(@Nullable com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel BankDetails) {
        // Moves the property change listener from the old model to this one, so its changes arrive
        // in onFieldChange with local id 0.
        updateRegistration(0, BankDetails);
        this.mBankDetails = BankDetails;
        synchronized(this) {
            // Bit 0x1 is in all five field masks, so a new model refreshes every text field but
            // not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankDetails);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity.MyClickHandlers Handlers) {
        // Handlers are not registered for observation; only calling this setter again updates the
        // button.
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x82 mask, so a handlers change skips all model reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object; any other id reports no change and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBankDetails((com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankDetails(com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel BankDetails, int fieldId) {
        // A change to the whole object sets bit 0x1, which re-reads all five fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.account_holder_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.account_number) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bank_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bank_location) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bank_code) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id leaves the mask unchanged and returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means changes made while this pass runs set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankDetailsAccountHolderName = null;
        java.lang.String bankDetailsBankName = null;
        java.lang.String bankDetailsBankLocation = null;
        // Fields are read once into locals so the whole pass uses one consistent model and handler
        // pair.
        com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel bankDetails = mBankDetails;
        java.lang.String bankDetailsBankCode = null;
        com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity.MyClickHandlers handlers = mHandlers;
        OnClickListenerImpl handlersOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String bankDetailsAccountNumber = null;

        // 0xfd is every bit except 0x2, so a handlers-only change skips all getter calls.
        if ((dirtyFlags & 0xfdL) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {
                    // With a null model every string stays null, and that null is what the views
                    // receive below.
                    if (bankDetails != null) {
                        // read BankDetails.bank_name
                        bankDetailsBankName = bankDetails.getBank_name();
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (bankDetails != null) {
                        // read BankDetails.bank_location
                        bankDetailsBankLocation = bankDetails.getBank_location();
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (bankDetails != null) {
                        // read BankDetails.account_number
                        bankDetailsAccountNumber = bankDetails.getAccount_number();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (bankDetails != null) {
                        // read BankDetails.bank_code
                        bankDetailsBankCode = bankDetails.getBank_code();
                    }
                }
                // The account holder name is read once and used for two views.
                if ((dirtyFlags & 0x85L) != 0) {
                    if (bankDetails != null) {
                        // read BankDetails.account_holder_name
                        bankDetailsAccountHolderName = bankDetails.getAccount_holder_name();
                    }
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // With null handlers the listener local stays null and the button's listener is set to
            // null below.
            if (handlers != null) {
                // one listener instance is reused and pointed at the current handlers
                if (this.mHandlersOnButtonClickAndroidViewViewOnClickListener == null) {
                    this.mHandlersOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when given null, otherwise the reused listener itself.
                handlersOnButtonClickAndroidViewViewOnClickListener = this.mHandlersOnButtonClickAndroidViewViewOnClickListener.setValue(handlers);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Both the email field and the name field receive the account holder name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccEmail, bankDetailsAccountHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccName, bankDetailsAccountHolderName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccNum, bankDetailsAccountNumber);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankAcc, bankDetailsBankName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankLoc, bankDetailsBankLocation);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSwiftCode, bankDetailsBankCode);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Runs on a handlers change or a full invalidate, replacing whatever listener the
            // button had.
            this.payoutSubmit.setOnClickListener(handlersOnButtonClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Shared target set by setValue; onClick forwards to it without a null check.
         */
        private com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity.MyClickHandlers value;
        public OnClickListenerImpl setValue(com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity.MyClickHandlers value) {
            this.value = value;
            // Returning null for null handlers lets the caller clear the button's listener in the
            // same step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onButtonClick of the current handlers.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankDetails
        flag 1 (0x2L): handlers
        flag 2 (0x4L): bankDetails.account_holder_name
        flag 3 (0x8L): bankDetails.account_number
        flag 4 (0x10L): bankDetails.bank_name
        flag 5 (0x20L): bankDetails.bank_location
        flag 6 (0x40L): bankDetails.bank_code
        flag 7 (0x80L): null
    flag mapping end*/
}
