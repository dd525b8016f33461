/*
 * Binds the activity_signature_current_plan layout, whose root is a MaterialCardView, to typed
 * fields for its text views and a constraint barrier. bind resolves each child by ID in a fixed
 * order. The card itself is taken directly from the root instead of being looked up. It builds the
 * holder only if all lookups succeed, and otherwise throws a NullPointerException naming the first
 * missing ID. ActivitySignatureBinding reaches this class through its currentPlan include.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.aldenex.queroteconhecer.R;

public final class ActivitySignatureCurrentPlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView amountTitle;

  /**
   * A ConstraintLayout Barrier, which positions itself from the views it references. It is still a
   * required child: if absent, bind fails.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The same object that getRoot returns, because bind assigns the root to both fields.
   */
  @NonNull
  public final MaterialCardView cvSignature;

  @NonNull
  public final AppCompatTextView paymentMethodTitle;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtPaymentMethod;

  @NonNull
  public final AppCompatTextView txtPlanName;

  @NonNull
  public final AppCompatTextView txtRecommended;

  private ActivitySignatureCurrentPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView amountTitle, @NonNull Barrier barrier,
      @NonNull MaterialCardView cvSignature, @NonNull AppCompatTextView paymentMethodTitle,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtPaymentMethod,
      @NonNull AppCompatTextView txtPlanName, @NonNull AppCompatTextView txtRecommended) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.barrier = barrier;
    this.cvSignature = cvSignature;
    this.paymentMethodTitle = paymentMethodTitle;
    this.txtAmount = txtAmount;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPlanName = txtPlanName;
    this.txtRecommended = txtRecommended;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureCurrentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureCurrentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the card root that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_signature_current_plan, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureCurrentPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw below. Only the first
    // missing view, in lookup order, is ever reported.
    missingId: {
      id = R.id.amountTitle;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup or null check here, so id keeps R.id.barrier. That is harmless because no break
      // follows before id is reassigned. The cast throws ClassCastException if the root is not a
      // MaterialCardView.
      MaterialCardView cvSignature = (MaterialCardView) rootView;

      id = R.id.paymentMethodTitle;
      AppCompatTextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      AppCompatTextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      AppCompatTextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtRecommended;
      AppCompatTextView txtRecommended = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommended == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference as cvSignature, so root and card field
      // are identical.
      return new ActivitySignatureCurrentPlanBinding((MaterialCardView) rootView, amountTitle,
          barrier, cvSignature, paymentMethodTitle, txtAmount, txtPaymentMethod, txtPlanName,
          txtRecommended);
    }
    // Converts the last recorded ID to its full resource name, for example one ending in
    // id/txtPlanName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
