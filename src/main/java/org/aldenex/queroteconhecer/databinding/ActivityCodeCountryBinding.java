/*
 * Wraps a layout made of an included search toolbar, a RecyclerView, a text view and a plain View,
 * all under a ConstraintLayout root. bind resolves the include first and turns it into its own
 * AppbarAndToolbarSearchTransparentBinding, then checks the remaining children in order. inflate
 * only builds the view tree and delegates to bind.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityCodeCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final AppbarAndToolbarSearchTransparentBinding includeToolbar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final AppCompatTextView txtEmpty;

  @NonNull
  public final View view;

  private ActivityCodeCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarSearchTransparentBinding includeToolbar,
      @NonNull RecyclerView rvCountry, @NonNull AppCompatTextView txtEmpty, @NonNull View view) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvCountry = rvCountry;
    this.txtEmpty = txtEmpty;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still sets the root's layout params; the addView
    // call below is the only place the root is attached.
    View root = inflater.inflate(R.layout.activity_code_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeCountryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The include is found by R.id.include_toolbar, which is separate from the field name
      // includeToolbar, so changing the id in the layout means changing this line too.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarSearchTransparentBinding binding_includeToolbar = AppbarAndToolbarSearchTransparentBinding.bind(includeToolbar);

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      AppCompatTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: includeToolbar, rvCountry, txtEmpty, view.
      return new ActivityCodeCountryBinding((ConstraintLayout) rootView, binding_includeToolbar,
          rvCountry, txtEmpty, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
