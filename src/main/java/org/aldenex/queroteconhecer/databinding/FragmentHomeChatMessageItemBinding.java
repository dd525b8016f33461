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

public final class FragmentHomeChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatTextView txtLastMessage;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Typed as View, so any widget class declared under this id satisfies the lookup.
   */
  @NonNull
  public final View viewUserStatus;

  @NonNull
  public final View vwRead;

  /**
   * Private; bind calls it only with the five views it has confirmed are present.
   */
  private FragmentHomeChatMessageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatTextView txtLastMessage,
      @NonNull AppCompatTextView txtName, @NonNull View viewUserStatus, @NonNull View vwRead) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtLastMessage = txtLastMessage;
    this.txtName = txtName;
    this.viewUserStatus = viewUserStatus;
    this.vwRead = vwRead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, which the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout parameters to the
    // item's root.
    View root = inflater.inflate(R.layout.fragment_home_chat_message_item, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChatMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the first missing view;
    // if only vwRead is absent, all four earlier lookups succeed and the exception names vwRead.
    missingId: {
      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txtLastMessage;
      AppCompatTextView txtLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewUserStatus;
      // Because the local is a plain View, no cast to a narrower widget class happens, unlike the
      // image and text lookups.
      View viewUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewUserStatus == null) {
        break missingId;
      }

      id = R.id.vwRead;
      View vwRead = ViewBindings.findChildViewById(rootView, id);
      if (vwRead == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentHomeChatMessageItemBinding((CardView) rootView, imgPhoto, txtLastMessage,
          txtName, viewUserStatus, vwRead);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
