/*
 * Binds the current-location card layout, whose root CardView is also exposed as
 * cvUseCurrentLocation alongside an image and a text view. inflate creates the view tree and
 * passes it to bind. bind resolves the two children by id and fails with a NullPointerException
 * naming the first one absent. Callers may also call bind directly on a view tree inflated
 * elsewhere.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class LayoutCurrentLocalizationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvUseCurrentLocation;

  @NonNull
  public final AppCompatImageView ivCurrentLocal;

  @NonNull
  public final AppCompatTextView txtUseCurrentLocation;

  private LayoutCurrentLocalizationCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvUseCurrentLocation, @NonNull AppCompatImageView ivCurrentLocal,
      @NonNull AppCompatTextView txtUseCurrentLocation) {
    this.rootView = rootView;
    this.cvUseCurrentLocation = cvUseCurrentLocation;
    this.ivCurrentLocal = ivCurrentLocal;
    this.txtUseCurrentLocation = txtUseCurrentLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentLocalizationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentLocalizationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_current_localization_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentLocalizationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Not looked up: the root itself is used. If the root is not a CardView, this cast throws
      // ClassCastException before any lookup runs.
      CardView cvUseCurrentLocation = (CardView) rootView;

      id = R.id.ivCurrentLocal;
      AppCompatImageView ivCurrentLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocal == null) {
        break missingId;
      }

      id = R.id.txtUseCurrentLocation;
      AppCompatTextView txtUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUseCurrentLocation == null) {
        break missingId;
      }

      return new LayoutCurrentLocalizationCardBinding((CardView) rootView, cvUseCurrentLocation,
          ivCurrentLocal, txtUseCurrentLocation);
    }
    // id still holds the lookup that failed. For example, with the icon missing this is
    // R.id.ivCurrentLocal, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
