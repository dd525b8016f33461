/*
 * Binds the invitation confirmation screen's layout to typed fields. inflate builds the view tree
 * from the activity_invitation_confirmation layout and passes its root to bind. bind looks up each
 * required child by id and hands the views to the private constructor. Both inflate overloads end
 * in bind, so a view tree inflated elsewhere is checked the same way when passed straight to bind.
 * The finished object only holds final references and keeps no other state.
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

public final class ActivityInvitationConfirmationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot to satisfy ViewBinding; after bind it is the same object
   * as layoutContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnHowToCreateAccount;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * A nested binding over the included toolbar layout rather than a raw View, so the toolbar's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView txtOnboardingExclusive;

  @NonNull
  public final AppCompatTextView txtOnboardingExclusiveAppend;

  @NonNull
  public final AppCompatTextView txtOnboardingHaveCode;

  @NonNull
  public final AppCompatTextView txtOnboardingInfoCode;

  private ActivityInvitationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull AppCompatButton btnHowToCreateAccount,
      @NonNull AppCompatImageView imgLogo, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView txtOnboardingExclusive,
      @NonNull AppCompatTextView txtOnboardingExclusiveAppend,
      @NonNull AppCompatTextView txtOnboardingHaveCode,
      @NonNull AppCompatTextView txtOnboardingInfoCode) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnHowToCreateAccount = btnHowToCreateAccount;
    this.imgLogo = imgLogo;
    this.includeToolbar = includeToolbar;
    this.layoutContent = layoutContent;
    this.txtOnboardingExclusive = txtOnboardingExclusive;
    this.txtOnboardingExclusiveAppend = txtOnboardingExclusiveAppend;
    this.txtOnboardingHaveCode = txtOnboardingHaveCode;
    this.txtOnboardingInfoCode = txtOnboardingInfoCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the result goes into a
    // known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type is used for the root, while attaching is
    // always left to the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup assigns id before it searches, so a break leaves id holding the
    // first missing view in the order written here, and only that one is reported.
    missingId: {
      id = R.id.btnCreateAccount;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnHowToCreateAccount;
      AppCompatButton btnHowToCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToCreateAccount == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view is handed to AppbarAndToolbarBinding.bind, which builds the nested
      // binding stored in includeToolbar.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      // No lookup is made because this is the root itself; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.txtOnboardingExclusive;
      AppCompatTextView txtOnboardingExclusive = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingExclusive == null) {
        break missingId;
      }

      id = R.id.txtOnboardingExclusiveAppend;
      AppCompatTextView txtOnboardingExclusiveAppend = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingExclusiveAppend == null) {
        break missingId;
      }

      id = R.id.txtOnboardingHaveCode;
      AppCompatTextView txtOnboardingHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingHaveCode == null) {
        break missingId;
      }

      id = R.id.txtOnboardingInfoCode;
      AppCompatTextView txtOnboardingInfoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingInfoCode == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; each lookup also casts to its declared
      // type, so an id on a view of a different class fails there.
      return new ActivityInvitationConfirmationBinding((ConstraintLayout) rootView, btnCreateAccount,
          btnHowToCreateAccount, imgLogo, binding_includeToolbar, layoutContent,
          txtOnboardingExclusive, txtOnboardingExclusiveAppend, txtOnboardingHaveCode,
          txtOnboardingInfoCode);
    }
    // Converts the numeric id into its resource name, in the package:id/name form, so the
    // exception text names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
