/*
 * Binds the activity_signature_item layout, a MaterialCardView holding four text views, to typed
 * fields. inflate passes the inflated root to bind. bind takes the card from the root and looks up
 * each text view by ID. It then either builds the holder or throws a NullPointerException naming
 * the first absent ID.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.aldenex.queroteconhecer.R;

public final class ActivitySignatureItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as getRoot, since bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView cvSignature;

  @NonNull
  public final AppCompatTextView txtPlanName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPricePerDay;

  @NonNull
  public final AppCompatTextView txtRecommended;

  private ActivitySignatureItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvSignature, @NonNull AppCompatTextView txtPlanName,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPricePerDay,
      @NonNull AppCompatTextView txtRecommended) {
    this.rootView = rootView;
    this.cvSignature = cvSignature;
    this.txtPlanName = txtPlanName;
    this.txtPrice = txtPrice;
    this.txtPricePerDay = txtPricePerDay;
    this.txtRecommended = txtRecommended;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated card itself, not parent, because attach is left false here.
    View root = inflater.inflate(R.layout.activity_signature_item, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The block opens with the root cast before any id assignment. Every break still follows an
    // assignment, so id is always set when the message is built.
    missingId: {
      // Throws ClassCastException if the layout's root is not a MaterialCardView. No null check is
      // needed because the root is the argument itself.
      MaterialCardView cvSignature = (MaterialCardView) rootView;

      id = R.id.txtPlanName;
      AppCompatTextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPricePerDay;
      AppCompatTextView txtPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePerDay == null) {
        break missingId;
      }

      id = R.id.txtRecommended;
      AppCompatTextView txtRecommended = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommended == null) {
        break missingId;
      }

      return new ActivitySignatureItemBinding((MaterialCardView) rootView, cvSignature, txtPlanName,
          txtPrice, txtPricePerDay, txtRecommended);
    }
    // Resolves the recorded ID to its resource name, for example one ending in id/txtPrice when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
