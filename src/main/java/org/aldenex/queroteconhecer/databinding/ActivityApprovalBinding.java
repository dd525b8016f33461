/*
 * Holds typed references to the seven views of the approval layout. inflate builds the layout and
 * hands its root to bind. bind finds each view by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it did not find. All fields are final and set only in the
 * private constructor, so a binding that exists has every one of its views.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.activity_approval.
 */
public final class ActivityApprovalBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts its argument to ConstraintLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatCheckBox cbWarn;

  @NonNull
  public final AppCompatImageView imgApproved;

  @NonNull
  public final AppCompatImageView imgReload;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtText;

  private ActivityApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatCheckBox cbWarn, @NonNull AppCompatImageView imgApproved,
      @NonNull AppCompatImageView imgReload, @NonNull ProgressBar pbLoad,
      @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnOk = btnOk;
    this.cbWarn = cbWarn;
    this.imgApproved = imgApproved;
    this.imgReload = imgReload;
    this.pbLoad = pbLoad;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. Attaching
    // later with addView keeps the inflated root as bind's argument; inflate would return the
    // parent instead if asked to attach.
    View root = inflater.inflate(R.layout.activity_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so the lines after the block
    // run only on failure, with id holding the missing ID. If btnOk is absent, btnLogout is found,
    // id becomes R.id.btnOk, the break skips the rest, and the message ends in id/btnOk.
    missingId: {
      id = R.id.btnLogout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbWarn;
      AppCompatCheckBox cbWarn = ViewBindings.findChildViewById(rootView, id);
      if (cbWarn == null) {
        break missingId;
      }

      id = R.id.imgApproved;
      AppCompatImageView imgApproved = ViewBindings.findChildViewById(rootView, id);
      if (imgApproved == null) {
        break missingId;
      }

      id = R.id.imgReload;
      AppCompatImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityApprovalBinding((ConstraintLayout) rootView, btnLogout, btnOk, cbWarn,
          imgApproved, imgReload, pbLoad, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
