/*
 * Binds the fragment_home_pretender_left layout, whose root ConstraintLayout is exposed both
 * through getRoot and as leftOverlay, plus one required text view. inflate builds the tree and
 * hands it to bind, which throws a NullPointerException naming the ID if txt_title is absent.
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

public final class FragmentHomePretenderLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftOverlay;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentHomePretenderLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftOverlay, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.leftOverlay = leftOverlay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_pretender_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderLeftBinding bind(@NonNull View rootView) {
    // The root fills its own field. findChildViewById searches only descendants, so the root is
    // taken by a cast instead of a lookup; leftOverlay and getRoot therefore return the same
    // object.
    ConstraintLayout leftOverlay = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Snake-case resource ID, matching the camel-case field txtTitle.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast twice to the same type; both constructor arguments refer to one view.
      return new FragmentHomePretenderLeftBinding((ConstraintLayout) rootView, leftOverlay,
          txtTitle);
    }
    // With only one lookup, id here is always R.id.txt_title, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
