/*
 * Binds a chat toolbar under a ConstraintLayout root: a back control, avatar and options images,
 * name and status text, and a status indicator view. bind resolves the six children by ID in
 * declaration order and returns the binding only when each is found. A missing one ends the block,
 * and the method throws with its resource name. The inflate overloads create the tree and delegate
 * to bind.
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
 * Binds the views of R.layout.include_chat_toolbar.
 */
public final class IncludeChatToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The back control is an image view, not a Button, and this binding sets no listeners on it.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView imgChatAvatar;

  @NonNull
  public final AppCompatImageView imgChatOptions;

  @NonNull
  public final AppCompatTextView txtChatName;

  @NonNull
  public final AppCompatTextView txtChatStatus;

  /**
   * Held as a plain View, so only generic View calls such as visibility or background are
   * available through it.
   */
  @NonNull
  public final View viewUserStatus;

  private IncludeChatToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView imgChatAvatar,
      @NonNull AppCompatImageView imgChatOptions, @NonNull AppCompatTextView txtChatName,
      @NonNull AppCompatTextView txtChatStatus, @NonNull View viewUserStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgChatAvatar = imgChatAvatar;
    this.imgChatOptions = imgChatOptions;
    this.txtChatName = txtChatName;
    this.txtChatStatus = txtChatStatus;
    this.viewUserStatus = viewUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false lets the parent shape layout params. The add below happens only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatToolbarBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // Each id assignment precedes its search so the exception names the failing view. If btnBack
    // is missing, the other five are never looked up.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgChatAvatar;
      AppCompatImageView imgChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgChatAvatar == null) {
        break missingId;
      }

      id = R.id.imgChatOptions;
      AppCompatImageView imgChatOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgChatOptions == null) {
        break missingId;
      }

      id = R.id.txtChatName;
      AppCompatTextView txtChatName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatName == null) {
        break missingId;
      }

      id = R.id.txtChatStatus;
      AppCompatTextView txtChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChatStatus == null) {
        break missingId;
      }

      id = R.id.viewUserStatus;
      View viewUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewUserStatus == null) {
        break missingId;
      }

      return new IncludeChatToolbarBinding((ConstraintLayout) rootView, btnBack, imgChatAvatar,
          imgChatOptions, txtChatName, txtChatStatus, viewUserStatus);
    }
    // Reached only through a break. getResourceName maps the held id to a readable name such as
    // "<package>:id/txtChatStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
