/*
 * Holds typed references to the views of the education filter layout, whose root is a CardView.
 * The inflate methods produce the view tree and hand it to bind. bind can also be called on a tree
 * inflated elsewhere, for example as an included layout. It resolves all thirteen required ids in
 * declaration order and passes them to the private constructor. Every field is final and assigned
 * once, so the binding never points at different views later.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

import org.aldenex.queroteconhecer.R;

/**
 * Either returned fully populated by bind or not created at all; there is no partially filled
 * instance.
 */
public final class ActivityFilterEducationContentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCheckBox cbBasicEducation;

  @NonNull
  public final MaterialCheckBox cbHighSchoolEducation;

  @NonNull
  public final MaterialCheckBox cbHigherEducation;

  @NonNull
  public final AppCompatRadioButton rbBasicEducationComplete;

  @NonNull
  public final AppCompatRadioButton rbBasicEducationIncomplete;

  /**
   * Unlike the other five radio buttons, this one is typed MaterialRadioButton, so the layout must
   * declare that class for this id. Since MaterialRadioButton extends AppCompatRadioButton, code
   * can still treat all six through the AppCompat type.
   */
  @NonNull
  public final MaterialRadioButton rbHighSchoolComplete;

  @NonNull
  public final AppCompatRadioButton rbHighSchoolIncomplete;

  @NonNull
  public final AppCompatRadioButton rbHigherEducationComplete;

  @NonNull
  public final AppCompatRadioButton rbHigherEducationIncomplete;

  @NonNull
  public final RadioGroup rgpBasicEducation;

  @NonNull
  public final RadioGroup rgpHighSchoolEducation;

  @NonNull
  public final RadioGroup rgpHigherEducation;

  @NonNull
  public final AppCompatTextView txtFilterSchooling;

  /**
   * Pure assignment; every non-null guarantee comes from bind.
   */
  private ActivityFilterEducationContentBinding(@NonNull CardView rootView,
      @NonNull MaterialCheckBox cbBasicEducation,
      @NonNull MaterialCheckBox cbHighSchoolEducation, @NonNull MaterialCheckBox cbHigherEducation,
      @NonNull AppCompatRadioButton rbBasicEducationComplete,
      @NonNull AppCompatRadioButton rbBasicEducationIncomplete,
      @NonNull MaterialRadioButton rbHighSchoolComplete,
      @NonNull AppCompatRadioButton rbHighSchoolIncomplete,
      @NonNull AppCompatRadioButton rbHigherEducationComplete,
      @NonNull AppCompatRadioButton rbHigherEducationIncomplete,
      @NonNull RadioGroup rgpBasicEducation, @NonNull RadioGroup rgpHighSchoolEducation,
      @NonNull RadioGroup rgpHigherEducation, @NonNull AppCompatTextView txtFilterSchooling) {
    this.rootView = rootView;
    this.cbBasicEducation = cbBasicEducation;
    this.cbHighSchoolEducation = cbHighSchoolEducation;
    this.cbHigherEducation = cbHigherEducation;
    this.rbBasicEducationComplete = rbBasicEducationComplete;
    this.rbBasicEducationIncomplete = rbBasicEducationIncomplete;
    this.rbHighSchoolComplete = rbHighSchoolComplete;
    this.rbHighSchoolIncomplete = rbHighSchoolIncomplete;
    this.rbHigherEducationComplete = rbHigherEducationComplete;
    this.rbHigherEducationIncomplete = rbHigherEducationIncomplete;
    this.rgpBasicEducation = rgpBasicEducation;
    this.rgpHighSchoolEducation = rgpHighSchoolEducation;
    this.rgpHigherEducation = rgpHigherEducation;
    this.txtFilterSchooling = txtFilterSchooling;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied and the caller
   * attaches getRoot itself.
   */
  @NonNull
  public static ActivityFilterEducationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterEducationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated CardView rather than parent;
    // attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.activity_filter_education_content, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three checkboxes, then the six radio buttons, then the three groups, then the text
   * view. When several are absent the exception names the first in that order; for example, with
   * rbHighSchoolIncomplete and rgpHigherEducation both absent it reports rbHighSchoolIncomplete.
   */
  @NonNull
  public static ActivityFilterEducationContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Every check breaks to the same point, so the error path below handles all thirteen lookups
    // with one shared message.
    missingId: {
      id = R.id.cbBasicEducation;
      MaterialCheckBox cbBasicEducation = ViewBindings.findChildViewById(rootView, id);
      if (cbBasicEducation == null) {
        break missingId;
      }

      id = R.id.cbHighSchoolEducation;
      MaterialCheckBox cbHighSchoolEducation = ViewBindings.findChildViewById(rootView, id);
      if (cbHighSchoolEducation == null) {
        break missingId;
      }

      id = R.id.cbHigherEducation;
      MaterialCheckBox cbHigherEducation = ViewBindings.findChildViewById(rootView, id);
      if (cbHigherEducation == null) {
        break missingId;
      }

      id = R.id.rbBasicEducationComplete;
      AppCompatRadioButton rbBasicEducationComplete = ViewBindings.findChildViewById(rootView, id);
      if (rbBasicEducationComplete == null) {
        break missingId;
      }

      id = R.id.rbBasicEducationIncomplete;
      AppCompatRadioButton rbBasicEducationIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (rbBasicEducationIncomplete == null) {
        break missingId;
      }

      id = R.id.rbHighSchoolComplete;
      // The assignment casts to MaterialRadioButton, so a plain AppCompatRadioButton under this id
      // throws ClassCastException instead of the missing-view error.
      MaterialRadioButton rbHighSchoolComplete = ViewBindings.findChildViewById(rootView, id);
      if (rbHighSchoolComplete == null) {
        break missingId;
      }

      id = R.id.rbHighSchoolIncomplete;
      AppCompatRadioButton rbHighSchoolIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (rbHighSchoolIncomplete == null) {
        break missingId;
      }

      id = R.id.rbHigherEducationComplete;
      AppCompatRadioButton rbHigherEducationComplete = ViewBindings.findChildViewById(rootView, id);
      if (rbHigherEducationComplete == null) {
        break missingId;
      }

      id = R.id.rbHigherEducationIncomplete;
      AppCompatRadioButton rbHigherEducationIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (rbHigherEducationIncomplete == null) {
        break missingId;
      }

      id = R.id.rgpBasicEducation;
      RadioGroup rgpBasicEducation = ViewBindings.findChildViewById(rootView, id);
      if (rgpBasicEducation == null) {
        break missingId;
      }

      id = R.id.rgpHighSchoolEducation;
      RadioGroup rgpHighSchoolEducation = ViewBindings.findChildViewById(rootView, id);
      if (rgpHighSchoolEducation == null) {
        break missingId;
      }

      id = R.id.rgpHigherEducation;
      RadioGroup rgpHigherEducation = ViewBindings.findChildViewById(rootView, id);
      if (rgpHigherEducation == null) {
        break missingId;
      }

      id = R.id.txtFilterSchooling;
      AppCompatTextView txtFilterSchooling = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterSchooling == null) {
        break missingId;
      }

      // The root is cast to CardView; bind on a tree whose root is another class throws
      // ClassCastException after all lookups succeed.
      return new ActivityFilterEducationContentBinding((CardView) rootView, cbBasicEducation,
          cbHighSchoolEducation, cbHigherEducation, rbBasicEducationComplete,
          rbBasicEducationIncomplete, rbHighSchoolComplete, rbHighSchoolIncomplete,
          rbHigherEducationComplete, rbHigherEducationIncomplete, rgpBasicEducation,
          rgpHighSchoolEducation, rgpHigherEducation, txtFilterSchooling);
    }
    // Reached only after a break; getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
