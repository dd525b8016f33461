/*
 * Wraps the layout_pretender_new_badge layout. The binding holds only the root LinearLayout. The
 * inflate overloads build the tree and pass it to bind, which checks it and wraps it.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class LayoutPretenderNewBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPretenderNewBadgeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPretenderNewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPretenderNewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pretender_new_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPretenderNewBadgeBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only check is on rootView itself; a null argument
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails with ClassCastException.
    return new LayoutPretenderNewBadgeBinding((LinearLayout) rootView);
  }
}
