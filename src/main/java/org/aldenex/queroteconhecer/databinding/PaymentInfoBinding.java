/*
 * Binds the payment_info layout, which holds a status chip, a payment method icon and four text
 * views for payment form, period, status and value under a ConstraintLayout root. inflate inflates
 * the layout and passes its root to bind. bind resolves the six children in declaration order and
 * throws a NullPointerException naming the first missing ID. This class sets no text or images; it
 * only holds references to the views.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import org.aldenex.queroteconhecer.R;

/**
 * Every field is final and non-null once bind returns, so callers can use the fields without null
 * checks.
 */
public final class PaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material Chip. If the view under R.id.chipStatus is some other type, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final AppCompatTextView txtPaymentForm;

  @NonNull
  public final AppCompatTextView txtPeriod;

  /**
   * The field name mirrors the ID R.id.txtStaus as spelled. Renaming the ID in XML changes this
   * field and its lookup together.
   */
  @NonNull
  public final AppCompatTextView txtStaus;

  @NonNull
  public final AppCompatTextView txtValue;

  private PaymentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipStatus,
      @NonNull ImageView paymentMethodIcon, @NonNull AppCompatTextView txtPaymentForm,
      @NonNull AppCompatTextView txtPeriod, @NonNull AppCompatTextView txtStaus,
      @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.chipStatus = chipStatus;
    this.paymentMethodIcon = paymentMethodIcon;
    this.txtPaymentForm = txtPaymentForm;
    this.txtPeriod = txtPeriod;
    this.txtStaus = txtStaus;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it. Otherwise
   * parent may be null.
   */
  @NonNull
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup ends the search. For example, when txtPeriod is missing, txtStaus and txtValue
   * are never looked up.
   */
  @NonNull
  public static PaymentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.paymentMethodIcon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.txtPaymentForm;
      AppCompatTextView txtPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentForm == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      AppCompatTextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txtStaus;
      AppCompatTextView txtStaus = ViewBindings.findChildViewById(rootView, id);
      if (txtStaus == null) {
        break missingId;
      }

      id = R.id.txtValue;
      AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast requires rootView to be a
      // ConstraintLayout.
      return new PaymentInfoBinding((ConstraintLayout) rootView, chipStatus, paymentMethodIcon,
          txtPaymentForm, txtPeriod, txtStaus, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
