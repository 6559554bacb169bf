/*
 * Defines the typed view holder for the R.layout.gofer_activity_request_accept screen. It has
 * twenty-six non-null view fields, one bindable GoferViewModel slot, and static factories that
 * either inflate the layout or wrap a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id.
 * GoferActivityRequestAcceptBindingImpl then casts each located view into the protected
 * constructor here. Callers read views directly from the public fields, write the view model
 * through the abstract setViewmodel and read it back with getViewmodel.
 */
package com.dorvatix.goferhandyprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.proswipebutton.ProSwipeButton;
import com.dorvatix.goferhandyprovider.gofer.viewmodel.GoferViewModel;

public abstract class GoferActivityRequestAcceptBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressDetailsLay;

    @NonNull
    public final ImageView cashimg;

    @NonNull
    public final RelativeLayout cashtripLay;

    /**
     * Typed as a plain View, so a caller needs a cast to reach any widget-specific method.
     */
    @NonNull
    public final View commonHeader;

    @NonNull
    public final CoordinatorLayout cool;

    @NonNull
    public final TextView distance;

    /**
     * Not the same view as fabStartChats below: this one is a TextView mapped from
     * R.id.fab_start_chat, and that one is a FloatingActionButton mapped from
     * R.id.fab_start_chats.
     */
    @NonNull
    public final TextView fabStartChat;

    @NonNull
    public final FloatingActionButton fabStartChats;

    @NonNull
    public final ImageView imgNavigate;

    @NonNull
    public final ImageView ivSwipeUp;

    @NonNull
    public final TextView latlng;

    @NonNull
    public final TextView latlng1;

    @NonNull
    public final FrameLayout navigation;

    @NonNull
    public final TextView pickupAddress;

    @NonNull
    public final ImageView profileimg;

    @NonNull
    public final CardView profileimgCard;

    @NonNull
    public final TextView ridername;

    @NonNull
    public final RelativeLayout rltEndtripBtn;

    @NonNull
    public final RecyclerView rvDriverDetails;

    @NonNull
    public final ProSwipeButton tripastatusbutton;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvEta;

    @NonNull
    public final TextView txtNavigate;

    @NonNull
    public final RelativeLayout userDetailsLay;

    @NonNull
    public final RelativeLayout userDetailsLay1;

    @NonNull
    public final View view;

    @Bindable
    protected GoferViewModel mViewmodel;

    /**
     * Arguments are positional. Swapping two TextViews in a call still compiles but wires the
     * wrong views, so this order and the slot casts in the subclass must stay in step.
     * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
     * subclass passes 0.
     */
    protected GoferActivityRequestAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addressDetailsLay, ImageView cashimg, RelativeLayout cashtripLay, View commonHeader,
        CoordinatorLayout cool, TextView distance, TextView fabStartChat, FloatingActionButton fabStartChats,
        ImageView imgNavigate, ImageView ivSwipeUp, TextView latlng, TextView latlng1, FrameLayout navigation,
        TextView pickupAddress, ImageView profileimg, CardView profileimgCard, TextView ridername,
        RelativeLayout rltEndtripBtn, RecyclerView rvDriverDetails, ProSwipeButton tripastatusbutton, TextView tvCount,
        TextView tvEta, TextView txtNavigate, RelativeLayout userDetailsLay, RelativeLayout userDetailsLay1,
        View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailsLay = addressDetailsLay;
        this.cashimg = cashimg;
        this.cashtripLay = cashtripLay;
        this.commonHeader = commonHeader;
        this.cool = cool;
        this.distance = distance;
        this.fabStartChat = fabStartChat;
        this.fabStartChats = fabStartChats;
        this.imgNavigate = imgNavigate;
        this.ivSwipeUp = ivSwipeUp;
        this.latlng = latlng;
        this.latlng1 = latlng1;
        this.navigation = navigation;
        this.pickupAddress = pickupAddress;
        this.profileimg = profileimg;
        this.profileimgCard = profileimgCard;
        this.ridername = ridername;
        this.rltEndtripBtn = rltEndtripBtn;
        this.rvDriverDetails = rvDriverDetails;
        this.tripastatusbutton = tripastatusbutton;
        this.tvCount = tvCount;
        this.tvEta = tvEta;
        this.txtNavigate = txtNavigate;
        this.userDetailsLay = userDetailsLay;
        this.userDetailsLay1 = userDetailsLay1;
        this.view = view;
    }

    /**
     * The subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable GoferViewModel viewmodel);

    /**
     * Returns the last value passed to setViewmodel, or null if it was never called.
     */
    @Nullable
    public GoferViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * A non-null root supplies layout params for the inflated root, and attachToRoot true also
     * adds the new view to root.
     */
    @NonNull
    public static GoferActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with a caller-chosen binding component; null is
     * accepted.
     */
    @Deprecated
    @NonNull
    public static GoferActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoferActivityRequestAcceptBinding>inflateInternal(inflater, R.layout.gofer_activity_request_accept, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root's layout params are not resolved against a container; the
     * result is returned detached.
     */
    @NonNull
    public static GoferActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoferActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GoferActivityRequestAcceptBinding>inflateInternal(inflater, R.layout.gofer_activity_request_accept, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as one inflated by an adapter, instead of
     * inflating again.
     */
    public static GoferActivityRequestAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoferActivityRequestAcceptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.gofer_activity_request_accept.
        return (GoferActivityRequestAcceptBinding)bind(component, view, R.layout.gofer_activity_request_accept);
    }
}
