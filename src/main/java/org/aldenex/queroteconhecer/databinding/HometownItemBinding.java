/*
 * Binds a single-text row for a place name, taken from the hometown_item layout. Its bind has one
 * lookup, so the only failure it reports is a missing txtPlace.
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

public final class HometownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtPlace;

  private HometownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtPlace) {
    this.rootView = rootView;
    this.txtPlace = txtPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row whose root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.hometown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometownItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txtPlace;
      AppCompatTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a ConstraintLayout.
      return new HometownItemBinding((ConstraintLayout) rootView, txtPlace);
    }
    // Reached only when txtPlace is null, so id still holds R.id.txtPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
