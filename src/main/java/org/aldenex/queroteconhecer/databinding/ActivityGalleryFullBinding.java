/*
 * Holds typed references to the views of the activity_gallery_full layout: a back image, a top
 * spacer, a ViewPager and a background view, all under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each child by id and
 * gives up on the first one absent; getRoot returns that same root.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.aldenex.queroteconhecer.R;

public final class ActivityGalleryFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View vwBackground;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why none
   * of the fields can be null.
   */
  private ActivityGalleryFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull Space spaceTop,
      @NonNull ViewPager viewPager, @NonNull View vwBackground) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.spaceTop = spaceTop;
    this.viewPager = viewPager;
    this.vwBackground = vwBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps root as the layout's
    // own top view, because inflating with attach true returns the parent instead; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_gallery_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block before the return and falls through to the throw, with id still
    // holding the id that just failed. Lookups run in field order, so if viewPager and
    // vwBackground are both absent, the message names viewPager.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vwBackground;
      View vwBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityGalleryFullBinding((ConstraintLayout) rootView, imgBack, spaceTop,
          viewPager, vwBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
