/*
 * Connects the activity_schooling layout to typed, final fields. inflate builds the view tree and
 * passes its root to bind, which looks up seven required child views in a fixed order and stores
 * them, along with the root, through the private constructor. The toolbar include is wrapped in
 * its own AppbarAndToolbarBinding rather than kept as a bare View. Callers use getRoot as the
 * content view and read the public fields after that; none of the fields can be reassigned once
 * the binding is built.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivitySchoolingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivPageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStages;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final View vwForeground;

  /**
   * Private, so instances only come from bind, which passes an argument here only after it was
   * found non-null.
   */
  private ActivitySchoolingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull AppCompatImageView ivPageIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStages, @NonNull AppCompatTextView txtPageTitle,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.includeToolbar = includeToolbar;
    this.ivPageIcon = ivPageIcon;
    this.progressBar = progressBar;
    this.rvStages = rvStages;
    this.txtPageTitle = txtPageTitle;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params and the view is
    // added by hand below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_schooling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is wrapped at once, before the remaining lookups, so the included
      // toolbar's children are reached through includeToolbar's fields.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivPageIcon;
      AppCompatImageView ivPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvStages;
      RecyclerView rvStages = ViewBindings.findChildViewById(rootView, id);
      if (rvStages == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.vwForeground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySchoolingBinding((ConstraintLayout) rootView, btnSave,
          binding_includeToolbar, ivPageIcon, progressBar, rvStages, txtPageTitle, vwForeground);
    }
    // Example: if btnSave and includeToolbar are found but ivPageIcon is not, id still holds
    // R.id.ivPageIcon, so the message names that entry, and progressBar, rvStages, txtPageTitle
    // and vwForeground are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
