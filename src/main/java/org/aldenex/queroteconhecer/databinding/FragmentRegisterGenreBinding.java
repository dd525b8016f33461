/*
 * Binds the genre registration layout to its ConstraintLayout root, a RadioGroup, two radio
 * buttons and a text view. bind resolves all four before constructing, so callers need no lookups
 * or null checks of their own on these fields.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentRegisterGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radMan;

  @NonNull
  public final AppCompatRadioButton radWoman;

  @NonNull
  public final RadioGroup rdgGenre;

  @NonNull
  public final AppCompatTextView txtText;

  private FragmentRegisterGenreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radMan, @NonNull AppCompatRadioButton radWoman,
      @NonNull RadioGroup rdgGenre, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.radMan = radMan;
    this.radWoman = radWoman;
    this.rdgGenre = rdgGenre;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets parent supply layout params, yet still
    // returns the new root, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_register_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterGenreBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is searched among the views beneath rootView, so radMan and radWoman are found at
    // whatever depth the layout places them. A failed search breaks out with id set to that
    // button's ID.
    missingId: {
      id = R.id.radMan;
      AppCompatRadioButton radMan = ViewBindings.findChildViewById(rootView, id);
      if (radMan == null) {
        break missingId;
      }

      id = R.id.radWoman;
      AppCompatRadioButton radWoman = ViewBindings.findChildViewById(rootView, id);
      if (radWoman == null) {
        break missingId;
      }

      id = R.id.rdgGenre;
      RadioGroup rdgGenre = ViewBindings.findChildViewById(rootView, id);
      if (rdgGenre == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentRegisterGenreBinding((ConstraintLayout) rootView, radMan, radWoman, rdgGenre,
          txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
