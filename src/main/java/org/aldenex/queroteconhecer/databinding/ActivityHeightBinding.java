/*
 * Binds the activity_height layout, whose ConstraintLayout root holds a save button, a
 * MaskEditText for the height, an included toolbar, a page icon and title, a progress bar and a
 * foreground view. Both inflate overloads funnel into bind, which resolves the seven children in
 * field order and builds the binding only when all are present. A missing view stops the search at
 * once and becomes a NullPointerException naming that view's id. The included toolbar is wrapped
 * in its own AppbarAndToolbarBinding so its inner views come from that object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.isgreen.maskedittext.MaskEditText;

import org.aldenex.queroteconhecer.R;

public final class ActivityHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed as the library's MaskEditText, so bind casts the found view to that type and a plain
   * EditText at this id would not fit.
   */
  @NonNull
  public final MaskEditText edtHeight;

  /**
   * The nested binding for the included toolbar; its own fields give access to the views inside
   * it.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivPageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final View vwForeground;

  /**
   * Reached only from bind, so every reference it stores has already been checked for null.
   */
  private ActivityHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull MaskEditText edtHeight,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull AppCompatImageView ivPageIcon,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtPageTitle,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtHeight = edtHeight;
    this.includeToolbar = includeToolbar;
    this.ivPageIcon = ivPageIcon;
    this.progressBar = progressBar;
    this.txtPageTitle = txtPageTitle;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to inflate so the layout has a parent to measure against, while
    // attach stays false so root is the inflated layout itself; a true attachToParent then needs
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets every lookup share one failure path: a break jumps past the return
    // to the throw, and id keeps the id of the first view that could not be found.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtHeight;
      MaskEditText edtHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Found as a plain View because the include's root is handed whole to
      // AppbarAndToolbarBinding.bind.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining four lookups.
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

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a view of
      // another type.
      return new ActivityHeightBinding((ConstraintLayout) rootView, btnSave, edtHeight,
          binding_includeToolbar, ivPageIcon, progressBar, txtPageTitle, vwForeground);
    }
    // With ivPageIcon and progressBar both absent, ivPageIcon is checked first, so its resource
    // name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
