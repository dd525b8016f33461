/*
 * Binds the tutorial section for the left swipe: an icon, a line view, a description and a title
 * inside a ConstraintLayout. It is used on its own through inflate on the how_it_works_swipe_left
 * layout, or nested through HowItWorksBinding.bind. In both paths bind either supplies all four
 * children or throws.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class HowItWorksSwipeLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwipeIcon;

  /**
   * Held as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private HowItWorksSwipeLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwipeIcon, @NonNull View line, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivSwipeIcon = ivSwipeIcon;
    this.line = line;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a null parent with attachToParent true fails at addView; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.how_it_works_swipe_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksSwipeLeftBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The first missing id in the order icon, line, description, title is the one reported.
    missingId: {
      id = R.id.ivSwipeIcon;
      ImageView ivSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only with all four children present; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HowItWorksSwipeLeftBinding((ConstraintLayout) rootView, ivSwipeIcon, line,
          txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller catching only other exception
    // types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
