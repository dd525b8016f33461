/*
 * Holds typed references to the views of the fragment_search_country layout: a ConstraintLayout
 * root, an inner ConstraintLayout and three text views. Callers get an instance from inflate,
 * which builds the view tree and hands it to bind, or they call bind directly on a tree they
 * already inflated. bind looks up every required child by id. It either returns a binding whose
 * fields are all non-null or throws, so code that uses the fields needs no null checks.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentSearchCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectCountry;

  @NonNull
  public final AppCompatTextView tvLocality;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  @NonNull
  public final AppCompatTextView tvSelectedCountry;

  private FragmentSearchCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectCountry, @NonNull AppCompatTextView tvLocality,
      @NonNull AppCompatTextView tvSelectCountry, @NonNull AppCompatTextView tvSelectedCountry) {
    this.rootView = rootView;
    this.clSelectCountry = clSelectCountry;
    this.tvLocality = tvLocality;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectedCountry = tvSelectedCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // the view bind expects, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCountryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clSelectCountry;
      ConstraintLayout clSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      AppCompatTextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      AppCompatTextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountry;
      AppCompatTextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentSearchCountryBinding((ConstraintLayout) rootView, clSelectCountry,
          tvLocality, tvSelectCountry, tvSelectedCountry);
    }
    // id still holds the last id tried, so if tvLocality were absent the message would name
    // tvLocality, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
