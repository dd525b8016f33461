/*
 * Wraps the activity_profile_dialog_item layout, whose root is an AppCompatTextView and the only
 * bound view. inflate builds it, can add it to the parent, and passes it to bind, which only casts
 * the root, so there are no child lookups and no missing-view message.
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

public final class ActivityProfileDialogItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ActivityProfileDialogItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDialogItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding that holds
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ActivityProfileDialogItemBinding((AppCompatTextView) rootView);
  }
}
