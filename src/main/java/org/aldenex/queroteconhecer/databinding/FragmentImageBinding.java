/*
 * Binds the fragment_image layout to an object exposing its single BigImageView child. Either
 * inflate overload inflates the layout and delegates to bind. bind succeeds only if the root is a
 * ConstraintLayout containing a descendant with id bigImageView.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;

import org.aldenex.queroteconhecer.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigImageView bigImageView;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigImageView bigImageView) {
    this.rootView = rootView;
    this.bigImageView = bigImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because the inflater never attaches. Attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw below is a missing bigImageView, so the
    // message always names that id.
    missingId: {
      id = R.id.bigImageView;
      BigImageView bigImageView = ViewBindings.findChildViewById(rootView, id);
      if (bigImageView == null) {
        break missingId;
      }

      return new FragmentImageBinding((ConstraintLayout) rootView, bigImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
