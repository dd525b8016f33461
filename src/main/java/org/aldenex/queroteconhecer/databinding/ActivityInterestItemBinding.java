/*
 * Wraps the activity_interest_item layout, whose root is itself the only bound view, a text view.
 * bind performs no id lookup; it checks for null and casts the root.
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

public final class ActivityInterestItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * This is the same object as rootView; both fields hold the cast root.
   */
  @NonNull
  public final AppCompatTextView txtInterest;

  private ActivityInterestItemBinding(@NonNull AppCompatTextView rootView,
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
  public static ActivityInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the text view root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestItemBinding bind(@NonNull View rootView) {
    // This is the only failure that names a parameter rather than a resource id, since there is no
    // child to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView txtInterest = (AppCompatTextView) rootView;

    return new ActivityInterestItemBinding((AppCompatTextView) rootView, txtInterest);
  }
}
