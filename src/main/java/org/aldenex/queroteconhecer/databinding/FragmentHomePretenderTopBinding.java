/*
 * Binds the top overlay layout, exposing the root container and its title text. Callers can
 * inflate through either overload, and both end in bind. bind reuses the root as topOverlay and
 * looks up only the title, so a layout that loses that ID fails at bind time with its resource
 * name.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomePretenderTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topOverlay;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentHomePretenderTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topOverlay, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.topOverlay = topOverlay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params without adding the view. The
    // explicit addView then handles attachment, so the one-argument overload always returns a
    // detached tree.
    View root = inflater.inflate(R.layout.fragment_home_pretender_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      ConstraintLayout topOverlay = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentHomePretenderTopBinding((ConstraintLayout) rootView, topOverlay, txtTitle);
    }
    // getResourceName gives the full package:id/name form, here ending in id/txt_title, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
