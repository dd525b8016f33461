/*
 * Holds typed references to nine views of the store screen under a CoordinatorLayout root: a
 * collapsing app bar with its toolbar, a ViewPager2 with a dot indicator, a scroll view, a
 * RecyclerView, a progress bar and a terms text view. Both inflate overloads build the tree and
 * hand it to bind. bind looks up each view by ID in a fixed order and constructs the binding only
 * once every lookup succeeds. Otherwise it stops at the first missing view and throws with that
 * view's resource name.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.activity_store.
 */
public final class ActivityStoreBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SpringDotsIndicator pageIndicatorView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView showcaseItems;

  @NonNull
  public final NestedScrollView storeContent;

  @NonNull
  public final ViewPager2 storeViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTerms;

  private ActivityStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SpringDotsIndicator pageIndicatorView, @NonNull ProgressBar pbLoad,
      @NonNull RecyclerView showcaseItems, @NonNull NestedScrollView storeContent,
      @NonNull ViewPager2 storeViewPager, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTerms) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.pageIndicatorView = pageIndicatorView;
    this.pbLoad = pbLoad;
    this.showcaseItems = showcaseItems;
    this.storeContent = storeContent;
    this.storeViewPager = storeViewPager;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here defers attaching. When attachToParent is true the root is added right after
    // inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // Each lookup stores its ID before searching, so a break out of this block leaves id on the
    // view that was not found. For example, if pbLoad is absent, the first three lookups succeed
    // and the message names the pbLoad ID.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      SpringDotsIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.showcaseItems;
      RecyclerView showcaseItems = ViewBindings.findChildViewById(rootView, id);
      if (showcaseItems == null) {
        break missingId;
      }

      id = R.id.storeContent;
      NestedScrollView storeContent = ViewBindings.findChildViewById(rootView, id);
      if (storeContent == null) {
        break missingId;
      }

      id = R.id.storeViewPager;
      ViewPager2 storeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storeViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      return new ActivityStoreBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          pageIndicatorView, pbLoad, showcaseItems, storeContent, storeViewPager, toolbar, tvTerms);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. The message then
    // reads like "Missing required view with ID: <package>:id/tvTerms" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
