/*
 * Binds the fragment_home_pretender_item_placeholder layout and looks up no child views, so the
 * binding only carries the root ConstraintLayout. inflate builds the tree and passes its root to
 * bind, which checks for null and casts.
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

public final class FragmentHomePretenderItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentHomePretenderItemPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same order as the other bindings: inflate unattached, with the parent supplying layout
    // params only, then attach by hand.
    View root = inflater.inflate(R.layout.fragment_home_pretender_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderItemPlaceholderBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout; since no children are
    // looked up, any content inside it is accepted.
    return new FragmentHomePretenderItemPlaceholderBinding((ConstraintLayout) rootView);
  }
}
