/*
 * Inflates the activity_setting_delete_dialog layout, or wraps an existing view tree, and exposes
 * its required children as typed public fields. Both inflate overloads end in bind. bind looks up
 * each child by resource ID in a fixed order. It builds the holder only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first absent ID. The root must
 * be a CardView, and instances are immutable once built.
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

/**
 * Holds the CardView root and eight child views, all non-null once bind returns. The constructor
 * is private, so bind is the only way to get an instance.
 */
public final class ActivitySettingDeleteDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final LinearLayout clTop;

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

  private ActivitySettingDeleteDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull LinearLayout clTop, @NonNull ConstraintLayout cvDisapprovedWarning,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgWarning,
      @NonNull LinearLayout llCancel, @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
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
  public static ActivitySettingDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters for, so the
    // root's XML layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters suited to
    // parent. It also keeps the return value as the inflated root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_setting_delete_dialog, parent, false);
    // When attachToParent is true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first lookup that returns null. If several views
    // are absent, only the earliest in this order is reported. Reaching the return means all eight
    // were found.
    missingId: {
      id = R.id.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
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
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type raises
      // ClassCastException here.
      return new ActivitySettingDeleteDialogBinding((CardView) rootView, btnNegative, btnPositive,
          clTop, cvDisapprovedWarning, imgClose, imgWarning, llCancel, txtMessage);
    }
    // getResourceName turns the recorded numeric ID into its full name for the message, such as
    // org.aldenex.queroteconhecer:id/btnPositive when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
