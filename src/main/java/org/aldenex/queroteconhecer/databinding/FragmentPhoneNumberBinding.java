/*
 * Maps the phone-number screen's layout to typed fields: the next button, the masked and plain
 * number inputs, the flag and country-code views, a progress bar, the privacy and terms views, and
 * the included toolbar as a nested binding. Either inflate method creates the views and then calls
 * bind. bind looks up each child by id in a fixed order, binds the toolbar include through its own
 * binding class, and builds the holder only when every lookup succeeds. Otherwise it throws an
 * exception that names the first id it failed to find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.isgreen.maskedittext.MaskEditText;

import org.aldenex.queroteconhecer.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final CardView cvPhone;

  @NonNull
  public final MaskEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etPhoneNumberOther;

  @NonNull
  public final AppCompatImageView imgChoose;

  @NonNull
  public final AppCompatImageView imgFlag;

  /**
   * Unlike the other fields, this holds a nested binding object for the included toolbar layout,
   * not a View. The toolbar's children are reached through that object's own fields.
   */
  @NonNull
  public final AppbarAndToolbarTransparentBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final ProgressBar pbSubmittingPhoneNumber;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvExplanation;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final View vwPrivacy;

  @NonNull
  public final View vwTerms;

  /**
   * Private, so instances come only from bind, after every view has been found; the arguments
   * follow the field order.
   */
  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull CardView cvPhone,
      @NonNull MaskEditText etPhoneNumber, @NonNull AppCompatEditText etPhoneNumberOther,
      @NonNull AppCompatImageView imgChoose, @NonNull AppCompatImageView imgFlag,
      @NonNull AppbarAndToolbarTransparentBinding includeToolbar,
      @NonNull AppCompatImageView ivPhone, @NonNull ProgressBar pbSubmittingPhoneNumber,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvExplanation,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTerms,
      @NonNull View vwPrivacy, @NonNull View vwTerms) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cvPhone = cvPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumberOther = etPhoneNumberOther;
    this.imgChoose = imgChoose;
    this.imgFlag = imgFlag;
    this.includeToolbar = includeToolbar;
    this.ivPhone = ivPhone;
    this.pbSubmittingPhoneNumber = pbSubmittingPhoneNumber;
    this.tvCountryCode = tvCountryCode;
    this.tvExplanation = tvExplanation;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.vwPrivacy = vwPrivacy;
    this.vwTerms = vwTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params, and the
    // inflater returns the layout's own top view instead of the parent. bind relies on that view.
    // A parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name a missing view.
    int id;
    // Before each search, id is set to the view about to be looked up. If that search returns
    // null, the break skips the constructor with id still naming the absent view, for example
    // R.id.cvPhone when the card is missing.
    missingId: {
      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cvPhone;
      CardView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      // findChildViewById is generic, so the declared type of the variable decides the cast. A
      // view of a different type under this id fails with ClassCastException instead of returning
      // null.
      MaskEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumberOther;
      AppCompatEditText etPhoneNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumberOther == null) {
        break missingId;
      }

      id = R.id.imgChoose;
      AppCompatImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // The include tag's id is looked up like any other view. The view found is then passed to
      // AppbarAndToolbarTransparentBinding.bind, so the toolbar's own children get typed
      // references.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarTransparentBinding binding_includeToolbar = AppbarAndToolbarTransparentBinding.bind(includeToolbar);

      // Lookups resume after the nested bind, and a missing view from here on still leaves id at
      // its own entry.
      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.pbSubmittingPhoneNumber;
      ProgressBar pbSubmittingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmittingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      AppCompatTextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // vwPrivacy and vwTerms are declared as plain View, so a view of any type under those ids is
      // accepted.
      id = R.id.vwPrivacy;
      View vwPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vwPrivacy == null) {
        break missingId;
      }

      id = R.id.vwTerms;
      View vwTerms = ViewBindings.findChildViewById(rootView, id);
      if (vwTerms == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast assumes the layout's top element
      // is a ConstraintLayout.
      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, btNext, cvPhone,
          etPhoneNumber, etPhoneNumberOther, imgChoose, imgFlag, binding_includeToolbar, ivPhone,
          pbSubmittingPhoneNumber, tvCountryCode, tvExplanation, tvPrivacy, tvTerms, vwPrivacy,
          vwTerms);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
