/*
 * Binds the placeholder card. inflate builds it from its layout, and bind finds the image and the
 * shadow view by ID under the CardView root. It uses the same ID names, imgPretender and vShadow,
 * as the liked card, but each bind searches only its own root. If either view is missing, bind
 * ends with an exception.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class AdapterPretendersLikePlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPretender;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vShadow;

  private AdapterPretendersLikePlaceholderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPretender, @NonNull View vShadow) {
    this.rootView = rootView;
    this.imgPretender = imgPretender;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPretendersLikePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPretendersLikePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the card as the returned view for bind; attaching it afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pretenders_like_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPretendersLikePlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // imgPretender is checked first and is the one reported when both views are missing.
    missingId: {
      id = R.id.imgPretender;
      AppCompatImageView imgPretender = ViewBindings.findChildViewById(rootView, id);
      if (imgPretender == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new AdapterPretendersLikePlaceholderBinding((CardView) rootView, imgPretender,
          vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
