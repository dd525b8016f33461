/*
 * Gives typed access to the right-side overlay layout: its root container and its title text view.
 * Both inflate overloads build the tree and delegate to bind. bind resolves the title and throws
 * when it is missing, so a returned binding never holds a null field.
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

public final class FragmentHomePretenderRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rightOverlay;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentHomePretenderRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rightOverlay, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rightOverlay = rightOverlay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes only the layout params here. Attaching is done by hand on the
    // next lines, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_pretender_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // rightOverlay is the root itself, so it equals getRoot. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout rightOverlay = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      // The result is cast to AppCompatTextView on assignment, so a view with this ID but of
      // another type throws ClassCastException rather than breaking out.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentHomePretenderRightBinding((ConstraintLayout) rootView, rightOverlay,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
