/*
 * Binds the views of the activity_confirmation_initial layout to typed fields, so callers can
 * reach them without looking up ids themselves. Both inflate overloads end in bind. bind checks
 * each required child by id in a fixed order and builds the holder only when every one is found.
 * The holder keeps no state beyond these final references, and getRoot returns the top-level
 * layout. A missing child stops construction with an exception that names its id.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityConfirmationInitialBinding implements ViewBinding {
  /**
   * The top-level view of the layout; layoutContent points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView txtPrivacyPolice;

  @NonNull
  public final AppCompatTextView txtText;

  @NonNull
  public final AppCompatTextView txtVersion;

  @NonNull
  public final AppCompatTextView txtVersionTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityConfirmationInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull AppCompatButton btnProceed,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatImageView ivFlag,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView txtPrivacyPolice, @NonNull AppCompatTextView txtText,
      @NonNull AppCompatTextView txtVersion, @NonNull AppCompatTextView txtVersionTitle) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnProceed = btnProceed;
    this.imgLogo = imgLogo;
    this.ivFlag = ivFlag;
    this.layoutContent = layoutContent;
    this.tvLanguage = tvLanguage;
    this.txtPrivacyPolice = txtPrivacyPolice;
    this.txtText = txtText;
    this.txtVersion = txtVersion;
    this.txtVersionTitle = txtVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityConfirmationInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the new view is returned rather than the parent.
    // A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_confirmation_initial, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. rootView must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityConfirmationInitialBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so only the first missing view in this order is reported. Reordering the steps
    // changes which id an error names.
    missingId: {
      id = R.id.btnCreateAccount;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // The root itself is the content layout, so no lookup happens and id keeps its previous
      // value; this step cannot fail.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolice;
      AppCompatTextView txtPrivacyPolice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolice == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionTitle;
      AppCompatTextView txtVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionTitle == null) {
        break missingId;
      }

      return new ActivityConfirmationInitialBinding((ConstraintLayout) rootView, btnCreateAccount,
          btnProceed, imgLogo, ivFlag, layoutContent, tvLanguage, txtPrivacyPolice, txtText,
          txtVersion, txtVersionTitle);
    }
    // getResourceName turns the int id into a readable name, such as <package>:id/btnProceed when
    // btnProceed was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only from a break, and the message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
