package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomeChatMessageItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatTextView txtLastMessage;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Only bind calls this, after confirming all three views exist, so no field is ever null.
   */
  private FragmentHomeChatMessageItemPlaceholderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatTextView txtLastMessage,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtLastMessage = txtLastMessage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChatMessageItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChatMessageItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_home_chat_message_item_placeholder, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChatMessageItemPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched for, so the error path reports the first lookup that
    // returned null.
    missingId: {
      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The txtLastMessage field is bound from the id txt_last_message, so a failure here reports
      // that name.
      id = R.id.txt_last_message;
      AppCompatTextView txtLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast to CardView is reached only after all three lookups succeed.
      return new FragmentHomeChatMessageItemPlaceholderBinding((CardView) rootView, imgPhoto,
          txtLastMessage, txtName);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
