/*
 * Wraps a page layout whose children are a save button, a spinner, a progress bar, a title text,
 * an icon, a plain View and an included toolbar layout. inflate creates the view tree and calls
 * bind, and bind resolves each child by id. For the included toolbar, bind finds the include's
 * root view and hands it to AppbarAndToolbarBinding.bind, so the nested binding is built before
 * the later lookups run. The result exposes that nested binding rather than the toolbar's raw
 * view.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Holds the nested binding, so the toolbar's children are reached through includeToolbar's own
   * fields rather than through this class.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivPageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner selectAboutChildren;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vwForeground;

  private ActivityChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull AppCompatImageView ivPageIcon, @NonNull ProgressBar progressBar,
      @NonNull Spinner selectAboutChildren, @NonNull AppCompatTextView txtPageTitle,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.includeToolbar = includeToolbar;
    this.ivPageIcon = ivPageIcon;
    this.progressBar = progressBar;
    this.selectAboutChildren = selectAboutChildren;
    this.txtPageTitle = txtPageTitle;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Looked up as a plain View because the next line needs only the included layout's root to
      // build the nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Anything AppbarAndToolbarBinding.bind throws leaves this method at once, before ivPageIcon
      // and the views after it are checked.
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

      id = R.id.selectAboutChildren;
      Spinner selectAboutChildren = ViewBindings.findChildViewById(rootView, id);
      if (selectAboutChildren == null) {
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

      // Passes the nested binding, not the raw include view, which matches the
      // AppbarAndToolbarBinding type of the includeToolbar field.
      return new ActivityChildrenBinding((ConstraintLayout) rootView, btnSave,
          binding_includeToolbar, ivPageIcon, progressBar, selectAboutChildren, txtPageTitle,
          vwForeground);
    }
    // Only the first missing id is reported; e.g. if both progressBar and vwForeground are absent,
    // the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
