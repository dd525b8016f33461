/*
 * Holds typed references to the views of the premium features layout: a store chip, a text view
 * named btnOpenWhoLikeMe, three MaterialCardViews with a matching icon each, a horizontal scroll
 * container, two count texts and a heading with its description. Callers inflate the layout or
 * bind an existing root, and both paths end in bind. bind resolves thirteen children by id in a
 * fixed order under a ConstraintLayout root and throws as soon as one is missing. Since the
 * constructor is private and only bind calls it, every instance has all thirteen fields set. The
 * instance only stores the view references and keeps no other state.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import org.aldenex.queroteconhecer.R;

public final class FragentPremiumFeaturesDataBinding implements ViewBinding {
  /**
   * ConstraintLayout root that getRoot returns; bind fills it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnOpenStore;

  /**
   * Declared as AppCompatTextView despite the btn prefix, so bind expects a text view with this
   * id, and a view of an incompatible class would fail at the assignment.
   */
  @NonNull
  public final AppCompatTextView btnOpenWhoLikeMe;

  @NonNull
  public final MaterialCardView cvStickers;

  @NonNull
  public final MaterialCardView cvSuperLike;

  @NonNull
  public final MaterialCardView cvWhoLikeMe;

  @NonNull
  public final ImageView ivStickersIcon;

  @NonNull
  public final ImageView ivSuperLikeIcon;

  @NonNull
  public final ImageView ivWhoLikeMeIcon;

  /**
   * A HorizontalScrollView; the field name is used as it stands.
   */
  @NonNull
  public final HorizontalScrollView nsvContent;

  /**
   * The spelling Amout matches the layout id it is bound from, so renaming the field without the
   * id would break the lookup.
   */
  @NonNull
  public final AppCompatTextView txtAmoutEmojis;

  @NonNull
  public final AppCompatTextView txtAmoutSuperLikes;

  @NonNull
  public final AppCompatTextView txtPremiumFeatures;

  @NonNull
  public final AppCompatTextView txtPremiumFeaturesDescription;

  /**
   * Four AppCompatTextViews, three MaterialCardViews and three ImageViews share types, so only the
   * argument order in bind keeps each view in its own field; a swap would compile and bind the
   * wrong views.
   */
  private FragentPremiumFeaturesDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip btnOpenStore, @NonNull AppCompatTextView btnOpenWhoLikeMe,
      @NonNull MaterialCardView cvStickers, @NonNull MaterialCardView cvSuperLike,
      @NonNull MaterialCardView cvWhoLikeMe, @NonNull ImageView ivStickersIcon,
      @NonNull ImageView ivSuperLikeIcon, @NonNull ImageView ivWhoLikeMeIcon,
      @NonNull HorizontalScrollView nsvContent, @NonNull AppCompatTextView txtAmoutEmojis,
      @NonNull AppCompatTextView txtAmoutSuperLikes, @NonNull AppCompatTextView txtPremiumFeatures,
      @NonNull AppCompatTextView txtPremiumFeaturesDescription) {
    this.rootView = rootView;
    this.btnOpenStore = btnOpenStore;
    this.btnOpenWhoLikeMe = btnOpenWhoLikeMe;
    this.cvStickers = cvStickers;
    this.cvSuperLike = cvSuperLike;
    this.cvWhoLikeMe = cvWhoLikeMe;
    this.ivStickersIcon = ivStickersIcon;
    this.ivSuperLikeIcon = ivSuperLikeIcon;
    this.ivWhoLikeMeIcon = ivWhoLikeMeIcon;
    this.nsvContent = nsvContent;
    this.txtAmoutEmojis = txtAmoutEmojis;
    this.txtAmoutSuperLikes = txtAmoutSuperLikes;
    this.txtPremiumFeatures = txtPremiumFeatures;
    this.txtPremiumFeaturesDescription = txtPremiumFeaturesDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragentPremiumFeaturesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so the caller must attach it, for example by
    // returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragentPremiumFeaturesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragent_premium_features_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragentPremiumFeaturesDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The thirteen lookups run in field order, and only the first failure is reported: a layout
    // missing both cvStickers and txtPremiumFeatures names cvStickers alone, and the second gap
    // shows up only after the first is fixed.
    missingId: {
      id = R.id.btnOpenStore;
      // findChildViewById returns null when no descendant has this id.
      Chip btnOpenStore = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenStore == null) {
        break missingId;
      }

      id = R.id.btnOpenWhoLikeMe;
      AppCompatTextView btnOpenWhoLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWhoLikeMe == null) {
        break missingId;
      }

      id = R.id.cvStickers;
      MaterialCardView cvStickers = ViewBindings.findChildViewById(rootView, id);
      if (cvStickers == null) {
        break missingId;
      }

      id = R.id.cvSuperLike;
      MaterialCardView cvSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (cvSuperLike == null) {
        break missingId;
      }

      id = R.id.cvWhoLikeMe;
      MaterialCardView cvWhoLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (cvWhoLikeMe == null) {
        break missingId;
      }

      id = R.id.ivStickersIcon;
      ImageView ivStickersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStickersIcon == null) {
        break missingId;
      }

      id = R.id.ivSuperLikeIcon;
      ImageView ivSuperLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivWhoLikeMeIcon;
      ImageView ivWhoLikeMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhoLikeMeIcon == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      HorizontalScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.txtAmoutEmojis;
      AppCompatTextView txtAmoutEmojis = ViewBindings.findChildViewById(rootView, id);
      if (txtAmoutEmojis == null) {
        break missingId;
      }

      id = R.id.txtAmoutSuperLikes;
      AppCompatTextView txtAmoutSuperLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtAmoutSuperLikes == null) {
        break missingId;
      }

      id = R.id.txtPremiumFeatures;
      AppCompatTextView txtPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumFeatures == null) {
        break missingId;
      }

      id = R.id.txtPremiumFeaturesDescription;
      AppCompatTextView txtPremiumFeaturesDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumFeaturesDescription == null) {
        break missingId;
      }

      // All children were found by this point, but a root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new FragentPremiumFeaturesDataBinding((ConstraintLayout) rootView, btnOpenStore,
          btnOpenWhoLikeMe, cvStickers, cvSuperLike, cvWhoLikeMe, ivStickersIcon, ivSuperLikeIcon,
          ivWhoLikeMeIcon, nsvContent, txtAmoutEmojis, txtAmoutSuperLikes, txtPremiumFeatures,
          txtPremiumFeaturesDescription);
    }
    // id is left at the value of the failed step, so the message gives the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
