package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.aldenex.queroteconhecer.R;

/**
 * The binder for the activity_pretender_detail_header.xml layout file.
 */
public final class ActivityPretenderDetailHeaderBinding implements ViewBinding {

  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because the AppBarLayout is the layout's root.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPretenderDetailHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated binding always includes a root view that is the same as what is returned by
   * getRoot(). Inflates the layout, attaching it to the given parent if attachToParent is true.
   * @param inflater  The layout inflater used to inflate the view.
   * @param parent    The parent view, if applicable (based on attachToParent).
   * @param attachToParent whether to attach the result to the parent view.
   * @return The new instance of the class holding the inflated view.
   */
  @NonNull
  public static ActivityPretenderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the AppBarLayout itself rather than the parent, which
    // bind needs. attachToParent true with a null parent throws NullPointerException at addView.
    View rootView = inflater.inflate(R.layout.activity_pretender_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater The layout inflater used to inflate the view.
   * @return The new instance of the class holding the inflated view.
   */
  @NonNull
  public static ActivityPretenderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views below the given root view.
   * @param rootView The root view of the layout.
   * @return The new instance of the class binding the provided rootView.
   * @exception NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityPretenderDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, because findChildViewById searches only
      // below the root. A root of any other type throws ClassCastException before any ID check.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // The toolbar is looked up after the collapsing toolbar, so when both are missing the error
      // names collapsingToolbar.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPretenderDetailHeaderBinding((AppBarLayout) rootView, appbar,
          collapsingToolbar, toolbar);
    }
    // Reached only through a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
