/*
 * Gives typed, final references to the views of the activity_interest layout: a nested toolbar
 * binding, a list, a placeholder view, a progress bar and two plain views. inflate builds the tree
 * and passes its root to bind. bind checks six ids in order, starting with the toolbar include,
 * which it wraps in AppbarAndToolbarBinding. It creates the immutable holder only when every id is
 * found, so callers can use all fields without null checks.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding and not a view; its views are reached through it.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PlaceholderView placeholderInterest;

  @NonNull
  public final RecyclerView rvInterest;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vwForeground;

  /**
   * Also plain View; bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View vwLoad;

  private ActivityInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ProgressBar pbLoad,
      @NonNull PlaceholderView placeholderInterest, @NonNull RecyclerView rvInterest,
      @NonNull View vwForeground, @NonNull View vwLoad) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.placeholderInterest = placeholderInterest;
    this.rvInterest = rvInterest;
    this.vwForeground = vwForeground;
    this.vwLoad = vwLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not parent, is returned for bind. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is the first id checked and is bound at once. A layout without it is
      // reported as includeToolbar, even when later ids are also absent, before any other view is
      // examined.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholderInterest;
      // The generic lookup casts to PlaceholderView, so a view of another class carrying this id
      // throws ClassCastException.
      PlaceholderView placeholderInterest = ViewBindings.findChildViewById(rootView, id);
      if (placeholderInterest == null) {
        break missingId;
      }

      id = R.id.rvInterest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.vwForeground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityInterestBinding((ConstraintLayout) rootView, binding_includeToolbar,
          pbLoad, placeholderInterest, rvInterest, vwForeground, vwLoad);
    }
    // Only the first absent id in checking order is named, e.g. "Missing required view with ID:
    // org.aldenex.queroteconhecer:id/pbLoad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
