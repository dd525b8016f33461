/*
 * Holds direct references to six child views of the fragment_home_profile_data_placeholder layout,
 * so callers skip repeated id lookups. Both inflate overloads read the layout and pass its root to
 * bind. bind searches for each child by id in a fixed order and builds the instance through the
 * private constructor. bind also works on a tree inflated elsewhere, as
 * FragmentHomeProfilePlaceholderBinding does for its included subtree. If a child is absent from
 * the tree, construction ends with a NullPointerException naming it.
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

public final class FragmentHomeProfileDataPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatTextView txtAboutMe;

  @NonNull
  public final AppCompatTextView txtChurch;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSchooling;

  @NonNull
  public final View viewGenre;

  private FragmentHomeProfileDataPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatTextView txtAboutMe,
      @NonNull AppCompatTextView txtChurch, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtSchooling, @NonNull View viewGenre) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtAboutMe = txtAboutMe;
    this.txtChurch = txtChurch;
    this.txtName = txtName;
    this.txtSchooling = txtSchooling;
    this.viewGenre = viewGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileDataPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileDataPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent; parent still
    // shapes the root's layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_home_profile_data_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileDataPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found. For
    // example, with imgPhoto and txtAboutMe present but txtChurch absent, the message names
    // txtChurch and later ids are never searched.
    missingId: {
      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txtAboutMe;
      AppCompatTextView txtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMe == null) {
        break missingId;
      }

      id = R.id.txtChurch;
      AppCompatTextView txtChurch = ViewBindings.findChildViewById(rootView, id);
      if (txtChurch == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSchooling;
      AppCompatTextView txtSchooling = ViewBindings.findChildViewById(rootView, id);
      if (txtSchooling == null) {
        break missingId;
      }

      id = R.id.viewGenre;
      View viewGenre = ViewBindings.findChildViewById(rootView, id);
      if (viewGenre == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after every
      // child was found.
      return new FragmentHomeProfileDataPlaceholderBinding((ConstraintLayout) rootView, imgPhoto,
          txtAboutMe, txtChurch, txtName, txtSchooling, viewGenre);
    }
    // getResourceName gives the package:id/name form of the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
