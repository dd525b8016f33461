/*
 * Gives typed access to the activity_filter_location layout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the two included sections by id, wraps
 * each in its own binding, and stores them through the private constructor. If a section is
 * missing, bind throws before any object is built, so every field of a returned binding is set.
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

import org.aldenex.queroteconhecer.R;

public final class ActivityFilterLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityFilterLocationContentBinding includeContentLocalization;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  private ActivityFilterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityFilterLocationContentBinding includeContentLocalization,
      @NonNull AppbarAndToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeContentLocalization = includeContentLocalization;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but false keeps the root
    // detached; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeContentLocalization;
      View includeContentLocalization = ViewBindings.findChildViewById(rootView, id);
      if (includeContentLocalization == null) {
        break missingId;
      }
      // Binding the included content view checks that view's own children first, so a child
      // missing there throws from this call before includeToolbar is looked up.
      ActivityFilterLocationContentBinding binding_includeContentLocalization = ActivityFilterLocationContentBinding.bind(includeContentLocalization);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException,
      // after both sections have already been found.
      return new ActivityFilterLocationBinding((ConstraintLayout) rootView,
          binding_includeContentLocalization, binding_includeToolbar);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
