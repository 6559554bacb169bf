/*
 * Connects GoferRiderProfilePage to its layout. The constructor looks up each required view by id
 * in a source view and stores it in the page's fields. It also attaches debounced click listeners
 * that call the page's contact, onBack and Call methods. The three clicked views are kept in this
 * object's own fields so that unbind can detach their listeners later. unbind may run once after
 * construction: it clears the page's view fields and listeners and drops the reference to the
 * page.
 */
package com.dorvatix.goferhandyprovider.gofer.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class GoferRiderProfilePage_ViewBinding implements Unbinder {
    private GoferRiderProfilePage target;

    private View view47723;

    private View view47705;

    private View view47707;

    public GoferRiderProfilePage_ViewBinding(GoferRiderProfilePage target) {
        // With no explicit source, the window's decor view is used, so every id below is searched
        // across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public GoferRiderProfilePage_ViewBinding(final GoferRiderProfilePage target, View source) {
        this.target = target;

        View view;
        target.profileimage = Utils.findRequiredViewAsType(source, R.id.profile_image1, "field 'profileimage'", ImageView.class);
        target.riderAcceptedCartypeImage = Utils.findRequiredViewAsType(source, R.id.imgv_rider_accepted_cartypeImage, "field 'riderAcceptedCartypeImage'", ImageView.class);
        target.cancel_lay = Utils.findRequiredViewAsType(source, R.id.cancel_lay, "field 'cancel_lay'", RelativeLayout.class);
        target.rating_layout = Utils.findRequiredViewAsType(source, R.id.rating_layout, "field 'rating_layout'", RelativeLayout.class);
        // chat_lay is both a field and a click target. It is fetched as a plain View first and
        // then cast for the field, and the uncast reference is kept so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.chat_lay, "field 'chat_lay' and method 'contact'");
        target.chat_lay = Utils.castView(view, R.id.chat_lay, "field 'chat_lay'", RelativeLayout.class);
        view47723 = view;
        // DebouncingOnClickListener forwards to doClick only when it is not suppressing a repeated
        // click, so rapid taps do not call contact several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contact();
            }
        });
        target.ridername = Utils.findRequiredViewAsType(source, R.id.nametext, "field 'ridername'", TextView.class);
        target.ratingtext = Utils.findRequiredViewAsType(source, R.id.ratingtext, "field 'ratingtext'", TextView.class);
        target.adresstext = Utils.findRequiredViewAsType(source, R.id.adresstext, "field 'adresstext'", TextView.class);
        target.droplocation = Utils.findRequiredViewAsType(source, R.id.droplocation, "field 'droplocation'", TextView.class);
        target.cartype = Utils.findRequiredViewAsType(source, R.id.cartype, "field 'cartype'", TextView.class);
        target.cancel_txt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancel_txt'", TextView.class);
        // back and call_lay have no field on the page, only click handlers, so just the raw view
        // is found and kept for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view47705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.call_lay, "method 'Call'");
        view47707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Call();
            }
        });
    }

    @Override
    public void unbind() {
        GoferRiderProfilePage target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileimage = null;
        target.riderAcceptedCartypeImage = null;
        target.cancel_lay = null;
        target.rating_layout = null;
        target.chat_lay = null;
        target.ridername = null;
        target.ratingtext = null;
        target.adresstext = null;
        target.droplocation = null;
        target.cartype = null;
        target.cancel_txt = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the page.
        view47723.setOnClickListener(null);
        view47723 = null;
        view47705.setOnClickListener(null);
        view47705 = null;
        view47707.setOnClickListener(null);
        view47707 = null;
    }
}
