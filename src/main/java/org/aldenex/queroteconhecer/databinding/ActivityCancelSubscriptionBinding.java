/*
 * Gives typed access to the cancel-subscription screen: the plan name and price texts, the cancel
 * button, three cards with their images, a scroll container, a progress bar and a foreground view.
 * inflate builds R.layout.activity_cancel_subscription and passes the root to bind. bind checks
 * fourteen ids in a fixed order and stops at the first one absent. The included toolbar is bound
 * through AppbarAndToolbarBinding.bind, so this binding only exists if that inner binding succeeds
 * too. Every field is final and set once, in the private constructor.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class ActivityCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelSubscription;

  @NonNull
  public final CardView cvCancelSubscription;

  @NonNull
  public final CardView cvProducts;

  @NonNull
  public final CardView cvSignatureCanceled;

  /**
   * A nested binding for the included toolbar layout, not the raw included view. Its inner views
   * are reached through this object.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCancelSubscription;

  @NonNull
  public final AppCompatImageView ivProducts;

  @NonNull
  public final AppCompatImageView ivSignatureCanceled;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvSignatureCanceled;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. Its lookup fails
   * only when the id is absent, whatever the view's class.
   */
  @NonNull
  public final View vwForeground;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCancelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelSubscription, @NonNull CardView cvCancelSubscription,
      @NonNull CardView cvProducts, @NonNull CardView cvSignatureCanceled,
      @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ImageView ivCancelSubscription, @NonNull AppCompatImageView ivProducts,
      @NonNull AppCompatImageView ivSignatureCanceled, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvSignatureCanceled,
      @NonNull TextView txtPlanName, @NonNull TextView txtPrice, @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnCancelSubscription = btnCancelSubscription;
    this.cvCancelSubscription = cvCancelSubscription;
    this.cvProducts = cvProducts;
    this.cvSignatureCanceled = cvSignatureCanceled;
    this.includeToolbar = includeToolbar;
    this.ivCancelSubscription = ivCancelSubscription;
    this.ivProducts = ivProducts;
    this.ivSignatureCanceled = ivSignatureCanceled;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.tvSignatureCanceled = tvSignatureCanceled;
    this.txtPlanName = txtPlanName;
    this.txtPrice = txtPrice;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach step below is the only place the root joins
    // parent. That step throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A break leaves it on the first view not
    // found, for the message after the block.
    missingId: {
      id = R.id.btnCancelSubscription;
      MaterialButton btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.cvCancelSubscription;
      CardView cvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.cvProducts;
      CardView cvProducts = ViewBindings.findChildViewById(rootView, id);
      if (cvProducts == null) {
        break missingId;
      }

      id = R.id.cvSignatureCanceled;
      CardView cvSignatureCanceled = ViewBindings.findChildViewById(rootView, id);
      if (cvSignatureCanceled == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before ivCancelSubscription is looked up. A view missing inside the toolbar layout
      // throws from AppbarAndToolbarBinding.bind, with that inner id, and the ids below go
      // unchecked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.ivCancelSubscription;
      ImageView ivCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSubscription == null) {
        break missingId;
      }

      id = R.id.ivProducts;
      AppCompatImageView ivProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivProducts == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSignatureCanceled;
      // Assigning to AppCompatTextView casts the lookup result, so a plain TextView under this id
      // throws ClassCastException.
      AppCompatTextView tvSignatureCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureCanceled == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vwForeground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException if the layout's
      // root has another type.
      return new ActivityCancelSubscriptionBinding((ConstraintLayout) rootView,
          btnCancelSubscription, cvCancelSubscription, cvProducts, cvSignatureCanceled,
          binding_includeToolbar, ivCancelSubscription, ivProducts, ivSignatureCanceled,
          nestedScroll, progressBar, tvSignatureCanceled, txtPlanName, txtPrice, vwForeground);
    }
    // For example, if only txtPrice is absent, the first eleven lookups pass, the break leaves id
    // at R.id.txtPrice, and the message ends in id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
