/*
 * Typed handle on the views of the payout_details_list layout plus the PayoutDetailsListModel it
 * shows. Every static inflate and bind method funnels into the ViewDataBinding helpers with
 * R.layout.payout_details_list, and the short forms pass DataBindingUtil's default component. The
 * concrete subclass implements setPayoutModelList and reads mPayoutModelList when it rebinds.
 * getPayoutModelList returns whatever was last set, or null before any set.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.PayoutDetailsListModel;

public abstract class PayoutDetailsListBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands these views in, so they are final and fixed for the life of
     * the binding.
     */
    @NonNull
    public final RelativeLayout rltPayout;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvPayoutName;

    @Bindable
    protected PayoutDetailsListModel mPayoutModelList;

    protected PayoutDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rltPayout, TextView tvDefault, TextView tvPayoutName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rltPayout = rltPayout;
        this.tvDefault = tvDefault;
        this.tvPayoutName = tvPayoutName;
    }

    public abstract void setPayoutModelList(@Nullable PayoutDetailsListModel payoutModelList);

    @Nullable
    public PayoutDetailsListModel getPayoutModelList() {
        return mPayoutModelList;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * later, as RecyclerView adapters need.
     */
    @NonNull
    public static PayoutDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayoutDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PayoutDetailsListBinding>inflateInternal(inflater, R.layout.payout_details_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout params are not resolved against any
     * parent.
     */
    @NonNull
    public static PayoutDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayoutDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PayoutDetailsListBinding>inflateInternal(inflater, R.layout.payout_details_list, null, false, component);
    }

    /**
     * Wraps a view already inflated elsewhere, and the cast assumes that view came from
     * payout_details_list.
     */
    public static PayoutDetailsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayoutDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PayoutDetailsListBinding)bind(component, view, R.layout.payout_details_list);
    }
}
