/*
 * Holds typed references to the three views of the advantage layout: a background image, an icon
 * and a description text, all under a ConstraintLayout root. inflate creates the layout and
 * delegates to bind. bind looks up the three children by id in that order and throws a
 * NullPointerException naming the first one missing, so every instance has all three views set.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * imgBackground and imgIcon share a type, so swapping them in the call from bind would compile
   * but bind each field to the other view.
   */
  private FragmentAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvantageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A layout missing both imgIcon and txtDescription reports only imgIcon, because the checks
    // stop at the first failure.
    missingId: {
      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and otherwise throws
      // ClassCastException after all lookups have passed.
      return new FragmentAdvantageBinding((ConstraintLayout) rootView, imgBackground, imgIcon,
          txtDescription);
    }
    // Resolves the failing numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
