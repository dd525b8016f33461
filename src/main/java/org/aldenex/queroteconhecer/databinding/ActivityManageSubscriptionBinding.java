/*
 * Gives the subscription management screen typed access to its views: the current-plan block, the
 * billing, cancel and cancelled cards with their icons and labels, a scroll container, a
 * placeholder view, a progress bar and the nested toolbar binding. The two inflate methods create
 * the layout and pass its root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind resolves the seventeen child entries in a fixed order and stops at the first
 * that is missing. The instance is built only when every one was found, and a missing one becomes
 * a NullPointerException naming its resource.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

/**
 * It is built only through bind, because the constructor is private. Each field is final and
 * non-null once bind returns.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout currentSubscription;

  @NonNull
  public final CardView cvBillingDetails;

  @NonNull
  public final CardView cvCancelSubscription;

  /**
   * The type is plain View, although the name matches the CardView fields around it. Only View
   * methods can be used on it without a cast.
   */
  @NonNull
  public final View cvCancelSubscriptionDisabled;

  @NonNull
  public final CardView cvSignatureCanceled;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the included toolbar layout. Toolbar views are reached through it rather
   * than through fields on this class.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivBillingDetails;

  @NonNull
  public final AppCompatImageView ivCancelSubscription;

  @NonNull
  public final AppCompatImageView ivSignatureCanceled;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed as the app's own PlaceholderView class. The lookup at its assignment uses the resource
   * id placeholder_view, so the field name and the id spelling differ.
   */
  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancelSubscription;

  @NonNull
  public final TextView tvChangeSubscription;

  @NonNull
  public final AppCompatTextView tvSignatureCanceled;

  @NonNull
  public final TextView tvSubscriptionDetails;

  @NonNull
  public final TextView txtPlanName;

  /**
   * Stores the root and the eighteen child references as given. bind is its only caller, and bind
   * has already checked every argument for null.
   */
  private ActivityManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentSubscription, @NonNull CardView cvBillingDetails,
      @NonNull CardView cvCancelSubscription, @NonNull View cvCancelSubscriptionDisabled,
      @NonNull CardView cvSignatureCanceled, @NonNull View divider,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull AppCompatImageView ivBillingDetails,
      @NonNull AppCompatImageView ivCancelSubscription,
      @NonNull AppCompatImageView ivSignatureCanceled, @NonNull NestedScrollView nestedScroll,
      @NonNull PlaceholderView placeholderView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCancelSubscription, @NonNull TextView tvChangeSubscription,
      @NonNull AppCompatTextView tvSignatureCanceled, @NonNull TextView tvSubscriptionDetails,
      @NonNull TextView txtPlanName) {
    this.rootView = rootView;
    this.currentSubscription = currentSubscription;
    this.cvBillingDetails = cvBillingDetails;
    this.cvCancelSubscription = cvCancelSubscription;
    this.cvCancelSubscriptionDisabled = cvCancelSubscriptionDisabled;
    this.cvSignatureCanceled = cvSignatureCanceled;
    this.divider = divider;
    this.includeToolbar = includeToolbar;
    this.ivBillingDetails = ivBillingDetails;
    this.ivCancelSubscription = ivCancelSubscription;
    this.ivSignatureCanceled = ivSignatureCanceled;
    this.nestedScroll = nestedScroll;
    this.placeholderView = placeholderView;
    this.progressBar = progressBar;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvChangeSubscription = tvChangeSubscription;
    this.tvSignatureCanceled = tvSignatureCanceled;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.txtPlanName = txtPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and attaching is done separately through addView. This way
    // a non-null parent only supplies layout params unless attachToParent asks for more. Passing
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The block runs each lookup in turn. Any null result breaks out with id still holding that
    // lookup's id, so only the first missing entry in this order is reported, even if several are
    // absent.
    missingId: {
      id = R.id.currentSubscription;
      ConstraintLayout currentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscription == null) {
        break missingId;
      }

      id = R.id.cvBillingDetails;
      CardView cvBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBillingDetails == null) {
        break missingId;
      }

      id = R.id.cvCancelSubscription;
      CardView cvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.cvCancelSubscriptionDisabled;
      View cvCancelSubscriptionDisabled = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelSubscriptionDisabled == null) {
        break missingId;
      }

      id = R.id.cvSignatureCanceled;
      CardView cvSignatureCanceled = ViewBindings.findChildViewById(rootView, id);
      if (cvSignatureCanceled == null) {
        break missingId;
      }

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
      // The included toolbar root is checked here, then handed to AppbarAndToolbarBinding.bind.
      // That call resolves the toolbar's own children, and its failures are thrown from it rather
      // than reported by this block.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivBillingDetails;
      AppCompatImageView ivBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivBillingDetails == null) {
        break missingId;
      }

      id = R.id.ivCancelSubscription;
      AppCompatImageView ivCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSubscription == null) {
        break missingId;
      }

      id = R.id.ivSignatureCanceled;
      AppCompatImageView ivSignatureCanceled = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureCanceled == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The id constant is placeholder_view while the local is placeholderView. An error for this
      // entry therefore names id/placeholder_view.
      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancelSubscription;
      TextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tvChangeSubscription;
      TextView tvChangeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSubscription == null) {
        break missingId;
      }

      id = R.id.tvSignatureCanceled;
      AppCompatTextView tvSignatureCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureCanceled == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDetails;
      TextView tvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast to ConstraintLayout
      // here, so a root of another type throws ClassCastException even when every child exists.
      return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView,
          currentSubscription, cvBillingDetails, cvCancelSubscription, cvCancelSubscriptionDisabled,
          cvSignatureCanceled, divider, binding_includeToolbar, ivBillingDetails,
          ivCancelSubscription, ivSignatureCanceled, nestedScroll, placeholderView, progressBar,
          tvCancelSubscription, tvChangeSubscription, tvSignatureCanceled, tvSubscriptionDetails,
          txtPlanName);
    }
    // getResourceName yields package:id/name, for example
    // "org.aldenex.queroteconhecer:id/txtPlanName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
