/*
 * Holds typed references to the views of the pix_copy_past_layout layout: a button, an image
 * button, a ConstraintLayout named copyPast, and five text views. The layout can be inflated on
 * its own. ModalPixBottomSheetContentBinding.bind also calls bind on the view it finds under
 * copy_past_layout, so a view missing here makes that outer binding fail. bind checks each child
 * in declaration order and throws a NullPointerException naming the first ID it cannot find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Instances cannot change and describe exactly one view tree, so each new inflate or bind call
 * yields a new object.
 */
public final class PixCopyPastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyPast;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. It is a separate view from
   * getRoot, and this class holds both.
   */
  @NonNull
  public final ConstraintLayout copyPast;

  @NonNull
  public final AppCompatImageButton ibCopyPast;

  @NonNull
  public final AppCompatTextView txtAwaitPayment;

  @NonNull
  public final AppCompatTextView txtHowPayPix;

  @NonNull
  public final AppCompatTextView txtPIX;

  @NonNull
  public final AppCompatTextView txtPIXContent;

  @NonNull
  public final AppCompatTextView txtPixExpired;

  private PixCopyPastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopyPast, @NonNull ConstraintLayout copyPast,
      @NonNull AppCompatImageButton ibCopyPast, @NonNull AppCompatTextView txtAwaitPayment,
      @NonNull AppCompatTextView txtHowPayPix, @NonNull AppCompatTextView txtPIX,
      @NonNull AppCompatTextView txtPIXContent, @NonNull AppCompatTextView txtPixExpired) {
    this.rootView = rootView;
    this.btnCopyPast = btnCopyPast;
    this.copyPast = copyPast;
    this.ibCopyPast = ibCopyPast;
    this.txtAwaitPayment = txtAwaitPayment;
    this.txtHowPayPix = txtHowPayPix;
    this.txtPIX = txtPIX;
    this.txtPIXContent = txtPIXContent;
    this.txtPixExpired = txtPixExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PixCopyPastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. The root
   * is attached only after inflation, so inflate always returns the layout root.
   */
  @NonNull
  public static PixCopyPastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pix_copy_past_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When the outer binding calls this method, rootView is the view found under copy_past_layout.
   * The final cast therefore requires that view to be a ConstraintLayout.
   */
  @NonNull
  public static PixCopyPastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnCopyPast;
      AppCompatButton btnCopyPast = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPast == null) {
        break missingId;
      }

      id = R.id.copyPast;
      ConstraintLayout copyPast = ViewBindings.findChildViewById(rootView, id);
      if (copyPast == null) {
        break missingId;
      }

      id = R.id.ibCopyPast;
      AppCompatImageButton ibCopyPast = ViewBindings.findChildViewById(rootView, id);
      if (ibCopyPast == null) {
        break missingId;
      }

      id = R.id.txtAwaitPayment;
      AppCompatTextView txtAwaitPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtAwaitPayment == null) {
        break missingId;
      }

      id = R.id.txtHowPayPix;
      AppCompatTextView txtHowPayPix = ViewBindings.findChildViewById(rootView, id);
      if (txtHowPayPix == null) {
        break missingId;
      }

      id = R.id.txtPIX;
      AppCompatTextView txtPIX = ViewBindings.findChildViewById(rootView, id);
      if (txtPIX == null) {
        break missingId;
      }

      id = R.id.txtPIXContent;
      AppCompatTextView txtPIXContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPIXContent == null) {
        break missingId;
      }

      // Looked up last, so it is checked only once the seven earlier views exist.
      id = R.id.txt_pix_expired;
      AppCompatTextView txtPixExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtPixExpired == null) {
        break missingId;
      }

      // All eight child views were found, and they are passed in the order of the private
      // constructor's parameter list.
      return new PixCopyPastLayoutBinding((ConstraintLayout) rootView, btnCopyPast, copyPast,
          ibCopyPast, txtAwaitPayment, txtHowPayPix, txtPIX, txtPIXContent, txtPixExpired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
