/*
 * Binds the modal_credit_card_bottom_sheet_content layout: a ConstraintLayout root that holds a
 * close image, two MaterialButtons and a divider. Either inflate overload builds the tree and
 * defers to bind. bind finds the four children in declaration order and throws a
 * NullPointerException that names the first missing id, so a returned binding never has a null
 * field.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class ModalCreditCardBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnDeleteCard;

  @NonNull
  public final MaterialButton btnSwapToDefault;

  @NonNull
  public final View divider;

  /**
   * Private, so the only way to get an instance is through bind after every child has been
   * checked.
   */
  private ModalCreditCardBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull MaterialButton btnDeleteCard,
      @NonNull MaterialButton btnSwapToDefault, @NonNull View divider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeleteCard = btnDeleteCard;
    this.btnSwapToDefault = btnSwapToDefault;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCreditCardBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCreditCardBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. addView
    // attaches the root when asked, and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.modal_credit_card_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCreditCardBottomSheetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go by the R.id constants, whose names use underscores while the fields use camel
      // case. btn_close is checked first, so it is the one reported when it and later views are
      // all absent.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete_card;
      MaterialButton btnDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCard == null) {
        break missingId;
      }

      id = R.id.btn_swap_to_default;
      MaterialButton btnSwapToDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapToDefault == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any widget that carries this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ModalCreditCardBottomSheetContentBinding((ConstraintLayout) rootView, btnClose,
          btnDeleteCard, btnSwapToDefault, divider);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName makes
    // it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
