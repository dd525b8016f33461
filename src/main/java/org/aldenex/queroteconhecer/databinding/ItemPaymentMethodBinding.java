/*
 * Holds typed references to the root ConstraintLayout and the four views of the payment-method
 * item layout. Either inflate method inflates the layout and hands its root to bind, or a caller
 * passes an already inflated root straight to bind. bind looks up each child by ID and builds an
 * instance only once all four are found, so every public field is non-null. The fields are final
 * and set once in the private constructor, which only bind calls.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.item_payment_method.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatTextView txtCreditCardExpirationDate;

  @NonNull
  public final AppCompatTextView txtCreditCardNumbers;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandIcon, @NonNull AppCompatImageView btnEdit,
      @NonNull AppCompatTextView txtCreditCardExpirationDate,
      @NonNull AppCompatTextView txtCreditCardNumbers) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.btnEdit = btnEdit;
    this.txtCreditCardExpirationDate = txtCreditCardExpirationDate;
    this.txtCreditCardNumbers = txtCreditCardNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params of the
    // parent's type from the root's layout_ attributes. Attaching is done separately because
    // inflating with attach set would return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the first view not found. For example, with brandIcon present and btnEdit absent, the
    // message names btnEdit and the two text views are never searched.
    missingId: {
      id = R.id.brandIcon;
      AppCompatImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.txtCreditCardExpirationDate;
      AppCompatTextView txtCreditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.txtCreditCardNumbers;
      AppCompatTextView txtCreditCardNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardNumbers == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, brandIcon, btnEdit,
          txtCreditCardExpirationDate, txtCreditCardNumbers);
    }
    // getResourceName gives the full "package:id/name" form used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
