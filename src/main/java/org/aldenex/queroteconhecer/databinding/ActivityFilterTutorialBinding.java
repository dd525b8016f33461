/*
 * Gives typed access to the activity_filter_tutorial layout. Its ConstraintLayout root holds a
 * guideline, two image views, a CircleIndicator3 page indicator, a text view and a ViewPager2.
 * inflate produces the views and passes the root to bind, which finds the six children by id in
 * field order and hands them to the private constructor. The first missing id stops bind with a
 * NullPointerException naming that id, so every field of a returned binding is set.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import org.aldenex.queroteconhecer.R;

public final class ActivityFilterTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline only helps position the other views, yet it is looked up like them, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Nothing here links the indicator to viewPager; the code holding the binding must connect the
   * two.
   */
  @NonNull
  public final CircleIndicator3 pageIndicatorView;

  @NonNull
  public final AppCompatTextView txtConfigure;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFilterTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgClose, @NonNull CircleIndicator3 pageIndicatorView,
      @NonNull AppCompatTextView txtConfigure, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.pageIndicatorView = pageIndicatorView;
    this.txtConfigure = txtConfigure;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_filter_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order: guideline, imgBackground, imgClose, pageIndicatorView,
    // txtConfigure, viewPager. If imgClose and viewPager are both missing, id is left at imgClose
    // and that name is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // CircleIndicator3 comes from the circleindicator library; the view under this id must be
      // that class or the implicit cast fails with ClassCastException.
      CircleIndicator3 pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.txtConfigure;
      AppCompatTextView txtConfigure = ViewBindings.findChildViewById(rootView, id);
      if (txtConfigure == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root fails this cast only after all six
      // child lookups have passed.
      return new ActivityFilterTutorialBinding((ConstraintLayout) rootView, guideline, imgBackground,
          imgClose, pageIndicatorView, txtConfigure, viewPager);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
