/*
 * Holds direct references to the views of the filter screen layout so callers reach them through
 * typed fields instead of repeated id lookups. Both inflate methods end in bind, and bind can also
 * be called on a view tree that is already inflated. bind resolves every required id once, in a
 * fixed order, and passes the results to the private constructor. Each field is final and set only
 * there, so a binding instance always refers to the same views. Two of the fields are nested
 * bindings for included layouts, built by calling their own bind on the included root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

/**
 * Instances exist only through bind, since the constructor is private; bind either returns a
 * binding with every field non-null or throws.
 */
public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id: btnSave is looked up as R.id.btn_save, so renaming the
   * layout id means changing bind, not this field.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CardView cvEducation;

  @NonNull
  public final CardView cvLanguages;

  @NonNull
  public final CardView cvLocalization;

  @NonNull
  public final CardView cvSeeOnlyWorker;

  @NonNull
  public final CardView cvTutorial;

  /**
   * A binding for an included layout, not a view; reach the included root through its getRoot and
   * its children through its own fields.
   */
  @NonNull
  public final ActivityFilterAgeRangeContentBinding includeAgeRange;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  /**
   * Looked up as R.id.iv_EducationArrow, whose spelling differs from the field name.
   */
  @NonNull
  public final AppCompatImageView ivEducationArrow;

  @NonNull
  public final AppCompatImageView ivLanguagesArrow;

  /**
   * Looked up as R.id.iv_location_arrow.
   */
  @NonNull
  public final AppCompatImageView ivLocationArrow;

  @NonNull
  public final AppCompatImageView ivTutorialIcon;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar pbFilterLoad;

  @NonNull
  public final PlaceholderView placeholderFilter;

  @NonNull
  public final AppCompatRadioButton rbSeeOnlyWorkerNo;

  @NonNull
  public final AppCompatRadioButton rbSeeOnlyWorkerYes;

  @NonNull
  public final RadioGroup rgSeeOnlyWorker;

  @NonNull
  public final AppCompatTextView txtFilterEducation;

  @NonNull
  public final AppCompatTextView txtFilterEducationTitle;

  @NonNull
  public final AppCompatTextView txtFilterLanguages;

  @NonNull
  public final AppCompatTextView txtFilterLanguagesTitle;

  @NonNull
  public final AppCompatTextView txtFilterLocation;

  @NonNull
  public final AppCompatTextView txtFilterLocationTitle;

  @NonNull
  public final AppCompatTextView txtFilterSeeOnlyWorkers;

  @NonNull
  public final AppCompatTextView txtFilterTutorial;

  @NonNull
  public final AppCompatTextView txtFilterWhoISee;

  @NonNull
  public final AppCompatTextView txtOthers;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View vwForeground;

  /**
   * Only stores the references; all lookup and validation happen in bind before this runs, which
   * is why every parameter can be marked NonNull.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull CardView cvEducation, @NonNull CardView cvLanguages, @NonNull CardView cvLocalization,
      @NonNull CardView cvSeeOnlyWorker, @NonNull CardView cvTutorial,
      @NonNull ActivityFilterAgeRangeContentBinding includeAgeRange,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull AppCompatImageView ivEducationArrow,
      @NonNull AppCompatImageView ivLanguagesArrow, @NonNull AppCompatImageView ivLocationArrow,
      @NonNull AppCompatImageView ivTutorialIcon, @NonNull NestedScrollView nsvContent,
      @NonNull ProgressBar pbFilterLoad, @NonNull PlaceholderView placeholderFilter,
      @NonNull AppCompatRadioButton rbSeeOnlyWorkerNo,
      @NonNull AppCompatRadioButton rbSeeOnlyWorkerYes, @NonNull RadioGroup rgSeeOnlyWorker,
      @NonNull AppCompatTextView txtFilterEducation,
      @NonNull AppCompatTextView txtFilterEducationTitle,
      @NonNull AppCompatTextView txtFilterLanguages,
      @NonNull AppCompatTextView txtFilterLanguagesTitle,
      @NonNull AppCompatTextView txtFilterLocation,
      @NonNull AppCompatTextView txtFilterLocationTitle,
      @NonNull AppCompatTextView txtFilterSeeOnlyWorkers,
      @NonNull AppCompatTextView txtFilterTutorial, @NonNull AppCompatTextView txtFilterWhoISee,
      @NonNull AppCompatTextView txtOthers, @NonNull View vwForeground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvEducation = cvEducation;
    this.cvLanguages = cvLanguages;
    this.cvLocalization = cvLocalization;
    this.cvSeeOnlyWorker = cvSeeOnlyWorker;
    this.cvTutorial = cvTutorial;
    this.includeAgeRange = includeAgeRange;
    this.includeToolbar = includeToolbar;
    this.ivEducationArrow = ivEducationArrow;
    this.ivLanguagesArrow = ivLanguagesArrow;
    this.ivLocationArrow = ivLocationArrow;
    this.ivTutorialIcon = ivTutorialIcon;
    this.nsvContent = nsvContent;
    this.pbFilterLoad = pbFilterLoad;
    this.placeholderFilter = placeholderFilter;
    this.rbSeeOnlyWorkerNo = rbSeeOnlyWorkerNo;
    this.rbSeeOnlyWorkerYes = rbSeeOnlyWorkerYes;
    this.rgSeeOnlyWorker = rgSeeOnlyWorker;
    this.txtFilterEducation = txtFilterEducation;
    this.txtFilterEducationTitle = txtFilterEducationTitle;
    this.txtFilterLanguages = txtFilterLanguages;
    this.txtFilterLanguagesTitle = txtFilterLanguagesTitle;
    this.txtFilterLocation = txtFilterLocation;
    this.txtFilterLocationTitle = txtFilterLocationTitle;
    this.txtFilterSeeOnlyWorkers = txtFilterSeeOnlyWorkers;
    this.txtFilterTutorial = txtFilterTutorial;
    this.txtFilterWhoISee = txtFilterWhoISee;
    this.txtOthers = txtOthers;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot to one itself.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching, so the call returns the inflated
    // layout itself rather than parent. parent is still passed so its layout params are applied to
    // the root.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent, so the
    // root stays attached.
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, so when several ids are absent the exception
   * names the earliest. For example, with btn_save present and both cvEducation and cvLanguages
   * absent, id stays at R.id.cvEducation when the block breaks.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; the block
    // cannot fall through normally because its last statement returns.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of an unrelated class fails with ClassCastException, not this
      // method's NullPointerException.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvEducation;
      CardView cvEducation = ViewBindings.findChildViewById(rootView, id);
      if (cvEducation == null) {
        break missingId;
      }

      id = R.id.cvLanguages;
      CardView cvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguages == null) {
        break missingId;
      }

      id = R.id.cvLocalization;
      CardView cvLocalization = ViewBindings.findChildViewById(rootView, id);
      if (cvLocalization == null) {
        break missingId;
      }

      id = R.id.cvSeeOnlyWorker;
      CardView cvSeeOnlyWorker = ViewBindings.findChildViewById(rootView, id);
      if (cvSeeOnlyWorker == null) {
        break missingId;
      }

      id = R.id.cvTutorial;
      CardView cvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (cvTutorial == null) {
        break missingId;
      }

      id = R.id.includeAgeRange;
      // Included roots are fetched as plain View because only their own binding knows the root's
      // type.
      View includeAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeRange == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside the included layout throws from that
      // binding's bind, naming its id rather than one from this layout.
      ActivityFilterAgeRangeContentBinding binding_includeAgeRange = ActivityFilterAgeRangeContentBinding.bind(includeAgeRange);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.iv_EducationArrow;
      AppCompatImageView ivEducationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationArrow == null) {
        break missingId;
      }

      id = R.id.ivLanguagesArrow;
      AppCompatImageView ivLanguagesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguagesArrow == null) {
        break missingId;
      }

      id = R.id.iv_location_arrow;
      AppCompatImageView ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.ivTutorialIcon;
      AppCompatImageView ivTutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialIcon == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pbFilterLoad;
      ProgressBar pbFilterLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbFilterLoad == null) {
        break missingId;
      }

      id = R.id.placeholderFilter;
      PlaceholderView placeholderFilter = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFilter == null) {
        break missingId;
      }

      id = R.id.rbSeeOnlyWorkerNo;
      AppCompatRadioButton rbSeeOnlyWorkerNo = ViewBindings.findChildViewById(rootView, id);
      if (rbSeeOnlyWorkerNo == null) {
        break missingId;
      }

      id = R.id.rbSeeOnlyWorkerYes;
      AppCompatRadioButton rbSeeOnlyWorkerYes = ViewBindings.findChildViewById(rootView, id);
      if (rbSeeOnlyWorkerYes == null) {
        break missingId;
      }

      id = R.id.rgSeeOnlyWorker;
      RadioGroup rgSeeOnlyWorker = ViewBindings.findChildViewById(rootView, id);
      if (rgSeeOnlyWorker == null) {
        break missingId;
      }

      id = R.id.txtFilterEducation;
      AppCompatTextView txtFilterEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEducation == null) {
        break missingId;
      }

      id = R.id.txtFilterEducationTitle;
      AppCompatTextView txtFilterEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEducationTitle == null) {
        break missingId;
      }

      id = R.id.txtFilterLanguages;
      AppCompatTextView txtFilterLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLanguages == null) {
        break missingId;
      }

      id = R.id.txtFilterLanguagesTitle;
      AppCompatTextView txtFilterLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.txtFilterLocation;
      AppCompatTextView txtFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLocation == null) {
        break missingId;
      }

      id = R.id.txtFilterLocationTitle;
      AppCompatTextView txtFilterLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtFilterSeeOnlyWorkers;
      AppCompatTextView txtFilterSeeOnlyWorkers = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterSeeOnlyWorkers == null) {
        break missingId;
      }

      id = R.id.txtFilterTutorial;
      AppCompatTextView txtFilterTutorial = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTutorial == null) {
        break missingId;
      }

      id = R.id.txtFilterWhoISee;
      AppCompatTextView txtFilterWhoISee = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterWhoISee == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      AppCompatTextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.vwForeground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; bind on any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityFilterBinding((ConstraintLayout) rootView, btnSave, cvEducation,
          cvLanguages, cvLocalization, cvSeeOnlyWorker, cvTutorial, binding_includeAgeRange,
          binding_includeToolbar, ivEducationArrow, ivLanguagesArrow, ivLocationArrow,
          ivTutorialIcon, nsvContent, pbFilterLoad, placeholderFilter, rbSeeOnlyWorkerNo,
          rbSeeOnlyWorkerYes, rgSeeOnlyWorker, txtFilterEducation, txtFilterEducationTitle,
          txtFilterLanguages, txtFilterLanguagesTitle, txtFilterLocation, txtFilterLocationTitle,
          txtFilterSeeOnlyWorkers, txtFilterTutorial, txtFilterWhoISee, txtOthers, vwForeground);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // layout id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
