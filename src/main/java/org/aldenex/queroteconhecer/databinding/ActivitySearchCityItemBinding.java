/*
 * Binds activity_search_city_item, a layout whose only view is an AppCompatTextView, so the root
 * and txtCity are the same object. inflate builds that view, and bind wraps it without any child
 * lookup.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class ActivitySearchCityItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtCity;

  private ActivitySearchCityItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtCity) {
    this.rootView = rootView;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityItemBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups used by the other bindings,
    // because there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; a root of any other type throws ClassCastException here.
    AppCompatTextView txtCity = (AppCompatTextView) rootView;

    // txtCity and getRoot return the same instance, so text set through either one changes the
    // single view.
    return new ActivitySearchCityItemBinding((AppCompatTextView) rootView, txtCity);
  }
}
