/*
 * Holds typed references to the five views of the reason for refusal layout. inflate creates the
 * layout and hands its root to bind. bind checks the IDs in the order btnEdit, btnLogout,
 * imgApproved, txtText, txtTitle and either builds the binding or throws naming the first missing
 * one. The final fields are set only by the private constructor.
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

/**
 * Binds the views of R.layout.activity_reason_for_refusal.
 */
public final class ActivityReasonForRefusalBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts its argument to ConstraintLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView imgApproved;

  @NonNull
  public final AppCompatTextView txtText;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityReasonForRefusalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEdit, @NonNull AppCompatButton btnLogout,
      @NonNull AppCompatImageView imgApproved, @NonNull AppCompatTextView txtText,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnLogout = btnLogout;
    this.imgApproved = imgApproved;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReasonForRefusalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReasonForRefusalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because inflate would then return the parent; addView
    // afterwards keeps the inflated root as bind's argument.
    View root = inflater.inflate(R.layout.activity_reason_for_refusal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReasonForRefusalBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // Leaving this block by break means a lookup failed, and id then holds the missing ID. If
    // imgApproved is absent, btnEdit and btnLogout are found, and the exception names
    // id/imgApproved.
    missingId: {
      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.imgApproved;
      AppCompatImageView imgApproved = ViewBindings.findChildViewById(rootView, id);
      if (imgApproved == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityReasonForRefusalBinding((ConstraintLayout) rootView, btnEdit, btnLogout,
          imgApproved, txtText, txtTitle);
    }
    // Turns the numeric ID into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
