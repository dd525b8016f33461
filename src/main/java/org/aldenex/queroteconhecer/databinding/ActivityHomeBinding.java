/*
 * Binds the activity_home layout, rooted in a CoordinatorLayout that holds a SlideViewPager and a
 * NavigationView. Both inflate overloads pass the inflated root to bind. bind finds the two
 * children by id and throws on the first one missing. The root itself is stored twice, as rootView
 * for getRoot and as layoutRoot.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.NavigationView;
import org.aldenex.queroteconhecer.util.view.SlideViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SlideViewPager homeViewPager;

  /**
   * The same object as rootView, exposed as a public field; bind assigns it from the root rather
   * than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final NavigationView navigationBottom;

  /**
   * Only bind calls this, after both child lookups have succeeded.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SlideViewPager homeViewPager, @NonNull CoordinatorLayout layoutRoot,
      @NonNull NavigationView navigationBottom) {
    this.rootView = rootView;
    this.homeViewPager = homeViewPager;
    this.layoutRoot = layoutRoot;
    this.navigationBottom = navigationBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so root is the CoordinatorLayout itself, which bind casts;
    // addView runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from either check leaves this block for the throw, with id holding whichever of the
    // two ids failed.
    missingId: {
      id = R.id.homeViewPager;
      SlideViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      // No lookup and no break here: the layout's root carries this id, so layoutRoot is the root
      // view cast, and the ids reported on failure are only homeViewPager or navigationBottom.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.navigationBottom;
      NavigationView navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      // Both the first argument and layoutRoot are the root cast to CoordinatorLayout; a root of
      // another type fails at the cast above with ClassCastException.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, homeViewPager, layoutRoot,
          navigationBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
