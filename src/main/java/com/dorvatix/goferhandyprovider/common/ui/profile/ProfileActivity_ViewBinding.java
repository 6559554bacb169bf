/*
 * Wires a ProfileActivity to its layout with Butterknife. The constructor looks up ten plain
 * views, a gender RelativeLayout and the edit-profile-image view, stores the first eleven in the
 * activity's fields, and hooks the last to profileimage(). unbind reverses this by clearing the
 * fields and the listener, and it may run only once per binding.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Kept so that unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View editProfileImageView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.vFirstName = Utils.findRequiredView(source, R.id.vfirstname, "field 'vFirstName'");
    target.vLastname = Utils.findRequiredView(source, R.id.vlastname, "field 'vLastname'");
    target.vEmail = Utils.findRequiredView(source, R.id.vemail, "field 'vEmail'");
    target.vMobileNumber = Utils.findRequiredView(source, R.id.vmobilenumber, "field 'vMobileNumber'");
    target.vAddress1 = Utils.findRequiredView(source, R.id.vaddress1, "field 'vAddress1'");
    target.vAddress2 = Utils.findRequiredView(source, R.id.vaddress2, "field 'vAddress2'");
    target.vCity = Utils.findRequiredView(source, R.id.vcity, "field 'vCity'");
    target.vPostal = Utils.findRequiredView(source, R.id.vpostal, "field 'vPostal'");
    target.vState = Utils.findRequiredView(source, R.id.vstate, "field 'vState'");
    target.vServiceDesc = Utils.findRequiredView(source, R.id.vservice_desc, "field 'vServiceDesc'");
    // Unlike the fields above, this one is cast to RelativeLayout, so a view of another type at
    // this id fails the binding.
    target.rltGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'rltGender'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.dorvatix.goferhandyprovider.R.id.iv_edit_profile_image, "method 'profileimage'");
    editProfileImageView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its re-enable runs on the
    // view's message queue, so a quick double tap does not call profileimage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileimage();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind fails here rather than touching a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFirstName = null;
    target.vLastname = null;
    target.vEmail = null;
    target.vMobileNumber = null;
    target.vAddress1 = null;
    target.vAddress2 = null;
    target.vCity = null;
    target.vPostal = null;
    target.vState = null;
    target.vServiceDesc = null;
    target.rltGender = null;

    // Removing the listener drops the view's hold on the activity through the anonymous listener.
    editProfileImageView.setOnClickListener(null);
    editProfileImageView = null;
  }
}
