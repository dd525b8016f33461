/*
 * Holds typed references to the CardView and AppCompatImageView inside the pretender_photo_layout
 * layout, whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks cvImage first and imgPretender second, then either builds the binding
 * or throws naming the first id it could not find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class PretenderPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView imgPretender;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private PretenderPhotoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull AppCompatImageView imgPretender) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.imgPretender = imgPretender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PretenderPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PretenderPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.pretender_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PretenderPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before looking it up is what lets the code after the block report which
      // view was missing.
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.imgPretender;
      AppCompatImageView imgPretender = ViewBindings.findChildViewById(rootView, id);
      if (imgPretender == null) {
        break missingId;
      }

      // Casting the root means a root of any other class throws ClassCastException rather than the
      // missing-view exception.
      return new PretenderPhotoLayoutBinding((ConstraintLayout) rootView, cvImage, imgPretender);
    }
    // Reached only through a break, so id is the failed lookup. For example, if cvImage exists but
    // imgPretender does not, the message ends with "org.aldenex.queroteconhecer:id/imgPretender".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
