/*
 * Binds the city/state registration layout to typed references: its ConstraintLayout root, a drop
 * image and two text views. Both inflate overloads end in bind, which resolves every child by ID
 * once and throws if any is absent, so a returned object never holds a null field.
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

public final class FragmentRegisterCityStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDrop;

  @NonNull
  public final AppCompatTextView txtCityState;

  @NonNull
  public final AppCompatTextView txtCityStateTitle;

  private FragmentRegisterCityStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDrop, @NonNull AppCompatTextView txtCityState,
      @NonNull AppCompatTextView txtCityStateTitle) {
    this.rootView = rootView;
    this.imgDrop = imgDrop;
    this.txtCityState = txtCityState;
    this.txtCityStateTitle = txtCityStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCityStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout's own root. addView then attaches it, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_city_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCityStateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so a break out of this labeled block
    // leaves id holding the first child not found, checked in field order.
    missingId: {
      id = R.id.imgDrop;
      AppCompatImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.txtCityState;
      AppCompatTextView txtCityState = ViewBindings.findChildViewById(rootView, id);
      if (txtCityState == null) {
        break missingId;
      }

      id = R.id.txtCityStateTitle;
      AppCompatTextView txtCityStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityStateTitle == null) {
        break missingId;
      }

      return new FragmentRegisterCityStateBinding((ConstraintLayout) rootView, imgDrop, txtCityState,
          txtCityStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
