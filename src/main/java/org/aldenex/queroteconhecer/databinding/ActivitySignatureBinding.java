/*
 * Inflates the activity_signature layout, or wraps an existing tree, and exposes its views as
 * typed fields. Four of those fields are nested binding objects for included sub-layouts rather
 * than views. bind resolves the direct children by ID in a fixed order. For each include it finds
 * the include's root View and hands it to the nested class's bind, so that class resolves its own
 * children. A missing view at either level ends binding with a NullPointerException that names the
 * absent ID. Nothing is partially built on failure.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.components.PopUpSuccess;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

/**
 * Plain view fields sit beside nested bindings, so callers reach included children through the
 * nested object, for example includePager.viewPager or currentPlan.txtAmount.
 */
public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGiftCard;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final ConstraintLayout clTerms;

  /**
   * A binding object, not a View; its card is reached through currentPlan.getRoot().
   */
  @NonNull
  public final ActivitySignatureCurrentPlanBinding currentPlan;

  @NonNull
  public final ActivitySignaturePagerBinding includePager;

  @NonNull
  public final ActivitySignaturePlanBinding includePlan;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final PopUpSuccess popupSuccess;

  @NonNull
  public final RecyclerView rvSignature;

  @NonNull
  public final ScrollView svSignature;

  @NonNull
  public final AppCompatTextView txtConditionsContent;

  @NonNull
  public final AppCompatTextView txtConditionsTitle;

  @NonNull
  public final AppCompatTextView txtPlanHint;

  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vwLoad;

  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGiftCard, @NonNull MaterialButton btnSubscribe,
      @NonNull ConstraintLayout clTerms, @NonNull ActivitySignatureCurrentPlanBinding currentPlan,
      @NonNull ActivitySignaturePagerBinding includePager,
      @NonNull ActivitySignaturePlanBinding includePlan, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull LinearLayout llSubscribe, @NonNull AppCompatTextView pageTitle,
      @NonNull ProgressBar pbLoad, @NonNull PlaceholderView placeholderView,
      @NonNull PopUpSuccess popupSuccess, @NonNull RecyclerView rvSignature,
      @NonNull ScrollView svSignature, @NonNull AppCompatTextView txtConditionsContent,
      @NonNull AppCompatTextView txtConditionsTitle, @NonNull AppCompatTextView txtPlanHint,
      @NonNull View vwLoad) {
    this.rootView = rootView;
    this.btnGiftCard = btnGiftCard;
    this.btnSubscribe = btnSubscribe;
    this.clTerms = clTerms;
    this.currentPlan = currentPlan;
    this.includePager = includePager;
    this.includePlan = includePlan;
    this.includeToolbar = includeToolbar;
    this.llSubscribe = llSubscribe;
    this.pageTitle = pageTitle;
    this.pbLoad = pbLoad;
    this.placeholderView = placeholderView;
    this.popupSuccess = popupSuccess;
    this.rvSignature = rvSignature;
    this.svSignature = svSignature;
    this.txtConditionsContent = txtConditionsContent;
    this.txtConditionsTitle = txtConditionsTitle;
    this.txtPlanHint = txtPlanHint;
    this.vwLoad = vwLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind requires, while still giving it layout parameters from parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Control leaves this block only by return or by break. Each break follows an assignment to
    // id, so id always names the view that was missing when the message is built.
    missingId: {
      id = R.id.btnGiftCard;
      AppCompatButton btnGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftCard == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clTerms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.currentPlan;
      // An include is found as a plain View because its ID marks the included layout's root. Its
      // children are bound by the nested class on the next line.
      View currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view absent inside the included
      // layout therefore throws from there with its own ID, even if a later view in this layout is
      // also missing.
      ActivitySignatureCurrentPlanBinding binding_currentPlan = ActivitySignatureCurrentPlanBinding.bind(currentPlan);

      id = R.id.includePager;
      View includePager = ViewBindings.findChildViewById(rootView, id);
      if (includePager == null) {
        break missingId;
      }
      ActivitySignaturePagerBinding binding_includePager = ActivitySignaturePagerBinding.bind(includePager);

      id = R.id.includePlan;
      View includePlan = ViewBindings.findChildViewById(rootView, id);
      if (includePlan == null) {
        break missingId;
      }
      ActivitySignaturePlanBinding binding_includePlan = ActivitySignaturePlanBinding.bind(includePlan);

      // The lookup uses the ID include_toolbar, while the field is named includeToolbar. Only the
      // ID decides which view is found.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.llSubscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.popupSuccess;
      PopUpSuccess popupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (popupSuccess == null) {
        break missingId;
      }

      id = R.id.rvSignature;
      RecyclerView rvSignature = ViewBindings.findChildViewById(rootView, id);
      if (rvSignature == null) {
        break missingId;
      }

      id = R.id.svSignature;
      ScrollView svSignature = ViewBindings.findChildViewById(rootView, id);
      if (svSignature == null) {
        break missingId;
      }

      // As with the toolbar, the snake_case ID differs from the camelCase field name; keep the ID
      // in step with the layout file.
      id = R.id.txt_conditions_content;
      AppCompatTextView txtConditionsContent = ViewBindings.findChildViewById(rootView, id);
      if (txtConditionsContent == null) {
        break missingId;
      }

      id = R.id.txt_conditions_title;
      AppCompatTextView txtConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConditionsTitle == null) {
        break missingId;
      }

      id = R.id.txt_planHint;
      AppCompatTextView txtPlanHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanHint == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The nested
      // binding objects, not the include views, are passed to the constructor.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, btnGiftCard, btnSubscribe,
          clTerms, binding_currentPlan, binding_includePager, binding_includePlan,
          binding_includeToolbar, llSubscribe, pageTitle, pbLoad, placeholderView, popupSuccess,
          rvSignature, svSignature, txtConditionsContent, txtConditionsTitle, txtPlanHint, vwLoad);
    }
    // Resolves the numeric ID to its full resource name. For a missing pbLoad the message would
    // end in id/pbLoad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
