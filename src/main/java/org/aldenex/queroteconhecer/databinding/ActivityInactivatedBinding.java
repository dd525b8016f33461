/*
 * Gives typed, final references to the views of the activity_inactivated layout, including a
 * nested binding for an included timer layout. inflate builds the tree and passes its root to
 * bind. bind checks five ids in order and wraps the timer include with its own binding as soon as
 * it is found. It constructs the holder only after every lookup succeeds, so no instance ever has
 * a missing view.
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

public final class ActivityInactivatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView imgApproved;

  /**
   * This is a nested binding over the included layout, created in bind from the view found under
   * the includeTimer id.
   */
  @NonNull
  public final LayoutInactivatedProfileTimerBinding includeTimer;

  /**
   * Declared as a ConstraintLayout, so bind requires the view with the progressBar id to be a
   * ConstraintLayout; a view of another class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final AppCompatTextView txtText;

  private ActivityInactivatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull AppCompatImageView imgApproved,
      @NonNull LayoutInactivatedProfileTimerBinding includeTimer,
      @NonNull ConstraintLayout progressBar, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgApproved = imgApproved;
    this.includeTimer = includeTimer;
    this.progressBar = progressBar;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInactivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInactivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root that bind expects. An
    // attachToParent of true needs a non-null parent, which receives the root via addView.
    View root = inflater.inflate(R.layout.activity_inactivated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInactivatedBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id names it in the exception.
    int id;
    missingId: {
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

      id = R.id.includeTimer;
      View includeTimer = ViewBindings.findChildViewById(rootView, id);
      if (includeTimer == null) {
        break missingId;
      }
      // Binding the include happens right after it is found, so the nested checks in
      // LayoutInactivatedProfileTimerBinding.bind run before progressBar and txtText are looked
      // up.
      LayoutInactivatedProfileTimerBinding binding_includeTimer = LayoutInactivatedProfileTimerBinding.bind(includeTimer);

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all five lookups pass, so a
      // root of another type throws ClassCastException here.
      return new ActivityInactivatedBinding((ConstraintLayout) rootView, btnLogout, imgApproved,
          binding_includeTimer, progressBar, txtText);
    }
    // Reports only the first absent id, e.g. "Missing required view with ID:
    // org.aldenex.queroteconhecer:id/btnLogout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
