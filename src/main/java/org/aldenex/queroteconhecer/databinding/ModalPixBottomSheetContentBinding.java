/*
 * Holds typed references to the views of the modal_pix_bottom_sheet_content layout, so callers
 * read fields instead of looking views up by ID. Callers get an instance from inflate, which
 * inflates the layout and then calls bind, or from bind on a root that is already inflated. bind
 * looks up each required view in a fixed order and stops at the first ID it cannot find, throwing
 * a NullPointerException that names it. The copy_past_layout child is wrapped in its own
 * PixCopyPastLayoutBinding, so its inner views are reached through copyPastLayout and not through
 * fields here.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

/**
 * Instances cannot change once built, because every field is final and the private constructor
 * sets each one once. A binding therefore describes exactly one inflated view tree, and inflating
 * again needs a new binding.
 */
public final class ModalPixBottomSheetContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind accepts only roots that are ConstraintLayout
   * instances, because it casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNewPix;

  /**
   * A nested binding, not a View. Its root is the view found under R.id.copy_past_layout, and its
   * own fields give access to that subtree.
   */
  @NonNull
  public final PixCopyPastLayoutBinding copyPastLayout;

  @NonNull
  public final AppCompatImageView imgQrcode;

  @NonNull
  public final ConstraintLayout priceAndExpiration;

  @NonNull
  public final View priceAndExpirationDivider;

  @NonNull
  public final ConstraintLayout qrcodeLayout;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final AppCompatTextView txtExpiration;

  @NonNull
  public final AppCompatTextView txtExpirationValue;

  @NonNull
  public final AppCompatTextView txtExpiredPixDescription;

  @NonNull
  public final AppCompatTextView txtExpiredPixTitle;

  @NonNull
  public final AppCompatTextView txtPixExpirationTime;

  @NonNull
  public final AppCompatTextView txtPixExpirationTimeTitle;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceValue;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument was found and is non-null.
   */
  private ModalPixBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNewPix, @NonNull PixCopyPastLayoutBinding copyPastLayout,
      @NonNull AppCompatImageView imgQrcode, @NonNull ConstraintLayout priceAndExpiration,
      @NonNull View priceAndExpirationDivider, @NonNull ConstraintLayout qrcodeLayout,
      @NonNull LinearLayout timerLayout, @NonNull AppCompatTextView txtExpiration,
      @NonNull AppCompatTextView txtExpirationValue,
      @NonNull AppCompatTextView txtExpiredPixDescription,
      @NonNull AppCompatTextView txtExpiredPixTitle,
      @NonNull AppCompatTextView txtPixExpirationTime,
      @NonNull AppCompatTextView txtPixExpirationTimeTitle, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtPriceValue) {
    this.rootView = rootView;
    this.btnNewPix = btnNewPix;
    this.copyPastLayout = copyPastLayout;
    this.imgQrcode = imgQrcode;
    this.priceAndExpiration = priceAndExpiration;
    this.priceAndExpirationDivider = priceAndExpirationDivider;
    this.qrcodeLayout = qrcodeLayout;
    this.timerLayout = timerLayout;
    this.txtExpiration = txtExpiration;
    this.txtExpirationValue = txtExpirationValue;
    this.txtExpiredPixDescription = txtExpiredPixDescription;
    this.txtExpiredPixTitle = txtExpiredPixTitle;
    this.txtPixExpirationTime = txtPixExpirationTime;
    this.txtPixExpirationTimeTitle = txtPixExpirationTimeTitle;
    this.txtPrice = txtPrice;
    this.txtPriceValue = txtPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPixBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ModalPixBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without attaching the view. Attachment happens separately below, so the returned root is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.modal_pix_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order the fields are declared, so when several views are missing,
   * only the first one in that order is reported.
   */
  @NonNull
  public static ModalPixBottomSheetContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_new_pix;
      MaterialButton btnNewPix = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPix == null) {
        break missingId;
      }

      id = R.id.copy_past_layout;
      View copyPastLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyPastLayout == null) {
        break missingId;
      }
      // The nested layout is bound at this point. A view missing inside it makes
      // PixCopyPastLayoutBinding.bind throw with that inner ID before img_qrcode or any later view
      // is checked.
      PixCopyPastLayoutBinding binding_copyPastLayout = PixCopyPastLayoutBinding.bind(copyPastLayout);

      id = R.id.img_qrcode;
      AppCompatImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.price_and_expiration;
      ConstraintLayout priceAndExpiration = ViewBindings.findChildViewById(rootView, id);
      if (priceAndExpiration == null) {
        break missingId;
      }

      id = R.id.priceAndExpirationDivider;
      View priceAndExpirationDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceAndExpirationDivider == null) {
        break missingId;
      }

      id = R.id.qrcode_layout;
      ConstraintLayout qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.txtExpiration;
      AppCompatTextView txtExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiration == null) {
        break missingId;
      }

      id = R.id.txtExpirationValue;
      AppCompatTextView txtExpirationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationValue == null) {
        break missingId;
      }

      id = R.id.txt_expired_pix_description;
      AppCompatTextView txtExpiredPixDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredPixDescription == null) {
        break missingId;
      }

      id = R.id.txt_expired_pix_title;
      AppCompatTextView txtExpiredPixTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredPixTitle == null) {
        break missingId;
      }

      id = R.id.txt_pix_expiration_time;
      AppCompatTextView txtPixExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPixExpirationTime == null) {
        break missingId;
      }

      id = R.id.txt_pix_expiration_time_title;
      AppCompatTextView txtPixExpirationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPixExpirationTimeTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      AppCompatTextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child view exists.
      return new ModalPixBottomSheetContentBinding((ConstraintLayout) rootView, btnNewPix,
          binding_copyPastLayout, imgQrcode, priceAndExpiration, priceAndExpirationDivider,
          qrcodeLayout, timerLayout, txtExpiration, txtExpirationValue, txtExpiredPixDescription,
          txtExpiredPixTitle, txtPixExpirationTime, txtPixExpirationTimeTitle, txtPrice,
          txtPriceValue);
    }
    // Names the ID by resource name, for example org.aldenex.queroteconhecer:id/img_qrcode, so
    // the message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. For example, if timer_layout is
    // absent, id holds R.id.timer_layout and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
