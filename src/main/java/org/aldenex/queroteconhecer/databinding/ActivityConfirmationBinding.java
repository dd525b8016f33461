/*
 * Wraps a layout with a proceed button, a logo image and three text views, and also exposes its
 * ConstraintLayout root as layoutContent. inflate builds the view tree and calls bind, which
 * checks each child by id in order and throws a NullPointerException naming the first absent one.
 * layoutContent needs no lookup because it is the root itself.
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

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Refers to the same object as rootView, so getRoot() and layoutContent can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView txtText;

  @NonNull
  public final AppCompatTextView txtVersion;

  @NonNull
  public final AppCompatTextView txtVersionTitle;

  private ActivityConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView txtText,
      @NonNull AppCompatTextView txtVersion, @NonNull AppCompatTextView txtVersionTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.imgLogo = imgLogo;
    this.layoutContent = layoutContent;
    this.txtText = txtText;
    this.txtVersion = txtVersion;
    this.txtVersionTitle = txtVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attaching, so the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // No id lookup here, because findChildViewById searches only below rootView and would never
      // match the root. The root is cast and reused instead, so this step can fail only on the
      // cast.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionTitle;
      AppCompatTextView txtVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutContent, and both casts require a
      // ConstraintLayout root.
      return new ActivityConfirmationBinding((ConstraintLayout) rootView, btnProceed, imgLogo,
          layoutContent, txtText, txtVersion, txtVersionTitle);
    }
    // e.g. a layout missing only txtVersionTitle passes the first four checks and reports the
    // resource name of R.id.txtVersionTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
