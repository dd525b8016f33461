/*
 * Gives typed, final references to the views of the activity_invalid_code_dialog layout, whose
 * root is a CardView. inflate builds the tree and hands its root to bind. bind looks up seven ids
 * in a fixed order and builds the holder only when all are found. The fields are set once in the
 * private constructor, so every reference is non-null for the object's whole life.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityInvalidCodeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * Typed as LinearLayout, so the view with the clTop id must be a LinearLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clTop;

  /**
   * Typed as ConstraintLayout, so bind needs the view with this id to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cvDisapprovedWarning;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final AppCompatTextView txtMessage;

  private ActivityInvalidCodeDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnPositive, @NonNull LinearLayout clTop,
      @NonNull ConstraintLayout cvDisapprovedWarning, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgWarning, @NonNull LinearLayout llCancel,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.clTop = clTop;
    this.cvDisapprovedWarning = cvDisapprovedWarning;
    this.imgClose = imgClose;
    this.imgWarning = imgWarning;
    this.llCancel = llCancel;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where getRoot() goes, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind receives the CardView root and not parent.
    // attachToParent true needs a non-null parent, which gets the root via addView.
    View root = inflater.inflate(R.layout.activity_invalid_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidCodeDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.btnPositive;
      // findChildViewById returns null when no view below rootView has the id. The assignment
      // casts to the declared type, so a view of the wrong class throws ClassCastException instead
      // of the missing-view exception.
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clTop;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvDisapprovedWarning;
      ConstraintLayout cvDisapprovedWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvDisapprovedWarning == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.llCancel;
      // llCancel and imgClose are separate lookups, and each must exist on its own for bind to
      // succeed.
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven lookups succeed. A root of another class
      // with every id present therefore fails here with ClassCastException.
      return new ActivityInvalidCodeDialogBinding((CardView) rootView, btnPositive, clTop,
          cvDisapprovedWarning, imgClose, imgWarning, llCancel, txtMessage);
    }
    // Names only the first absent id in checking order, e.g. "Missing required view with ID:
    // org.aldenex.queroteconhecer:id/imgClose". Views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
