/*
 * Gives typed access to the views of the layout_search_state layout: an auto-complete text field,
 * two images and a progress bar inside a root CardView. The inflate overloads build the tree and
 * delegate to bind. bind casts the root to the card, finds the remaining four views by ID and
 * builds the binding. It throws on the first missing view. The structure matches
 * LayoutSearchCountryBinding but is bound to a different layout resource.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class LayoutSearchStateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final CardView cvSearchState;

  @NonNull
  public final AppCompatAutoCompleteTextView edtSearchState;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Bound to R.id.pbCountryLoad, the same ID name used in LayoutSearchCountryBinding; each binding
   * searches only under its own root, so the shared name does not cause a cross-match.
   */
  @NonNull
  public final ProgressBar pbCountryLoad;

  private LayoutSearchStateBinding(@NonNull CardView rootView, @NonNull CardView cvSearchState,
      @NonNull AppCompatAutoCompleteTextView edtSearchState, @NonNull AppCompatImageView ivArrowDown,
      @NonNull AppCompatImageView ivSearch, @NonNull ProgressBar pbCountryLoad) {
    this.rootView = rootView;
    this.cvSearchState = cvSearchState;
    this.edtSearchState = edtSearchState;
    this.ivArrowDown = ivArrowDown;
    this.ivSearch = ivSearch;
    this.pbCountryLoad = pbCountryLoad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.layout_search_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Root-as-card step: no lookup and no null check, only a cast that fails with
      // ClassCastException for a non-CardView root.
      CardView cvSearchState = (CardView) rootView;

      id = R.id.edtSearchState;
      AppCompatAutoCompleteTextView edtSearchState = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchState == null) {
        break missingId;
      }

      // ivArrowDown and ivSearch reuse ID names from the country layout, and they resolve under
      // this root only.
      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pbCountryLoad;
      ProgressBar pbCountryLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbCountryLoad == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every NonNull field is really non-null.
      return new LayoutSearchStateBinding((CardView) rootView, cvSearchState, edtSearchState,
          ivArrowDown, ivSearch, pbCountryLoad);
    }
    // Reports the first ID in lookup order whose view was not found, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
