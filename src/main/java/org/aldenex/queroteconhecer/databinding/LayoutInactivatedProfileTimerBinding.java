/*
 * Binds the inactivated-profile timer card with the same fields and lookup order as the
 * edit-profile timer binding, but inflates its own layout. clTimer is the root CardView itself,
 * while the image and the text view are looked up by id. A missing one aborts bind with a
 * NullPointerException that names it.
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

public final class LayoutInactivatedProfileTimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView clTimer;

  @NonNull
  public final AppCompatTextView txtEditTimer;

  private LayoutInactivatedProfileTimerBinding(@NonNull CardView rootView,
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
  public static LayoutInactivatedProfileTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInactivatedProfileTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_inactivated_profile_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInactivatedProfileTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // A root cast, not a lookup. Once the image has been found, a non-CardView root throws
      // ClassCastException here.
      CardView clTimer = (CardView) rootView;

      id = R.id.txtEditTimer;
      AppCompatTextView txtEditTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtEditTimer == null) {
        break missingId;
      }

      return new LayoutInactivatedProfileTimerBinding((CardView) rootView, appCompatImageView,
          clTimer, txtEditTimer);
    }
    // The text view's absence, for instance, leaves id at R.id.txtEditTimer, which getResourceName
    // turns into its package:id/txtEditTimer name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
