/*
 * Attaches LocationListenerCheck's layout views to its fields. The constructor looks up two
 * buttons and four text views by id in the source view, and unbind sets each of those fields back
 * to null. No click listeners are set here, so unbind has only the fields to clear.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class LocationListenerCheck_ViewBinding implements Unbinder {
  private LocationListenerCheck target;

  public LocationListenerCheck_ViewBinding(LocationListenerCheck target) {
    // Without an explicit source, the window's decor view is used, so the lookups cover the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LocationListenerCheck_ViewBinding(LocationListenerCheck target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class; the
    // quoted string names the field in that error.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", Button.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tv5Second = Utils.findRequiredViewAsType(source, R.id.tv_5second, "field 'tv5Second'", TextView.class);
    target.tv1minute = Utils.findRequiredViewAsType(source, R.id.tv_1minute, "field 'tv1minute'", TextView.class);
    target.tv1minuteGoogle = Utils.findRequiredViewAsType(source, R.id.tv_1minute_google, "field 'tv1minuteGoogle'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationListenerCheck target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
    target.btnEnd = null;
    target.tvSecond = null;
    target.tv5Second = null;
    target.tv1minute = null;
    target.tv1minuteGoogle = null;
  }
}
