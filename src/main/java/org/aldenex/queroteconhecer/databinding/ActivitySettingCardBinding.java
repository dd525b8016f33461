/*
 * Binds activity_setting_card, a ConstraintLayout with three CardView children, two image views
 * and a title text view, to final fields. inflate builds the tree, and bind looks up all six
 * children by their snake_case ids, then passes them to the private constructor. The first child
 * found absent stops binding and is reported by its resource name.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivitySettingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBoost;

  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final CardView cardSuperLike;

  @NonNull
  public final AppCompatImageView imgBoost;

  @NonNull
  public final AppCompatImageView imgSuperLike;

  @NonNull
  public final AppCompatTextView txtPremiumTitle;

  /**
   * Private; only bind calls it, after each of the six views has been found non-null.
   */
  private ActivitySettingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBoost, @NonNull CardView cardPremium, @NonNull CardView cardSuperLike,
      @NonNull AppCompatImageView imgBoost, @NonNull AppCompatImageView imgSuperLike,
      @NonNull AppCompatTextView txtPremiumTitle) {
    this.rootView = rootView;
    this.cardBoost = cardBoost;
    this.cardPremium = cardPremium;
    this.cardSuperLike = cardSuperLike;
    this.imgBoost = imgBoost;
    this.imgSuperLike = imgSuperLike;
    this.txtPremiumTitle = txtPremiumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_setting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Field names are camelCase forms of these ids, so card_boost fills cardBoost; any code or
      // search that refers to the layout must use the snake_case id.
      id = R.id.card_boost;
      CardView cardBoost = ViewBindings.findChildViewById(rootView, id);
      if (cardBoost == null) {
        break missingId;
      }

      id = R.id.card_premium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.card_super_like;
      CardView cardSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (cardSuperLike == null) {
        break missingId;
      }

      id = R.id.img_boost;
      AppCompatImageView imgBoost = ViewBindings.findChildViewById(rootView, id);
      if (imgBoost == null) {
        break missingId;
      }

      id = R.id.img_super_like;
      AppCompatImageView imgSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (imgSuperLike == null) {
        break missingId;
      }

      id = R.id.txt_premium_title;
      AppCompatTextView txtPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise, even when every child was found.
      return new ActivitySettingCardBinding((ConstraintLayout) rootView, cardBoost, cardPremium,
          cardSuperLike, imgBoost, imgSuperLike, txtPremiumTitle);
    }
    // Example: if the three cards are present but img_boost is absent, id still holds
    // R.id.img_boost and the message names that entry; img_super_like and txt_premium_title are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
