/*
 * Binds one chat list item: a photo image view and a name text view inside a ConstraintLayout
 * root. bind finds the two children by ID, photo first, and returns the binding only when both
 * exist. Otherwise it throws naming the first missing ID. The inflate overloads build the tree and
 * delegate to bind.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.fragment_home_chat_pretender_item.
 */
public final class FragmentHomeChatPretenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatTextView txtName;

  private FragmentHomeChatPretenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChatPretenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached item: no parent and no attach, so layout params from the XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChatPretenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_chat_pretender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChatPretenderItemBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // Setting id before each search lets the throw after the block name the failing view. If
    // imgPhoto is absent, txtName is never searched.
    missingId: {
      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new FragmentHomeChatPretenderItemBinding((ConstraintLayout) rootView, imgPhoto,
          txtName);
    }
    // Converts the ID held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
