/*
 * Wraps the placeholder layout's views in a typed holder so callers reach the progress bar and the
 * root container through fields. The inflate overloads build the tree from the layout resource and
 * pass it to bind. bind resolves the required child and fails fast when it is absent, and it also
 * accepts a tree inflated elsewhere.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomePretenderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final ConstraintLayout shimmerLayout;

  private FragmentHomePretenderPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoad, @NonNull ConstraintLayout shimmerLayout) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching
    // happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_pretender_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // No lookup is needed, because shimmerLayout is the root itself, so it and getRoot return
      // the same object. A root of another type throws ClassCastException here.
      ConstraintLayout shimmerLayout = (ConstraintLayout) rootView;

      return new FragmentHomePretenderPlaceholderBinding((ConstraintLayout) rootView, pbLoad,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
