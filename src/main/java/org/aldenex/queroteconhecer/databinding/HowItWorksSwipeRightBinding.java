/*
 * Binds a "how it works" layout: a swipe icon, a plain View named line, and title and description
 * text views inside a ConstraintLayout root. bind looks up the four by ID in the order icon, line,
 * description, title, and builds the binding only if all exist. Otherwise it throws with the first
 * missing view's resource name. The inflate overloads create the tree and delegate to bind.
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

/**
 * Binds the views of R.layout.how_it_works_swipe_right.
 */
public final class HowItWorksSwipeRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwipeIcon;

  /**
   * Held as a plain View, so callers get no widget-specific API through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private HowItWorksSwipeRightBinding(@NonNull ConstraintLayout rootView,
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
  public static HowItWorksSwipeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksSwipeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent, if any, only supplies layout params. The root is added below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.how_it_works_swipe_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksSwipeRightBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // id is set before each lookup so the throw can name the view. A layout lacking both
    // txtDescription and txtTitle reports txtDescription, because it is checked first.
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

      return new HowItWorksSwipeRightBinding((ConstraintLayout) rootView, ivSwipeIcon, line,
          txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
