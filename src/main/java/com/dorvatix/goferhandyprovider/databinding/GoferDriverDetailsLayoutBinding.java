/*
 * Typed holder for the R.layout.gofer_driver_details_layout row. It has three non-null views, one
 * bindable UserDeatilsModel, and static factories that inflate or wrap the layout through
 * ViewDataBinding using either the default or a supplied binding component. The model is written
 * through the abstract setter, and the subclass turns its image and name into profileimg and
 * tvRiderName.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel;

public abstract class GoferDriverDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profileimg;

    @NonNull
    public final CardView profileimgCard;

    @NonNull
    public final TextView tvRiderName;

    /**
     * Holds a single UserDeatilsModel, not a collection, and is null until the setter runs.
     */
    @Bindable
    protected UserDeatilsModel mRiderDetailsModelList;

    /**
     * Positional like the subclass's slot casts: profileimg, then profileimgCard, then
     * tvRiderName.
     */
    protected GoferDriverDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView profileimg, CardView profileimgCard, TextView tvRiderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileimg = profileimg;
        this.profileimgCard = profileimgCard;
        this.tvRiderName = tvRiderName;
    }

    /**
     * The subclass records a dirty bit and schedules a rebind here.
     */
    public abstract void setRiderDetailsModelList(@Nullable UserDeatilsModel riderDetailsModelList);

    /**
     * Returns the last model set, or null.
     */
    @Nullable
    public UserDeatilsModel getRiderDetailsModelList() {
        return mRiderDetailsModelList;
    }

    /**
     * root and attachToRoot decide the layout params and whether the row is added to root at once;
     * a list row usually passes false.
     */
    @NonNull
    public static GoferDriverDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoferDriverDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoferDriverDetailsLayoutBinding>inflateInternal(inflater, R.layout.gofer_driver_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GoferDriverDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the row comes back detached.
     */
    @Deprecated
    @NonNull
    public static GoferDriverDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GoferDriverDetailsLayoutBinding>inflateInternal(inflater, R.layout.gofer_driver_details_layout, null, false, component);
    }

    /**
     * Wraps a row view that was already inflated from this layout.
     */
    public static GoferDriverDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoferDriverDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoferDriverDetailsLayoutBinding)bind(component, view, R.layout.gofer_driver_details_layout);
    }
}
