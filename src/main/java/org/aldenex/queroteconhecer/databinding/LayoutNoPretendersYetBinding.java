/*
 * Gives typed access to the views of the layout_no_pretenders_yet layout: the root
 * ConstraintLayout, two buttons, an image and two text views. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere.
 * It looks up each child by ID and passes them, with the root, to the private constructor. Every
 * field is final and set once. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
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

public final class LayoutNoPretendersYetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdjustFilters;

  @NonNull
  public final AppCompatButton btnSearchAgain;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutNoPretendersYetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdjustFilters, @NonNull AppCompatButton btnSearchAgain,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnAdjustFilters = btnAdjustFilters;
    this.btnSearchAgain = btnSearchAgain;
    this.imgLogo = imgLogo;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPretendersYetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPretendersYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate the root's layout params
    // while leaving attaching to the next step; attachToParent true therefore needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_no_pretenders_yet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPretendersYetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the ID
    // that was not found; when several views are absent, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.btnAdjustFilters;
      AppCompatButton btnAdjustFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustFilters == null) {
        break missingId;
      }

      id = R.id.btnSearchAgain;
      AppCompatButton btnSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAgain == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new LayoutNoPretendersYetBinding((ConstraintLayout) rootView, btnAdjustFilters,
          btnSearchAgain, imgLogo, txtSubtitle, txtTitle);
    }
    // For example, if btnSearchAgain is absent, id equals R.id.btnSearchAgain here and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
