/*
 * Binds the message editor's text field and send image. ActivityChatBinding calls bind on its
 * included editor view, while inflate builds the layout standalone from
 * R.layout.activity_chat_editor. bind checks both ids in order and throws, naming the first one
 * missing.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityChatEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatImageView imgSend;

  private ActivityChatEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull AppCompatImageView imgSend) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imgSend = imgSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is added to parent below, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_chat_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatEditorBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if edtMessage is missing, the break leaves id at R.id.edtMessage and
    // imgSend is never checked.
    missingId: {
      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.imgSend;
      AppCompatImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so an editor layout with a different root type throws
      // here.
      return new ActivityChatEditorBinding((ConstraintLayout) rootView, edtMessage, imgSend);
    }
    // Turns the id left by the break into its resource name, for example one ending in id/imgSend
    // when only the send image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
