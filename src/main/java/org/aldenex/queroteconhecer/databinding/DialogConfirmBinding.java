/*
 * Holds typed references to the views of the confirmation dialog layout, whose root is a CardView:
 * cancel and confirm buttons, a checkbox, an image and title and message texts. The two inflate
 * overloads and bind form one chain: the one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands the root to bind. bind searches the root for each id in a
 * fixed order and builds an instance only when all six are present. Otherwise it throws a
 * NullPointerException that names the first id it failed to find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * CardView that getRoot returns; it is the root view passed to bind, cast to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbConfirmation;

  @NonNull
  public final AppCompatImageView ivConfirmDialog;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters follow the order bind passes them, and two pairs share a type (the MaterialButtons
   * and the AppCompatTextViews), so swapping one pair would still compile but would bind the wrong
   * views.
   */
  private DialogConfirmBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatCheckBox cbConfirmation,
      @NonNull AppCompatImageView ivConfirmDialog, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbConfirmation = cbConfirmation;
    this.ivConfirmDialog = ivConfirmDialog;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a standalone CardView
    // to place itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment separate;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id gets reported: a layout missing both cbConfirmation and
    // txtTitle reports cbConfirmation.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbConfirmation;
      AppCompatCheckBox cbConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmation == null) {
        break missingId;
      }

      id = R.id.ivConfirmDialog;
      AppCompatImageView ivConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmDialog == null) {
        break missingId;
      }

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

      // The root must be a CardView or the cast throws, after all child lookups have already
      // passed.
      return new DialogConfirmBinding((CardView) rootView, btnCancel, btnConfirm, cbConfirmation,
          ivConfirmDialog, txtMessage, txtTitle);
    }
    // Turns the numeric id left over from the failed step into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
