/*
 * Gives typed access to the two buttons, the divider and the title of the
 * modal_pretender_bottom_sheet_content layout. inflate inflates that layout and hands its root to
 * bind. bind looks up the four child views in declaration order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

/**
 * Cannot change after construction, and every field refers into the single view tree that was
 * passed to bind.
 */
public final class ModalPretenderBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBlockLike;

  @NonNull
  public final MaterialButton btnDenounce;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ModalPretenderBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBlockLike, @NonNull MaterialButton btnDenounce,
      @NonNull View divider, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBlockLike = btnBlockLike;
    this.btnDenounce = btnDenounce;
    this.divider = divider;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPretenderBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. Otherwise the
   * inflater only uses parent to build layout params.
   */
  @NonNull
  public static ModalPretenderBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_pretender_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups match only views beneath rootView, never rootView itself. rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ModalPretenderBottomSheetContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnBlockLike;
      MaterialButton btnBlockLike = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockLike == null) {
        break missingId;
      }

      id = R.id.btnDenounce;
      MaterialButton btnDenounce = ViewBindings.findChildViewById(rootView, id);
      if (btnDenounce == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every field is set.
      return new ModalPretenderBottomSheetContentBinding((ConstraintLayout) rootView, btnBlockLike,
          btnDenounce, divider, txtTitle);
    }
    // Turns the int ID into its full resource name for the exception message, for example the
    // package-qualified id/btnDenounce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
