/*
 * Gives typed, final references to the views of the activity_hometown layout, including a nested
 * binding for an included toolbar layout. inflate creates the tree and passes its root to bind.
 * bind looks up nine ids in a fixed order and builds the nested binding as soon as its include
 * view is found. It constructs the immutable holder only when all nine lookups succeed. The fields
 * are set once in the private constructor, and no instance exists for a layout that lacks any of
 * them.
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

import com.google.android.material.textfield.TextInputLayout;

import org.aldenex.queroteconhecer.R;

public final class ActivityHometownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * This field is a nested binding, not a view. Its views are reached through it, for example
   * includeToolbar.getRoot() for the included root.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivPageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Declared as plain View, so bind accepts a view of any class carrying this id.
   */
  @NonNull
  public final View vwForeground;

  private ActivityHometownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText edtSearch,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull AppCompatImageView ivPageIcon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPlaces,
      @NonNull TextInputLayout tilSearch, @NonNull AppCompatTextView txtPageTitle,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtSearch = edtSearch;
    this.includeToolbar = includeToolbar;
    this.ivPageIcon = ivPageIcon;
    this.progressBar = progressBar;
    this.rvPlaces = rvPlaces;
    this.tilSearch = tilSearch;
    this.txtPageTitle = txtPageTitle;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHometownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHometownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root comes back for bind.
    // parent is used only for layout params here and is needed non-null only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_hometown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHometownBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.btnSave;
      // The found view is cast to the declared type through the generic return. A view with this
      // id but another class throws ClassCastException rather than the missing-view exception.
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
      // The include's root is found first and only then handed to AppbarAndToolbarBinding.bind, so
      // a missing include is reported as includeToolbar. That nested bind runs before ivPageIcon
      // and the later ids are checked.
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

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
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

      // The root is cast to ConstraintLayout only after all nine lookups. A root of another type
      // therefore passes every lookup and then fails here with ClassCastException.
      return new ActivityHometownBinding((ConstraintLayout) rootView, btnSave, edtSearch,
          binding_includeToolbar, ivPageIcon, progressBar, rvPlaces, tilSearch, txtPageTitle,
          vwForeground);
    }
    // Names only the first absent id in checking order, e.g. "Missing required view with ID:
    // org.aldenex.queroteconhecer:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
