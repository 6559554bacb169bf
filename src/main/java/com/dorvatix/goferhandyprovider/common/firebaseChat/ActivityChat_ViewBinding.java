/*
 * Butter Knife binding for the chat screen. The constructor looks up the list, the message box,
 * the header title and rating and the empty-chat image by id and stores them into ActivityChat's
 * fields. It then attaches click handlers for back and send. unbind undoes all of it and may run
 * only once.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvatix.goferhandyprovider.R;

public final class ActivityChat_ViewBinding implements Unbinder {
  private ActivityChat target;

  private View viewImgBack;

  private View viewIvSend;

  public ActivityChat_ViewBinding(ActivityChat target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityChat_ViewBinding(final ActivityChat target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout or the view has another type;
    // the quoted text names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rv'", RecyclerView.class);
    target.newMessage = Utils.findRequiredViewAsType(source, R.id.edt_new_msg, "field 'newMessage'", EditText.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.header_tvTitle, "field 'profileName'", TextView.class);
    target.profileRating = Utils.findRequiredViewAsType(source, R.id.header_tvrating, "field 'profileRating'", TextView.class);
    target.noChats = Utils.findRequiredViewAsType(source, R.id.imgvu_emptychat, "field 'noChats'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backIconClickEvent'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backIconClickEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "method 'sendMessage'");
    viewIvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityChat target = this.target;
    // A second unbind finds target null and throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.newMessage = null;
    target.profileName = null;
    target.profileRating = null;
    target.noChats = null;

    // The clicked views are held only in these fields, so their listeners, which refer to the
    // activity, are cleared through them.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvSend.setOnClickListener(null);
    viewIvSend = null;
  }
}
