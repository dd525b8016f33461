/*
 * Binds the modal_payment_method_bottom_sheet_content layout: a ConstraintLayout root with a close
 * image, two MaterialButtons named btnCreditCard and btnPix, a divider and an ImageView for each
 * of those two names. Either inflate overload builds the tree and defers to bind. bind looks up
 * all six children in declaration order and throws a NullPointerException that names the first id
 * it cannot find. The btn_close and divider ids are also looked up by
 * ModalCreditCardBottomSheetContentBinding. Each binding searches only the tree it is given, so
 * the two do not pick up each other's views.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class ModalPaymentMethodBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnCreditCard;

  @NonNull
  public final MaterialButton btnPix;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icCreditCard;

  @NonNull
  public final ImageView icPix;

  /**
   * Private, so instances come only from bind once all six children have been found.
   */
  private ModalPaymentMethodBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull MaterialButton btnCreditCard,
      @NonNull MaterialButton btnPix, @NonNull View divider, @NonNull ImageView icCreditCard,
      @NonNull ImageView icPix) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreditCard = btnCreditCard;
    this.btnPix = btnPix;
    this.divider = divider;
    this.icCreditCard = icCreditCard;
    this.icPix = icPix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPaymentMethodBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPaymentMethodBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the parent only shapes layout parameters. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modal_payment_method_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPaymentMethodBottomSheetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the missing child. If
      // btn_pix and ic_pix are both absent, btn_pix is reported because it comes first.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_credit_card;
      MaterialButton btnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_pix;
      MaterialButton btnPix = ViewBindings.findChildViewById(rootView, id);
      if (btnPix == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_credit_card;
      ImageView icCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (icCreditCard == null) {
        break missingId;
      }

      // This is the last check. Control reaches the constructor only after all six children are
      // found.
      id = R.id.ic_pix;
      ImageView icPix = ViewBindings.findChildViewById(rootView, id);
      if (icPix == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ModalPaymentMethodBottomSheetContentBinding((ConstraintLayout) rootView, btnClose,
          btnCreditCard, btnPix, divider, icCreditCard, icPix);
    }
    // Reached only through a break. The resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
