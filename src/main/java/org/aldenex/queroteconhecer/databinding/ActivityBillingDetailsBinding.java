/*
 * Holds typed references to the views of the billing details layout, two of which are included
 * layouts exposed as their own bindings. inflate builds the layout and passes its root to bind.
 * bind looks up each ID in order, wraps the two included roots in their bindings, and either
 * returns the binding or throws naming the first missing ID. Only the private constructor writes
 * the final fields.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.activity_billing_details.
 */
public final class ActivityBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPaymentMethod;

  /**
   * The included layout with ID cardDefault, bound through ItemPaymentMethodBinding; its inner
   * views are reached as fields of that binding, not of this class.
   */
  @NonNull
  public final ItemPaymentMethodBinding cardDefault;

  /**
   * The included toolbar layout, bound the same way through AppbarAndToolbarBinding.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vwForeground;

  private ActivityBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPaymentMethod, @NonNull ItemPaymentMethodBinding cardDefault,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout paymentMethods, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPaymentMethods, @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.cardDefault = cardDefault;
    this.includeToolbar = includeToolbar;
    this.nestedScroll = nestedScroll;
    this.paymentMethods = paymentMethods;
    this.progressBar = progressBar;
    this.rvPaymentMethods = rvPaymentMethods;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches afterwards, so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // The labeled block ends early on the first null lookup and leaves id on that ID for the
    // message below; code after the block runs only on failure.
    missingId: {
      id = R.id.btnAddPaymentMethod;
      AppCompatButton btnAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cardDefault;
      // Looked up as a plain View because the ID sits on the root of an included layout, which is
      // then handed to ItemPaymentMethodBinding.bind.
      View cardDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardDefault == null) {
        break missingId;
      }
      // Bound at once, before the later lookups; the views inside the included layout are handled
      // by the nested binding, not by this method.
      ItemPaymentMethodBinding binding_cardDefault = ItemPaymentMethodBinding.bind(cardDefault);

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

      id = R.id.paymentMethods;
      LinearLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.vwForeground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      return new ActivityBillingDetailsBinding((ConstraintLayout) rootView, btnAddPaymentMethod,
          binding_cardDefault, binding_includeToolbar, nestedScroll, paymentMethods, progressBar,
          rvPaymentMethods, vwForeground);
    }
    // getResourceName gives the full name with package, type and entry; when the RecyclerView is
    // absent, the message ends in id/rvPaymentMethods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
