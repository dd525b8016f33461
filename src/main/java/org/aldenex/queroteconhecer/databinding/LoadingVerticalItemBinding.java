/*
 * Wraps the loading_vertical_item layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate inflates the resource and passes it to bind, which rejects
 * null and casts the view.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class LoadingVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingVerticalItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens through addView, which
    // fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.loading_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVerticalItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding whose
    // getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new LoadingVerticalItemBinding((ConstraintLayout) rootView);
  }
}
