/*
 * Wraps a message item layout with five required children under a ConstraintLayout root: a content
 * container, an image, a progress bar and two text views. Either inflate overload creates the view
 * tree and passes it to bind. bind resolves each child by id in a fixed order and, once all are
 * found, stores them with the root in final public fields that callers use directly. The first
 * child that can't be found stops the lookups and produces a NullPointerException naming its
 * resource id.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityChatReceiverTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReceiverContent;

  @NonNull
  public final AppCompatImageView imgReceiverSender;

  @NonNull
  public final ProgressBar pbReceiverSend;

  @NonNull
  public final AppCompatTextView txtReceiverContent;

  @NonNull
  public final AppCompatTextView txtReceiverTime;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ActivityChatReceiverTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceiverContent, @NonNull AppCompatImageView imgReceiverSender,
      @NonNull ProgressBar pbReceiverSend, @NonNull AppCompatTextView txtReceiverContent,
      @NonNull AppCompatTextView txtReceiverTime) {
    this.rootView = rootView;
    this.clReceiverContent = clReceiverContent;
    this.imgReceiverSender = imgReceiverSender;
    this.pbReceiverSend = pbReceiverSend;
    this.txtReceiverContent = txtReceiverContent;
    this.txtReceiverTime = txtReceiverTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReceiverTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReceiverTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_receiver_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReceiverTextItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clReceiverContent;
      // findChildViewById searches only the views below rootView, so an id placed on the root view
      // itself would not be found here.
      ConstraintLayout clReceiverContent = ViewBindings.findChildViewById(rootView, id);
      if (clReceiverContent == null) {
        break missingId;
      }

      id = R.id.imgReceiverSender;
      AppCompatImageView imgReceiverSender = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverSender == null) {
        break missingId;
      }

      id = R.id.pbReceiverSend;
      ProgressBar pbReceiverSend = ViewBindings.findChildViewById(rootView, id);
      if (pbReceiverSend == null) {
        break missingId;
      }

      id = R.id.txtReceiverContent;
      AppCompatTextView txtReceiverContent = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverContent == null) {
        break missingId;
      }

      id = R.id.txtReceiverTime;
      AppCompatTextView txtReceiverTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverTime == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityChatReceiverTextItemBinding((ConstraintLayout) rootView, clReceiverContent,
          imgReceiverSender, pbReceiverSend, txtReceiverContent, txtReceiverTime);
    }
    // id still holds the last value set before the failed lookup; e.g. if clReceiverContent is
    // found but imgReceiverSender isn't, the message names imgReceiverSender's resource, and the
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
