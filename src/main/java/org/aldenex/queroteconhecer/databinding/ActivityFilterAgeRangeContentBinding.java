/*
 * Binds the activity_filter_age_range_content layout, a card holding an age range slider with min
 * and max labels and values, to typed fields. Unlike the activity layouts, its root is a CardView,
 * and that root also serves as the cvAgeGroup field. bind checks the slider and each text view by
 * id in order and stops at the first one that is missing.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import org.aldenex.queroteconhecer.R;

public final class ActivityFilterAgeRangeContentBinding implements ViewBinding {
  /**
   * The card at the top of the layout; cvAgeGroup refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root rather than found by id, so it always equals getRoot().
   */
  @NonNull
  public final CardView cvAgeGroup;

  /**
   * A Material RangeSlider, which holds a list of thumb values rather than a single value.
   */
  @NonNull
  public final RangeSlider rangeBarAge;

  @NonNull
  public final AppCompatTextView txtFilterAgeGroup;

  @NonNull
  public final AppCompatTextView txtMaxAge;

  @NonNull
  public final AppCompatTextView txtMaxLabel;

  @NonNull
  public final AppCompatTextView txtMinAge;

  @NonNull
  public final AppCompatTextView txtMinLabel;

  private ActivityFilterAgeRangeContentBinding(@NonNull CardView rootView,
      @NonNull CardView cvAgeGroup, @NonNull RangeSlider rangeBarAge,
      @NonNull AppCompatTextView txtFilterAgeGroup, @NonNull AppCompatTextView txtMaxAge,
      @NonNull AppCompatTextView txtMaxLabel, @NonNull AppCompatTextView txtMinAge,
      @NonNull AppCompatTextView txtMinLabel) {
    this.rootView = rootView;
    this.cvAgeGroup = cvAgeGroup;
    this.rangeBarAge = rangeBarAge;
    this.txtFilterAgeGroup = txtFilterAgeGroup;
    this.txtMaxAge = txtMaxAge;
    this.txtMaxLabel = txtMaxLabel;
    this.txtMinAge = txtMinAge;
    this.txtMinLabel = txtMinLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterAgeRangeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterAgeRangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent lends layout params. A true
    // attachToParent adds the card by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_age_range_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView from this layout; otherwise the cast at the start throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityFilterAgeRangeContentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This step sets no id and cannot fail, since it takes the root itself rather than searching
      // for it.
      CardView cvAgeGroup = (CardView) rootView;

      id = R.id.rangeBarAge;
      RangeSlider rangeBarAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarAge == null) {
        break missingId;
      }

      id = R.id.txtFilterAgeGroup;
      AppCompatTextView txtFilterAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterAgeGroup == null) {
        break missingId;
      }

      id = R.id.txtMaxAge;
      AppCompatTextView txtMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxAge == null) {
        break missingId;
      }

      id = R.id.txtMaxLabel;
      AppCompatTextView txtMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxLabel == null) {
        break missingId;
      }

      id = R.id.txtMinAge;
      AppCompatTextView txtMinAge = ViewBindings.findChildViewById(rootView, id);
      if (txtMinAge == null) {
        break missingId;
      }

      id = R.id.txtMinLabel;
      AppCompatTextView txtMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMinLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as cvAgeGroup.
      return new ActivityFilterAgeRangeContentBinding((CardView) rootView, cvAgeGroup, rangeBarAge,
          txtFilterAgeGroup, txtMaxAge, txtMaxLabel, txtMinAge, txtMinLabel);
    }
    // Example: if txtMaxLabel is missing while the earlier views exist, id is R.id.txtMaxLabel and
    // the message ends with <package>:id/txtMaxLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
