/*
 * Gives typed access to the 23 required views of the activity_filter_location_content layout: a
 * button, two cards, a chip group, image views, two ConstraintLayout sections, two RecyclerViews,
 * a SelectableSpinner, text views and three included layouts. inflate creates the view tree and
 * hands it to bind. bind looks up each id under the root, wraps every included layout in its own
 * binding, and passes all results to the private constructor. If any view is absent, bind stops at
 * the first one in lookup order and throws, so it never returns a partly filled binding.
 * ActivityFilterLocationBinding builds this binding from its included content view.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.SelectableSpinner;

public final class ActivityFilterLocationContentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyFilters;

  @NonNull
  public final CardView cardCountryState;

  @NonNull
  public final CardView cardRegion;

  @NonNull
  public final ChipGroup cgCountryState;

  @NonNull
  public final AppCompatImageView imgDropArrow;

  /**
   * Each included layout is held as its own binding, so its children are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final LayoutSearchCountryBinding includeSearchCountry;

  @NonNull
  public final LayoutSearchStateBinding includeSearchState;

  @NonNull
  public final LayoutCurrentLocalizationCardBinding includeUseLocalizationCard;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ConstraintLayout layoutState;

  @NonNull
  public final RecyclerView rvSearchCountry;

  @NonNull
  public final RecyclerView rvSearchState;

  @NonNull
  public final SelectableSpinner spnRegions;

  @NonNull
  public final TextView tvRegionExplanation;

  @NonNull
  public final AppCompatTextView txtChooseMoreThanOne;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtRemember;

  @NonNull
  public final AppCompatTextView txtSearchCityOrState;

  @NonNull
  public final AppCompatTextView txtSearchRegion;

  @NonNull
  public final AppCompatTextView txtSelectARegion;

  @NonNull
  public final TextView txtState;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private ActivityFilterLocationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApplyFilters, @NonNull CardView cardCountryState,
      @NonNull CardView cardRegion, @NonNull ChipGroup cgCountryState,
      @NonNull AppCompatImageView imgDropArrow,
      @NonNull LayoutSearchCountryBinding includeSearchCountry,
      @NonNull LayoutSearchStateBinding includeSearchState,
      @NonNull LayoutCurrentLocalizationCardBinding includeUseLocalizationCard,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout layoutCountry,
      @NonNull ConstraintLayout layoutState, @NonNull RecyclerView rvSearchCountry,
      @NonNull RecyclerView rvSearchState, @NonNull SelectableSpinner spnRegions,
      @NonNull TextView tvRegionExplanation, @NonNull AppCompatTextView txtChooseMoreThanOne,
      @NonNull TextView txtCountry, @NonNull TextView txtRegion, @NonNull TextView txtRemember,
      @NonNull AppCompatTextView txtSearchCityOrState, @NonNull AppCompatTextView txtSearchRegion,
      @NonNull AppCompatTextView txtSelectARegion, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.cardCountryState = cardCountryState;
    this.cardRegion = cardRegion;
    this.cgCountryState = cgCountryState;
    this.imgDropArrow = imgDropArrow;
    this.includeSearchCountry = includeSearchCountry;
    this.includeSearchState = includeSearchState;
    this.includeUseLocalizationCard = includeUseLocalizationCard;
    this.ivSearch = ivSearch;
    this.layoutCountry = layoutCountry;
    this.layoutState = layoutState;
    this.rvSearchCountry = rvSearchCountry;
    this.rvSearchState = rvSearchState;
    this.spnRegions = spnRegions;
    this.tvRegionExplanation = tvRegionExplanation;
    this.txtChooseMoreThanOne = txtChooseMoreThanOne;
    this.txtCountry = txtCountry;
    this.txtRegion = txtRegion;
    this.txtRemember = txtRemember;
    this.txtSearchCityOrState = txtSearchCityOrState;
    this.txtSearchRegion = txtSearchRegion;
    this.txtSelectARegion = txtSelectARegion;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterLocationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterLocationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_filter_location_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterLocationContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are missing the
    // message names the one that sorts first. For example, with both cardRegion and txtState
    // absent, id is left at cardRegion and that name is reported.
    missingId: {
      // The resource id here is btn_apply_filters while the field is btnApplyFilters, so an error
      // for this view shows the snake_case name.
      id = R.id.btn_apply_filters;
      // findChildViewById is generic, so a view of another class under this id fails the implicit
      // cast with ClassCastException instead of reaching the null check.
      AppCompatButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.cardCountryState;
      CardView cardCountryState = ViewBindings.findChildViewById(rootView, id);
      if (cardCountryState == null) {
        break missingId;
      }

      id = R.id.cardRegion;
      CardView cardRegion = ViewBindings.findChildViewById(rootView, id);
      if (cardRegion == null) {
        break missingId;
      }

      id = R.id.cgCountryState;
      ChipGroup cgCountryState = ViewBindings.findChildViewById(rootView, id);
      if (cgCountryState == null) {
        break missingId;
      }

      id = R.id.imgDropArrow;
      AppCompatImageView imgDropArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDropArrow == null) {
        break missingId;
      }

      // Each included layout is first found by id as a single view and then bound whole; a child
      // missing inside it throws from that nested bind, naming the nested id, before any later id
      // here is checked.
      id = R.id.includeSearchCountry;
      View includeSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchCountry == null) {
        break missingId;
      }
      LayoutSearchCountryBinding binding_includeSearchCountry = LayoutSearchCountryBinding.bind(includeSearchCountry);

      id = R.id.includeSearchState;
      View includeSearchState = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchState == null) {
        break missingId;
      }
      LayoutSearchStateBinding binding_includeSearchState = LayoutSearchStateBinding.bind(includeSearchState);

      id = R.id.includeUseLocalizationCard;
      View includeUseLocalizationCard = ViewBindings.findChildViewById(rootView, id);
      if (includeUseLocalizationCard == null) {
        break missingId;
      }
      // Binding the included layout here means its own required children must all exist, or this
      // call throws before ivSearch is looked up.
      LayoutCurrentLocalizationCardBinding binding_includeUseLocalizationCard = LayoutCurrentLocalizationCardBinding.bind(includeUseLocalizationCard);

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      ConstraintLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutState;
      ConstraintLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.rvSearchCountry;
      RecyclerView rvSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCountry == null) {
        break missingId;
      }

      id = R.id.rvSearchState;
      RecyclerView rvSearchState = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchState == null) {
        break missingId;
      }

      id = R.id.spnRegions;
      // SelectableSpinner comes from the project's util.view package; the view under spnRegions
      // must be that class or the assignment's cast fails.
      SelectableSpinner spnRegions = ViewBindings.findChildViewById(rootView, id);
      if (spnRegions == null) {
        break missingId;
      }

      id = R.id.tvRegionExplanation;
      TextView tvRegionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionExplanation == null) {
        break missingId;
      }

      id = R.id.txtChooseMoreThanOne;
      AppCompatTextView txtChooseMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseMoreThanOne == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtRemember;
      TextView txtRemember = ViewBindings.findChildViewById(rootView, id);
      if (txtRemember == null) {
        break missingId;
      }

      id = R.id.txtSearchCityOrState;
      AppCompatTextView txtSearchCityOrState = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCityOrState == null) {
        break missingId;
      }

      id = R.id.txtSearchRegion;
      AppCompatTextView txtSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchRegion == null) {
        break missingId;
      }

      id = R.id.txtSelectARegion;
      AppCompatTextView txtSelectARegion = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectARegion == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several arguments share a type (TextView,
      // AppCompatTextView, RecyclerView, ConstraintLayout), so swapping two of them would still
      // compile but would store views in the wrong fields; the order must match the constructor.
      return new ActivityFilterLocationContentBinding((ConstraintLayout) rootView, btnApplyFilters,
          cardCountryState, cardRegion, cgCountryState, imgDropArrow, binding_includeSearchCountry,
          binding_includeSearchState, binding_includeUseLocalizationCard, ivSearch, layoutCountry,
          layoutState, rvSearchCountry, rvSearchState, spnRegions, tvRegionExplanation,
          txtChooseMoreThanOne, txtCountry, txtRegion, txtRemember, txtSearchCityOrState,
          txtSearchRegion, txtSelectARegion, txtState);
    }
    // id still holds the last id tried, which is the missing one; getResourceName gives its full
    // resource name, with package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
