/*
 * Holds typed references to the two text views of the profile disapproved dialog layout, whose
 * root is a CardView. inflate builds the layout and hands its root to bind. bind finds both IDs in
 * order and returns the binding, or throws naming the first ID it did not find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.activity_profile_disapproved_dialog.
 */
public final class ActivityProfileDisapprovedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to CardView, so binding a view of another type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtDisapprovedMessageText;

  @NonNull
  public final AppCompatTextView txtOk;

  private ActivityProfileDisapprovedDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView txtDisapprovedMessageText, @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.txtDisapprovedMessageText = txtDisapprovedMessageText;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDisapprovedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDisapprovedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only provides layout params; when asked, the root is
    // added with addView afterwards so that bind still receives the root.
    View root = inflater.inflate(R.layout.activity_profile_disapproved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDisapprovedDialogBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // A null lookup breaks out of this block with id still naming that view; if only txtOk is
    // absent, the message ends in id/txtOk.
    missingId: {
      id = R.id.txtDisapprovedMessageText;
      AppCompatTextView txtDisapprovedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (txtDisapprovedMessageText == null) {
        break missingId;
      }

      id = R.id.txtOk;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      return new ActivityProfileDisapprovedDialogBinding((CardView) rootView,
          txtDisapprovedMessageText, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
