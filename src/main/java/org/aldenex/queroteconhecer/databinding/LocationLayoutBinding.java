/*
 * Binds the location_layout layout, whose root is a single TextView. bind rejects a null view and
 * then uses that same TextView as both the root and txtLocation, so getRoot() and txtLocation
 * always refer to one object. No id lookup is done.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class LocationLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtLocation;

  private LocationLayoutBinding(@NonNull TextView rootView, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while attaching is left to addView. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationLayoutBinding bind(@NonNull View rootView) {
    // Required because the casts below accept null. Without this check, a binding with null fields
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView txtLocation = (TextView) rootView;

    return new LocationLayoutBinding((TextView) rootView, txtLocation);
  }
}
