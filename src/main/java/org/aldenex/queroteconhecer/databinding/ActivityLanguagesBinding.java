/*
 * Binds the languages screen's layout to typed fields. inflate builds the view tree from the
 * activity_languages layout and passes the root to bind, which finds each of the eleven required
 * children by id and passes them to the private constructor. A caller that inflated the layout
 * another way can call bind directly and gets the same checks. The toolbar include is wrapped in
 * its own AppbarAndToolbarBinding, so its views sit one level down. The instance holds only final
 * references.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; this is what
   * getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * The include is exposed as a nested binding, not as a View; go through its fields to reach the
   * toolbar widgets.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivPageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLanguages;

  /**
   * Declared as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View rvLanguagesForeground;

  @NonNull
  public final RecyclerView rvSelectedLanguages;

  @NonNull
  public final AppCompatTextView txtHelp;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Also a plain View; unlike the other lookups, this one puts no constraint on the widget class.
   */
  @NonNull
  public final View vwForeground;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText edtSearch,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull AppCompatImageView ivPageIcon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLanguages,
      @NonNull View rvLanguagesForeground, @NonNull RecyclerView rvSelectedLanguages,
      @NonNull AppCompatTextView txtHelp, @NonNull AppCompatTextView txtPageTitle,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtSearch = edtSearch;
    this.includeToolbar = includeToolbar;
    this.ivPageIcon = ivPageIcon;
    this.progressBar = progressBar;
    this.rvLanguages = rvLanguages;
    this.rvLanguagesForeground = rvLanguagesForeground;
    this.rvSelectedLanguages = rvSelectedLanguages;
    this.txtHelp = txtHelp;
    this.txtPageTitle = txtPageTitle;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no container to build layout
    // params from; they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies the LayoutParams type, and attaching
    // happens afterward through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id before its lookup, so a break out of this block leaves id naming
    // the first view not found, checked in the order below.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is turned into a nested binding immediately, before the later lookups
      // run.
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

      id = R.id.rvLanguages;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.rvLanguagesForeground;
      View rvLanguagesForeground = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguagesForeground == null) {
        break missingId;
      }

      id = R.id.rvSelectedLanguages;
      RecyclerView rvSelectedLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedLanguages == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      AppCompatTextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, btnSave, edtSearch,
          binding_includeToolbar, ivPageIcon, progressBar, rvLanguages, rvLanguagesForeground,
          rvSelectedLanguages, txtHelp, txtPageTitle, vwForeground);
    }
    // The resource name, in package:id/name form, makes the exception message identify which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
