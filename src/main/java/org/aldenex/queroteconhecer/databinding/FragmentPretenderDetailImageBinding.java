/*
 * Wraps a layout whose only view is an image view, which serves as both the root and the photo
 * field, so no child lookup is needed. inflate creates that view and hands it to bind, which wraps
 * it directly.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class FragmentPretenderDetailImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  private FragmentPretenderDetailImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPretenderDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPretenderDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the layout params. The return value is
    // then the image view itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_pretender_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPretenderDetailImageBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only step that rejects a null root before it is
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the photo view, so rootView and imgPhoto hold the same object. The cast
    // throws ClassCastException if the layout's top element is of another type.
    AppCompatImageView imgPhoto = (AppCompatImageView) rootView;

    return new FragmentPretenderDetailImageBinding((AppCompatImageView) rootView, imgPhoto);
  }
}
