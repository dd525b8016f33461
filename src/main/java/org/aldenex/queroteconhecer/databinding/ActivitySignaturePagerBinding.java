/*
 * Binds the activity_signature_pager layout, a ConstraintLayout holding a CircleIndicator and a
 * ViewPager, to typed fields. bind looks up the indicator, then the pager, and throws a
 * NullPointerException naming whichever is missing first. ActivitySignatureBinding uses this class
 * through its includePager include.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import org.aldenex.queroteconhecer.R;

public final class ActivitySignaturePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; this binding does not connect the indicator to viewPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySignaturePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignaturePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignaturePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the return value as the inflated root while using parent only for layout parameters.
    View root = inflater.inflate(R.layout.activity_signature_pager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignaturePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The indicator is checked first, so if both views are absent the message names indicator.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySignaturePagerBinding((ConstraintLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
