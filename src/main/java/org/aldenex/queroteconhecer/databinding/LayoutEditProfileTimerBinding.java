/*
 * Binds the edit-profile timer card, exposing an image, a text view, and the root CardView again
 * as clTimer. bind checks for the image first, then takes clTimer from the root, then checks for
 * the text. A missing child is therefore reported by the first absent id in that order. Both
 * inflate methods end in bind.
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

public final class LayoutEditProfileTimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView clTimer;

  @NonNull
  public final AppCompatTextView txtEditTimer;

  private LayoutEditProfileTimerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView clTimer,
      @NonNull AppCompatTextView txtEditTimer) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.clTimer = clTimer;
    this.txtEditTimer = txtEditTimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout params here. Attaching happens in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_profile_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. It runs after the image check, so a missing image is
      // reported before a wrong root type raises ClassCastException.
      CardView clTimer = (CardView) rootView;

      id = R.id.txtEditTimer;
      AppCompatTextView txtEditTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtEditTimer == null) {
        break missingId;
      }

      return new LayoutEditProfileTimerBinding((CardView) rootView, appCompatImageView, clTimer,
          txtEditTimer);
    }
    // Resolves the failing id to its resource name. For example, when only the text view is
    // absent, the message names R.id.txtEditTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
