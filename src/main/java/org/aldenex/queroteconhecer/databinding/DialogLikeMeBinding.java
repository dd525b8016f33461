/*
 * Holds typed references to the views of the "like me" popup layout: cancel and start-chat
 * buttons, a user image with its mask, a container named particlesAnimation, the popup root and a
 * user name text. inflate creates the layout and delegates to bind, which looks up each child by
 * id in a fixed order and throws at the first one that is absent. The root view is itself the
 * popupLikeMe view, so rootView and popupLikeMe always refer to the same ConstraintLayout.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class DialogLikeMeBinding implements ViewBinding {
  /**
   * getRoot returns this field; popupLikeMe holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnStartChatNow;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final AppCompatImageView ivUserImageMask;

  /**
   * A ConstraintLayout found among the root's descendants, unlike popupLikeMe, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout particlesAnimation;

  /**
   * Set from the root cast, not from an id lookup, so it can never be missing once the cast
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout popupLikeMe;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Three pairs of parameters share a type (the buttons, the image views and the two
   * ConstraintLayouts), so only the argument order in bind keeps each view in its right field.
   */
  private DialogLikeMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnStartChatNow,
      @NonNull AppCompatImageView ivUserImage, @NonNull AppCompatImageView ivUserImageMask,
      @NonNull ConstraintLayout particlesAnimation, @NonNull ConstraintLayout popupLikeMe,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStartChatNow = btnStartChatNow;
    this.ivUserImage = ivUserImage;
    this.ivUserImageMask = ivUserImageMask;
    this.particlesAnimation = particlesAnimation;
    this.popupLikeMe = popupLikeMe;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the popup without a parent; the root is returned detached, for the caller to attach
    // or set as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView does it below, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run top to bottom, so if both btnCancel and txtUserName are absent, the message names
    // btnCancel.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStartChatNow;
      AppCompatButton btnStartChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChatNow == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivUserImageMask;
      AppCompatImageView ivUserImageMask = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageMask == null) {
        break missingId;
      }

      id = R.id.particlesAnimation;
      ConstraintLayout particlesAnimation = ViewBindings.findChildViewById(rootView, id);
      if (particlesAnimation == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root's own id would
      // never match; the root is cast and used directly instead, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout popupLikeMe = (ConstraintLayout) rootView;

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new DialogLikeMeBinding((ConstraintLayout) rootView, btnCancel, btnStartChatNow,
          ivUserImage, ivUserImageMask, particlesAnimation, popupLikeMe, txtUserName);
    }
    // id holds the id whose lookup returned null; getResourceName converts it to a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
