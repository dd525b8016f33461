/*
 * Binds one liked-profile card. inflate builds it from its layout, and bind resolves six child
 * views by ID under the CardView root, in field order, before constructing the binding. The search
 * stops at the first missing view, which is reported by resource name, so an instance exists only
 * when all six are present. The public fields give callers each text, image and plain view without
 * further lookups.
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

public final class AdapterPretenderLikedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPretender;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtNameAge;

  @NonNull
  public final AppCompatTextView txtOccupation;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vShadow;

  /**
   * Filled from the resource ID vw_heart, the only ID here written with an underscore, which the
   * field name turns into vwHeart.
   */
  @NonNull
  public final View vwHeart;

  private AdapterPretenderLikedBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPretender, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtNameAge, @NonNull AppCompatTextView txtOccupation,
      @NonNull View vShadow, @NonNull View vwHeart) {
    this.rootView = rootView;
    this.imgPretender = imgPretender;
    this.txtLocation = txtLocation;
    this.txtNameAge = txtNameAge;
    this.txtOccupation = txtOccupation;
    this.vShadow = vShadow;
    this.vwHeart = vwHeart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPretenderLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPretenderLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the card itself; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_pretender_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPretenderLikedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // The six lookups run in order. For example, if txtNameAge and vShadow are both absent, id
    // still holds txtNameAge when the block is left, and only that view is reported.
    missingId: {
      id = R.id.imgPretender;
      AppCompatImageView imgPretender = ViewBindings.findChildViewById(rootView, id);
      if (imgPretender == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNameAge;
      AppCompatTextView txtNameAge = ViewBindings.findChildViewById(rootView, id);
      if (txtNameAge == null) {
        break missingId;
      }

      id = R.id.txtOccupation;
      AppCompatTextView txtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtOccupation == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.vw_heart;
      View vwHeart = ViewBindings.findChildViewById(rootView, id);
      if (vwHeart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new AdapterPretenderLikedBinding((CardView) rootView, imgPretender, txtLocation,
          txtNameAge, txtOccupation, vShadow, vwHeart);
    }
    // The message carries the full resource name built from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
