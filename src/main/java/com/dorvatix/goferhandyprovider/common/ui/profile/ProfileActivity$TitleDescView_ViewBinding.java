/*
 * Stores six views found under a given source view in a TitleDescView's fields and sets them back
 * to null in unbind. The only constructor takes that source explicitly, so the caller chooses
 * which view hierarchy is searched.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;
import com.hbb20.CountryCodePicker;

/**
 * Binds the views of one ProfileActivity.TitleDescView row (a profile_title_desc include); every
 * lookup is required, so a missing id or a view of another type throws while the binding is built.
 */
public final class ProfileActivity$TitleDescView_ViewBinding implements Unbinder {
  private ProfileActivity.TitleDescView target;

  public ProfileActivity$TitleDescView_ViewBinding(ProfileActivity.TitleDescView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.edtValue, "field 'edtValue'", EditText.class);
    target.rltCcpView = Utils.findRequiredViewAsType(source, R.id.rlt_ccp_view, "field 'rltCcpView'", RelativeLayout.class);
    // v_viewCCP and vCcp are separate pickers from distinct ids, v_view_ccp and v_ccp, so the row
    // layout must contain both.
    target.v_viewCCP = Utils.findRequiredViewAsType(source, R.id.v_view_ccp, "field 'v_viewCCP'", CountryCodePicker.class);
    target.rltWholeView = Utils.findRequiredViewAsType(source, R.id.rlt_wholeview, "field 'rltWholeView'", RelativeLayout.class);
    target.vCcp = Utils.findRequiredViewAsType(source, R.id.v_ccp, "field 'vCcp'", CountryCodePicker.class);
  }

  @Override
  public void unbind() {
    ProfileActivity.TitleDescView target = this.target;
    // Target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtValue = null;
    target.rltCcpView = null;
    target.v_viewCCP = null;
    target.rltWholeView = null;
    target.vCcp = null;
  }
}
