/*
 * Wraps the outgoing message item layout and resolves seven required children beneath a
 * ConstraintLayout root: two containers, two images, a progress bar and two text views. It keeps
 * them in final public fields. inflate builds the view tree from the layout resource and delegates
 * to bind. bind checks each child in declaration order and returns a holder only when all are
 * present; a missing child aborts with a NullPointerException that names the first absent id.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityChatSenderTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imgMessageStatus;

  @NonNull
  public final AppCompatImageView imgSender;

  @NonNull
  public final ProgressBar pbSend;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTimeBottom;

  private ActivityChatSenderTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView imgMessageStatus,
      @NonNull AppCompatImageView imgSender, @NonNull ProgressBar pbSend,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtTimeBottom) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgMessageStatus = imgMessageStatus;
    this.imgSender = imgSender;
    this.pbSend = pbSend;
    this.rlContent = rlContent;
    this.txtContent = txtContent;
    this.txtTimeBottom = txtTimeBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSenderTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSenderTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_sender_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSenderTextItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips every
    // remaining lookup and the constructor.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgMessageStatus;
      AppCompatImageView imgMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageStatus == null) {
        break missingId;
      }

      id = R.id.imgSender;
      AppCompatImageView imgSender = ViewBindings.findChildViewById(rootView, id);
      if (imgSender == null) {
        break missingId;
      }

      id = R.id.pbSend;
      ProgressBar pbSend = ViewBindings.findChildViewById(rootView, id);
      if (pbSend == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // findChildViewById returns its match typed by the receiving variable, so a
      // non-RelativeLayout view carrying this id fails with a ClassCastException, not the
      // missing-view error.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTimeBottom;
      AppCompatTextView txtTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeBottom == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; imgMessageStatus and imgSender share a type, so
      // swapping them would still compile but would wire the wrong views into the fields.
      return new ActivityChatSenderTextItemBinding((ConstraintLayout) rootView, clContent,
          imgMessageStatus, imgSender, pbSend, rlContent, txtContent, txtTimeBottom);
    }
    // getResourceName turns the numeric id into a readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
