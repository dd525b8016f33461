/*
 * Binds the signature success layout, a ConstraintLayout root with a message text view and a title
 * text view. inflate creates the tree and calls bind. bind finds both views by ID in order and
 * builds the binding only when neither is missing, so txtMessage and txtTitle are never null on a
 * returned instance.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.view_signature_success.
 */
public final class ViewSignatureSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewSignatureSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignatureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignatureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without receiving it yet. addView below attaches
    // the root when asked, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.view_signature_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignatureSuccessBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // txtMessage is looked up before txtTitle, so if both are missing the error names txtMessage.
    missingId: {
      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewSignatureSuccessBinding((ConstraintLayout) rootView, txtMessage, txtTitle);
    }
    // The message uses the resource name of id, for example "package:id/txtTitle" when only the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
