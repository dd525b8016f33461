/*
 * Connects the activity_country_fetch layout's list, progress bar, placeholder, overlay view and
 * included search bar to typed fields. Inflation always passes through bind, which looks up each
 * child by id in order and fails with the first missing id. The included search bar is not kept as
 * a view but is wrapped in its own binding, so callers reach its children through
 * includeSearchBarCountry.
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

public final class ActivityCountryFetchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included search bar layout, built from the view found under
   * includeSearchBarCountry's id.
   */
  @NonNull
  public final ActivitySearchCityBarBinding includeSearchBarCountry;

  @NonNull
  public final ProgressBar pbLoadCountry;

  @NonNull
  public final PlaceholderView placeholderCountry;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final View vwLoadSearchCountry;

  private ActivityCountryFetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivitySearchCityBarBinding includeSearchBarCountry,
      @NonNull ProgressBar pbLoadCountry, @NonNull PlaceholderView placeholderCountry,
      @NonNull RecyclerView rvCountry, @NonNull View vwLoadSearchCountry) {
    this.rootView = rootView;
    this.includeSearchBarCountry = includeSearchBarCountry;
    this.pbLoadCountry = pbLoadCountry;
    this.placeholderCountry = placeholderCountry;
    this.rvCountry = rvCountry;
    this.vwLoadSearchCountry = vwLoadSearchCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params. The
    // addView below attaches the root when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_country_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryFetchBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.includeSearchBarCountry;
      // Only the include's root view is looked up here; its own children are checked by the nested
      // bind in the next step.
      View includeSearchBarCountry = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBarCountry == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, pbLoadCountry and the
      // views after it are never checked, and the error does not come from this block's id.
      ActivitySearchCityBarBinding binding_includeSearchBarCountry = ActivitySearchCityBarBinding.bind(includeSearchBarCountry);

      id = R.id.pbLoadCountry;
      ProgressBar pbLoadCountry = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadCountry == null) {
        break missingId;
      }

      id = R.id.placeholderCountry;
      PlaceholderView placeholderCountry = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCountry == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.vwLoadSearchCountry;
      View vwLoadSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (vwLoadSearchCountry == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCountryFetchBinding((ConstraintLayout) rootView,
          binding_includeSearchBarCountry, pbLoadCountry, placeholderCountry, rvCountry,
          vwLoadSearchCountry);
    }
    // Example: if rvCountry is absent, id still holds R.id.rvCountry and the message ends with its
    // resource name, <package>:id/rvCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
