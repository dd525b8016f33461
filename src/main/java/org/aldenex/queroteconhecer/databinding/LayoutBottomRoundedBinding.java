/*
 * Binds a layout with no named children, holding only its FrameLayout root so it can be inflated
 * and passed around as a ViewBinding.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class LayoutBottomRoundedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutBottomRoundedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens afterwards if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomRoundedBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null guard and the FrameLayout cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBottomRoundedBinding((FrameLayout) rootView);
  }
}
