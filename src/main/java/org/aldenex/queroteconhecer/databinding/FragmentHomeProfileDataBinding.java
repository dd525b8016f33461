/*
 * Binds the profile data block: a photo, a name text, a profile chip, a plain view and an included
 * chip row. bind resolves each child in field order and turns the included row into a
 * FragmentHomeProfileButtonBinding, so one call yields the whole two-level tree.
 * FragmentHomeProfileBinding in turn nests this binding as its includeData. Any missing view, at
 * either level, raises NullPointerException with that view's resource name.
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

import com.google.android.material.chip.Chip;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomeProfileDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnProfile is a Chip here, while the placeholder button row binds the same ID as a
   * FloatingActionButton.
   */
  @NonNull
  public final Chip btnProfile;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final FragmentHomeProfileButtonBinding includeButton;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Held as a bare View, so only View methods such as background or visibility apply to it.
   */
  @NonNull
  public final View viewGenre;

  private FragmentHomeProfileDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip btnProfile, @NonNull AppCompatImageView imgPhoto,
      @NonNull FragmentHomeProfileButtonBinding includeButton, @NonNull AppCompatTextView txtName,
      @NonNull View viewGenre) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.imgPhoto = imgPhoto;
    this.includeButton = includeButton;
    this.txtName = txtName;
    this.viewGenre = viewGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_profile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnProfile;
      Chip btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.includeButton;
      // Only the include's root is needed here; bind on the nested class finds the chips inside
      // it.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // A chip missing from the included row throws from this nested call, naming the chip's ID,
      // before txtName or viewGenre are checked.
      FragmentHomeProfileButtonBinding binding_includeButton = FragmentHomeProfileButtonBinding.bind(includeButton);

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewGenre;
      View viewGenre = ViewBindings.findChildViewById(rootView, id);
      if (viewGenre == null) {
        break missingId;
      }

      // Every field is non-null here because each lookup above either succeeded or broke out to
      // the throw below.
      return new FragmentHomeProfileDataBinding((ConstraintLayout) rootView, btnProfile, imgPhoto,
          binding_includeButton, txtName, viewGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
