/*
 * Wraps the what's-new layout, whose root is itself a fragment container, so the root view and
 * fragmentWhatsNew are the same object. inflate creates the tree, and bind only checks the root
 * for null and casts it.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class ActivityWhatsNewBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, because the container is the layout root rather than a child found by
   * ID.
   */
  @NonNull
  public final FragmentContainerView fragmentWhatsNew;

  private ActivityWhatsNewBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentWhatsNew) {
    this.rootView = rootView;
    this.fragmentWhatsNew = fragmentWhatsNew;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the container itself, which bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception for a null root, because no child lookup runs
    // here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentWhatsNew = (FragmentContainerView) rootView;

    return new ActivityWhatsNewBinding((FragmentContainerView) rootView, fragmentWhatsNew);
  }
}
