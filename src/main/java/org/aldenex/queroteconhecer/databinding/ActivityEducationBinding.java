/*
 * Binds the activity_education layout, which holds a toolbar include and a filter content include,
 * each exposed as its own nested binding rather than as a plain view. bind finds both include
 * roots by id, wraps each with the matching binding's bind, and builds the holder. A missing
 * include root aborts with its resource name.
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

public final class ActivityEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included filter content; its children are reached through this object.
   */
  @NonNull
  public final ActivityFilterEducationContentBinding filterEducationContent;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  private ActivityEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityFilterEducationContentBinding filterEducationContent,
      @NonNull AppbarAndToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.filterEducationContent = filterEducationContent;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.filterEducationContent;
      View filterEducationContent = ViewBindings.findChildViewById(rootView, id);
      if (filterEducationContent == null) {
        break missingId;
      }
      // The filter content is bound before the toolbar lookup, so an error from this nested bind
      // hides whether includeToolbar is present.
      ActivityFilterEducationContentBinding binding_filterEducationContent = ActivityFilterEducationContentBinding.bind(filterEducationContent);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      // Both fields hold nested bindings, not the views that were found, and rootView must be a
      // ConstraintLayout for the cast.
      return new ActivityEducationBinding((ConstraintLayout) rootView,
          binding_filterEducationContent, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
