/*
 * Provides typed fields for the activity_payment_history layout. These are text views, dividers, a
 * NestedScrollView, a RecyclerView, a ProgressBar, an inner ConstraintLayout and two included
 * layouts held as their own bindings. Either inflate overload produces a view tree whose root goes
 * to bind. Bind resolves fourteen ids in alphabetical order of their names and turns the toolbar
 * and plan-info includes into nested bindings as it meets them. The first missing id stops the
 * walk and becomes the exception message; success yields an instance whose fields are all
 * non-null.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, kept private and handed out by getRoot. priceAndExpiration is a
   * second, separate ConstraintLayout found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed as PlanInfoBinding rather than View, because bind wraps the view found under
   * R.id.paymentInfoLayout with PlanInfoBinding.bind.
   */
  @NonNull
  public final PlanInfoBinding paymentInfoLayout;

  @NonNull
  public final ConstraintLayout priceAndExpiration;

  @NonNull
  public final View priceAndExpirationDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBillingHistory;

  @NonNull
  public final AppCompatTextView txtBillingHistory;

  @NonNull
  public final AppCompatTextView txtExpiration;

  @NonNull
  public final AppCompatTextView txtExpirationValue;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceValue;

  /**
   * Takes the root plus fourteen views or bindings, all already non-null. Argument order matches
   * field order, so adding a view means changing this list and the call in bind together.
   */
  private ActivityPaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull NestedScrollView nestedScroll,
      @NonNull PlanInfoBinding paymentInfoLayout, @NonNull ConstraintLayout priceAndExpiration,
      @NonNull View priceAndExpirationDivider, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBillingHistory, @NonNull AppCompatTextView txtBillingHistory,
      @NonNull AppCompatTextView txtExpiration, @NonNull AppCompatTextView txtExpirationValue,
      @NonNull AppCompatTextView txtPageTitle, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtPriceValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.includeToolbar = includeToolbar;
    this.nestedScroll = nestedScroll;
    this.paymentInfoLayout = paymentInfoLayout;
    this.priceAndExpiration = priceAndExpiration;
    this.priceAndExpirationDivider = priceAndExpirationDivider;
    this.progressBar = progressBar;
    this.rvBillingHistory = rvBillingHistory;
    this.txtBillingHistory = txtBillingHistory;
    this.txtExpiration = txtExpiration;
    this.txtExpirationValue = txtExpirationValue;
    this.txtPageTitle = txtPageTitle;
    this.txtPrice = txtPrice;
    this.txtPriceValue = txtPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. Attaching, when asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from divider to txtPriceValue; with several views missing, only the earliest
      // in this order is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.paymentInfoLayout;
      View paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }
      // The include's view is replaced by its nested binding right away; only the binding, not the
      // raw View, reaches the constructor.
      PlanInfoBinding binding_paymentInfoLayout = PlanInfoBinding.bind(paymentInfoLayout);

      id = R.id.priceAndExpiration;
      ConstraintLayout priceAndExpiration = ViewBindings.findChildViewById(rootView, id);
      if (priceAndExpiration == null) {
        break missingId;
      }

      id = R.id.priceAndExpirationDivider;
      View priceAndExpirationDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceAndExpirationDivider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBillingHistory;
      RecyclerView rvBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBillingHistory == null) {
        break missingId;
      }

      id = R.id.txtBillingHistory;
      AppCompatTextView txtBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingHistory == null) {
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

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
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

      // The root cast succeeds only for a ConstraintLayout top element. The nested bindings go in
      // where their included views were found.
      return new ActivityPaymentHistoryBinding((ConstraintLayout) rootView, divider,
          binding_includeToolbar, nestedScroll, binding_paymentInfoLayout, priceAndExpiration,
          priceAndExpirationDivider, progressBar, rvBillingHistory, txtBillingHistory,
          txtExpiration, txtExpirationValue, txtPageTitle, txtPrice, txtPriceValue);
    }
    // id was last set before the failed check. So a missing txtPageTitle, with every view before
    // it present, gives a message ending in ':id/txtPageTitle', from the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
