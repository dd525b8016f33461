/*
 * Binds the activity_search_city layout: a search bar include, a progress bar, a PlaceholderView,
 * a RecyclerView and a plain View. inflate produces the tree and hands the root to bind, which
 * fetches each child by id and stops at the first one absent. The include is wrapped in
 * ActivitySearchCityBarBinding, so its edit text and icons become typed fields as well. Every
 * reference is final and set once in the private constructor.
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

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included bar; its edit text and two icons are reached through this
   * field, not through lookups on the root.
   */
  @NonNull
  public final ActivitySearchCityBarBinding includeSearchCountry;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PlaceholderView placeholderCity;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final View vwLoadSearch;

  private ActivitySearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivitySearchCityBarBinding includeSearchCountry, @NonNull ProgressBar pbLoad,
      @NonNull PlaceholderView placeholderCity, @NonNull RecyclerView rvCity,
      @NonNull View vwLoadSearch) {
    this.rootView = rootView;
    this.includeSearchCountry = includeSearchCountry;
    this.pbLoad = pbLoad;
    this.placeholderCity = placeholderCity;
    this.rvCity = rvCity;
    this.vwLoadSearch = vwLoadSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeSearchCountry;
      View includeSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchCountry == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if the include lacks edtSearch,
      // imgBack or imgCloseSearch, and ClassCastException if the include's root is not a
      // LinearLayout; either failure escapes before pbLoad is checked.
      ActivitySearchCityBarBinding binding_includeSearchCountry = ActivitySearchCityBarBinding.bind(includeSearchCountry);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholderCity;
      PlaceholderView placeholderCity = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCity == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.vwLoadSearch;
      View vwLoadSearch = ViewBindings.findChildViewById(rootView, id);
      if (vwLoadSearch == null) {
        break missingId;
      }

      // Only reached when all five lookups are non-null; a root that is not a ConstraintLayout
      // fails the cast here.
      return new ActivitySearchCityBinding((ConstraintLayout) rootView, binding_includeSearchCountry,
          pbLoad, placeholderCity, rvCity, vwLoadSearch);
    }
    // id holds the last id tried, which is the one that came back null: for example R.id.rvCity
    // when the include, pbLoad and placeholderCity were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
