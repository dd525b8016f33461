/*
 * Binds the activity_exercises layout to typed fields: a save button, a page icon and title, a
 * spinner, a progress bar, a foreground view and an included toolbar. Callers get one holder from
 * inflate or bind. bind looks up each child by id in a fixed order, wraps the toolbar include in
 * its own binding, and throws naming the first child it cannot find.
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

public final class ActivityExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Nested binding for the included toolbar, not the include view itself; the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivPageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner selectExercise;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwForeground;

  /**
   * Private: instances come only from bind, after each argument has been found.
   */
  private ActivityExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull AppCompatImageView ivPageIcon, @NonNull ProgressBar progressBar,
      @NonNull Spinner selectExercise, @NonNull AppCompatTextView txtPageTitle,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.includeToolbar = includeToolbar;
    this.ivPageIcon = ivPageIcon;
    this.progressBar = progressBar;
    this.selectExercise = selectExercise;
    this.txtPageTitle = txtPageTitle;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's layout_ attributes get no parent from
    // which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. Attachment, when asked for, happens
    // next through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup leaves id set to the missing view and jumps past the return to the error
    // code after this block.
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
      // The toolbar binding is built right after its include is found, so a failure inside it
      // stops bind before ivPageIcon and the later views are checked.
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

      id = R.id.selectExercise;
      // findChildViewById returns the view as the variable's type, so a view with this id but of
      // another class fails the cast rather than returning null.
      Spinner selectExercise = ViewBindings.findChildViewById(rootView, id);
      if (selectExercise == null) {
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

      return new ActivityExercisesBinding((ConstraintLayout) rootView, btnSave,
          binding_includeToolbar, ivPageIcon, progressBar, selectExercise, txtPageTitle,
          vwForeground);
    }
    // Example: with no spinner in the layout, id is R.id.selectExercise and the exception message
    // names it as <package>:id/selectExercise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
