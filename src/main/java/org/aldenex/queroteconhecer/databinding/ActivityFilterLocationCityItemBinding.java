/*
 * Wraps the activity_filter_location_city_item layout, whose root is a single text view, in a
 * binding; inflate creates that view and bind casts it.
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

public final class ActivityFilterLocationCityItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtInterest;

  private ActivityFilterLocationCityItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtInterest) {
    this.rootView = rootView;
    this.txtInterest = txtInterest;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterLocationCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterLocationCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_filter_location_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterLocationCityItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here, despite the NonNull annotation, with an exception whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so txtInterest and getRoot return the same object; a root of
    // another class fails this cast with ClassCastException.
    AppCompatTextView txtInterest = (AppCompatTextView) rootView;

    return new ActivityFilterLocationCityItemBinding((AppCompatTextView) rootView, txtInterest);
  }
}
