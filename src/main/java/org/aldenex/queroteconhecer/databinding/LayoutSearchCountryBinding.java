/*
 * Gives typed access to the views of the layout_search_country layout: an auto-complete text
 * field, two images and a progress bar, all inside a root CardView. The inflate overloads build
 * the tree and pass it to bind. bind takes the card from the root itself and finds the other four
 * views under it by ID. The first missing view causes an exception instead of a partial binding.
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

public final class LayoutSearchCountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, so cvSearchCountry and getRoot() return one object.
   */
  @NonNull
  public final CardView cvSearchCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView edtSearchCountry;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar pbCountryLoad;

  private LayoutSearchCountryBinding(@NonNull CardView rootView, @NonNull CardView cvSearchCountry,
      @NonNull AppCompatAutoCompleteTextView edtSearchCountry,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivSearch,
      @NonNull ProgressBar pbCountryLoad) {
    this.rootView = rootView;
    this.cvSearchCountry = cvSearchCountry;
    this.edtSearchCountry = edtSearchCountry;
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
  public static LayoutSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by casting the root rather than by a lookup, so this step cannot break out of the
      // block; a root that is not a CardView throws ClassCastException here instead.
      CardView cvSearchCountry = (CardView) rootView;

      id = R.id.edtSearchCountry;
      // The generic lookup casts to AppCompatAutoCompleteTextView on assignment, so the view under
      // edtSearchCountry must be of that class or a subclass.
      AppCompatAutoCompleteTextView edtSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchCountry == null) {
        break missingId;
      }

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

      // The root is passed twice, once as the private root and once as cvSearchCountry, so both
      // fields hold the same reference.
      return new LayoutSearchCountryBinding((CardView) rootView, cvSearchCountry, edtSearchCountry,
          ivArrowDown, ivSearch, pbCountryLoad);
    }
    // id still holds the ID of the lookup that returned null; for example, a missing progress bar
    // yields the resource name of R.id.pbCountryLoad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
