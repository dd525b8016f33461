/*
 * Binds the leaving screen's layout to typed fields. inflate builds the view tree from the
 * activity_leaving layout and passes the root to bind. bind looks up each of the fifteen required
 * children by id, wraps the toolbar include in its own binding and hands everything to the private
 * constructor. Callers that inflated the layout themselves call bind directly and get the same
 * checks. The object keeps only final references and exposes the root through getRoot.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class ActivityLeavingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatEditText edtMessage;

  /**
   * A nested binding over the included toolbar layout, so its widgets are reached through this
   * object's fields, not through findViewById.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * Uses the project's PlaceholderView type, so the layout must declare that class under this id
   * or the lookup's cast fails.
   */
  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRatingBar rbStar;

  @NonNull
  public final AppCompatRadioButton rbYes;

  /**
   * The two radio buttons are bound as separate fields as well as this group, so callers can read
   * either the group or each button.
   */
  @NonNull
  public final RadioGroup rgYesNo;

  @NonNull
  public final AppCompatTextView txtQuality;

  @NonNull
  public final AppCompatTextView txtRating;

  @NonNull
  public final AppCompatTextView txtWantBack;

  @NonNull
  public final AppCompatTextView txtWhatImprove;

  private ActivityLeavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull ConstraintLayout clStar,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatEditText edtMessage,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ProgressBar pbLoad,
      @NonNull PlaceholderView placeholder, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRatingBar rbStar, @NonNull AppCompatRadioButton rbYes,
      @NonNull RadioGroup rgYesNo, @NonNull AppCompatTextView txtQuality,
      @NonNull AppCompatTextView txtRating, @NonNull AppCompatTextView txtWantBack,
      @NonNull AppCompatTextView txtWhatImprove) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.clStar = clStar;
    this.clTop = clTop;
    this.edtMessage = edtMessage;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.placeholder = placeholder;
    this.rbNo = rbNo;
    this.rbStar = rbStar;
    this.rbYes = rbYes;
    this.rgYesNo = rgYesNo;
    this.txtQuality = txtQuality;
    this.txtRating = txtRating;
    this.txtWantBack = txtWantBack;
    this.txtWhatImprove = txtWhatImprove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeavingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build layout params
    // from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies the LayoutParams type; the
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_leaving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeavingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes id first, so when any lookup returns null the break leaves
    // id set to that view, and only the first missing one in this order is reported.
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.clStar;
      // Nested ConstraintLayouts below the root are looked up like any other child; only the root
      // is cast directly.
      ConstraintLayout clStar = ViewBindings.findChildViewById(rootView, id);
      if (clStar == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root View is converted to a nested binding here; the search for the
      // remaining views continues afterward.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rbNo;
      AppCompatRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbStar;
      // The generic lookup casts to AppCompatRatingBar, so a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      AppCompatRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rbYes;
      AppCompatRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgYesNo;
      RadioGroup rgYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rgYesNo == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      AppCompatTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtRating;
      AppCompatTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtWantBack;
      AppCompatTextView txtWantBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWantBack == null) {
        break missingId;
      }

      id = R.id.txtWhatImprove;
      AppCompatTextView txtWhatImprove = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatImprove == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLeavingBinding((ConstraintLayout) rootView, btnFinish, clStar, clTop,
          edtMessage, binding_includeToolbar, pbLoad, placeholder, rbNo, rbStar, rbYes, rgYesNo,
          txtQuality, txtRating, txtWantBack, txtWhatImprove);
    }
    // The numeric id is turned into its package:id/name resource name so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
