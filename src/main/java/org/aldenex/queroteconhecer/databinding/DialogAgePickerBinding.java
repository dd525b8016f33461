/*
 * Holds typed references to the views of the age picker dialog layout: a background view, a close
 * button, a confirm button, a number picker and two labels. Callers get an instance either by
 * inflating the layout with one of the two inflate methods or by passing an existing root to bind.
 * Both inflate paths end in bind, which looks up each view by id and throws as soon as one is
 * absent. The constructor is private and bind calls it only after every lookup has succeeded, so
 * no field of an instance is ever null.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class DialogAgePickerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to ConstraintLayout
   * to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final NumberPicker numberPickerAge;

  @NonNull
  public final TextView txtAgeLabel;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogAgePickerBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageButton btnClose, @NonNull AppCompatButton btnConfirm,
      @NonNull NumberPicker numberPickerAge, @NonNull TextView txtAgeLabel,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.numberPickerAge = numberPickerAge;
    this.txtAgeLabel = txtAgeLabel;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back detached, and the layout attributes in its XML are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the layout params; when
    // attachToParent is true, addView attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so if btnClose and txtDialogTitle were both absent, only
    // btnClose would be named in the exception.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.numberPickerAge;
      NumberPicker numberPickerAge = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerAge == null) {
        break missingId;
      }

      id = R.id.txtAgeLabel;
      TextView txtAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeLabel == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // six children were found.
      return new DialogAgePickerBinding((ConstraintLayout) rootView, bg, btnClose, btnConfirm,
          numberPickerAge, txtAgeLabel, txtDialogTitle);
    }
    // id still holds the last id tried, which is the one that failed; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
