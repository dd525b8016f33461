/*
 * Binds the views of the activity_profile_content layout to typed, final fields so callers reach
 * them without their own lookups. Either inflate overload builds the layout and can add its root
 * to a parent, then passes the root to bind; bind can also be called alone on a tree that is
 * already inflated. bind looks up forty child views by id in one fixed order and stops at the
 * first one that is absent. Only when all forty are present does it hand them to the private
 * constructor. The binding keeps no state besides the root and those references, each set once.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.aldenex.queroteconhecer.R;

/**
 * Implements ViewBinding, whose only required member here is getRoot; the static factories and
 * public fields come on top of that.
 */
public final class ActivityProfileContentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that class;
   * getRoot exposes it with this narrower type than the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null: the constructor is reached only after each of
   * bind's forty lookups returned a view, so callers need no null checks on them.
   */
  @NonNull
  public final AppCompatEditText edtAboutMe;

  @NonNull
  public final AppCompatEditText edtEducationalInstitution;

  @NonNull
  public final AppCompatImageView icDropLanguages;

  @NonNull
  public final AppCompatImageView icDropProfession;

  @NonNull
  public final AppCompatImageView imgAboutDisapproved;

  @NonNull
  public final AppCompatImageView imgEducationalInstitutionDisapproved;

  @NonNull
  public final AppCompatImageView imgInterestForward;

  @NonNull
  public final TextInputLayout tilAboutMe;

  @NonNull
  public final AppCompatTextView txtAboutMeTitle;

  @NonNull
  public final AppCompatTextView txtChildren;

  @NonNull
  public final AppCompatTextView txtChildrenTitle;

  @NonNull
  public final AppCompatTextView txtChurchRelation;

  @NonNull
  public final AppCompatTextView txtChurchRelationTitle;

  @NonNull
  public final AppCompatTextView txtEducationalInstitutionTitle;

  @NonNull
  public final AppCompatTextView txtExercises;

  @NonNull
  public final AppCompatTextView txtExercisesTitle;

  @NonNull
  public final AppCompatTextView txtGenre;

  @NonNull
  public final AppCompatTextView txtGenreTitle;

  @NonNull
  public final AppCompatTextView txtHeight;

  @NonNull
  public final AppCompatTextView txtHeightTitle;

  @NonNull
  public final AppCompatTextView txtHometown;

  @NonNull
  public final AppCompatTextView txtHometownTitle;

  @NonNull
  public final AppCompatTextView txtInterest;

  @NonNull
  public final AppCompatTextView txtInterestTitle;

  @NonNull
  public final AppCompatTextView txtLanguages;

  @NonNull
  public final AppCompatTextView txtLanguagesTitle;

  @NonNull
  public final AppCompatTextView txtProfession;

  @NonNull
  public final AppCompatTextView txtProfessionTitle;

  @NonNull
  public final AppCompatTextView txtSchooling;

  @NonNull
  public final AppCompatTextView txtSchoolingTitle;

  /**
   * The vw fields are typed as plain View, so their lookups accept any widget class carrying the
   * id and can fail only when the id is absent.
   */
  @NonNull
  public final View vwAboutMe;

  @NonNull
  public final View vwChildren;

  @NonNull
  public final View vwChurchRelation;

  @NonNull
  public final View vwEducationalInstitution;

  @NonNull
  public final View vwExercises;

  @NonNull
  public final View vwGenre;

  @NonNull
  public final View vwHeight;

  @NonNull
  public final View vwHometown;

  @NonNull
  public final View vwProfession;

  @NonNull
  public final View vwSchooling;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so a swapped pair in
   * bind's call would still compile and put one view in the other's field; the order here and at
   * that call must match.
   */
  private ActivityProfileContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtAboutMe, @NonNull AppCompatEditText edtEducationalInstitution,
      @NonNull AppCompatImageView icDropLanguages, @NonNull AppCompatImageView icDropProfession,
      @NonNull AppCompatImageView imgAboutDisapproved,
      @NonNull AppCompatImageView imgEducationalInstitutionDisapproved,
      @NonNull AppCompatImageView imgInterestForward, @NonNull TextInputLayout tilAboutMe,
      @NonNull AppCompatTextView txtAboutMeTitle, @NonNull AppCompatTextView txtChildren,
      @NonNull AppCompatTextView txtChildrenTitle, @NonNull AppCompatTextView txtChurchRelation,
      @NonNull AppCompatTextView txtChurchRelationTitle,
      @NonNull AppCompatTextView txtEducationalInstitutionTitle,
      @NonNull AppCompatTextView txtExercises, @NonNull AppCompatTextView txtExercisesTitle,
      @NonNull AppCompatTextView txtGenre, @NonNull AppCompatTextView txtGenreTitle,
      @NonNull AppCompatTextView txtHeight, @NonNull AppCompatTextView txtHeightTitle,
      @NonNull AppCompatTextView txtHometown, @NonNull AppCompatTextView txtHometownTitle,
      @NonNull AppCompatTextView txtInterest, @NonNull AppCompatTextView txtInterestTitle,
      @NonNull AppCompatTextView txtLanguages, @NonNull AppCompatTextView txtLanguagesTitle,
      @NonNull AppCompatTextView txtProfession, @NonNull AppCompatTextView txtProfessionTitle,
      @NonNull AppCompatTextView txtSchooling, @NonNull AppCompatTextView txtSchoolingTitle,
      @NonNull View vwAboutMe, @NonNull View vwChildren, @NonNull View vwChurchRelation,
      @NonNull View vwEducationalInstitution, @NonNull View vwExercises, @NonNull View vwGenre,
      @NonNull View vwHeight, @NonNull View vwHometown, @NonNull View vwProfession,
      @NonNull View vwSchooling) {
    // No argument is checked here because bind has already rejected every null before calling.
    this.rootView = rootView;
    this.edtAboutMe = edtAboutMe;
    this.edtEducationalInstitution = edtEducationalInstitution;
    this.icDropLanguages = icDropLanguages;
    this.icDropProfession = icDropProfession;
    this.imgAboutDisapproved = imgAboutDisapproved;
    this.imgEducationalInstitutionDisapproved = imgEducationalInstitutionDisapproved;
    this.imgInterestForward = imgInterestForward;
    this.tilAboutMe = tilAboutMe;
    this.txtAboutMeTitle = txtAboutMeTitle;
    this.txtChildren = txtChildren;
    this.txtChildrenTitle = txtChildrenTitle;
    this.txtChurchRelation = txtChurchRelation;
    this.txtChurchRelationTitle = txtChurchRelationTitle;
    this.txtEducationalInstitutionTitle = txtEducationalInstitutionTitle;
    this.txtExercises = txtExercises;
    this.txtExercisesTitle = txtExercisesTitle;
    this.txtGenre = txtGenre;
    this.txtGenreTitle = txtGenreTitle;
    this.txtHeight = txtHeight;
    this.txtHeightTitle = txtHeightTitle;
    this.txtHometown = txtHometown;
    this.txtHometownTitle = txtHometownTitle;
    this.txtInterest = txtInterest;
    this.txtInterestTitle = txtInterestTitle;
    this.txtLanguages = txtLanguages;
    this.txtLanguagesTitle = txtLanguagesTitle;
    this.txtProfession = txtProfession;
    this.txtProfessionTitle = txtProfessionTitle;
    this.txtSchooling = txtSchooling;
    this.txtSchoolingTitle = txtSchoolingTitle;
    this.vwAboutMe = vwAboutMe;
    this.vwChildren = vwChildren;
    this.vwChurchRelation = vwChurchRelation;
    this.vwEducationalInstitution = vwEducationalInstitution;
    this.vwExercises = vwExercises;
    this.vwGenre = vwGenre;
    this.vwHeight = vwHeight;
    this.vwHometown = vwHometown;
    this.vwProfession = vwProfession;
    this.vwSchooling = vwSchooling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, the top of the tree that every field view was found
    // under.
    return rootView;
  }

  @NonNull
  public static ActivityProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater gives the root no layout params from a parent, so whoever
    // later adds it to a container has to supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads go through this form, and the layout resource is fixed to
   * activity_profile_content, so this binding serves no other layout.
   */
  @NonNull
  public static ActivityProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it returns the parent instead of the
    // new root, and bind would then cast and search the wrong view. A non-null parent still lets
    // the root get layout params of that parent's type.
    View root = inflater.inflate(R.layout.activity_profile_content, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing, the exception comes with the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the view that is missing.
    int id;
    // The labeled block works as an early exit: its only normal way out is the return at its end,
    // so the code after it runs only through a break, with id still naming the failed lookup.
    missingId: {
      id = R.id.edtAboutMe;
      // findChildViewById hands back its result as whatever view type the variable asks for, so
      // the assignment carries a cast; a view with this id but another class throws
      // ClassCastException here rather than yielding null.
      AppCompatEditText edtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutMe == null) {
        break missingId;
      }

      id = R.id.edtEducationalInstitution;
      AppCompatEditText edtEducationalInstitution = ViewBindings.findChildViewById(rootView, id);
      if (edtEducationalInstitution == null) {
        break missingId;
      }

      id = R.id.icDropLanguages;
      AppCompatImageView icDropLanguages = ViewBindings.findChildViewById(rootView, id);
      if (icDropLanguages == null) {
        break missingId;
      }

      id = R.id.icDropProfession;
      AppCompatImageView icDropProfession = ViewBindings.findChildViewById(rootView, id);
      if (icDropProfession == null) {
        break missingId;
      }

      id = R.id.imgAboutDisapproved;
      AppCompatImageView imgAboutDisapproved = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutDisapproved == null) {
        break missingId;
      }

      id = R.id.imgEducationalInstitutionDisapproved;
      AppCompatImageView imgEducationalInstitutionDisapproved = ViewBindings.findChildViewById(rootView, id);
      if (imgEducationalInstitutionDisapproved == null) {
        break missingId;
      }

      id = R.id.imgInterestForward;
      AppCompatImageView imgInterestForward = ViewBindings.findChildViewById(rootView, id);
      if (imgInterestForward == null) {
        break missingId;
      }

      id = R.id.tilAboutMe;
      // tilAboutMe and edtAboutMe are each found by their own id anywhere under the root, so
      // moving one inside the other in the layout changes neither lookup.
      TextInputLayout tilAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tilAboutMe == null) {
        break missingId;
      }

      id = R.id.txtAboutMeTitle;
      AppCompatTextView txtAboutMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMeTitle == null) {
        break missingId;
      }

      id = R.id.txtChildren;
      AppCompatTextView txtChildren = ViewBindings.findChildViewById(rootView, id);
      if (txtChildren == null) {
        break missingId;
      }

      id = R.id.txtChildrenTitle;
      AppCompatTextView txtChildrenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChildrenTitle == null) {
        break missingId;
      }

      // The lookups do not depend on each other, so reordering them changes only which id is
      // reported when several are missing, not the result when all exist.
      id = R.id.txtChurchRelation;
      AppCompatTextView txtChurchRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtChurchRelation == null) {
        break missingId;
      }

      id = R.id.txtChurchRelationTitle;
      AppCompatTextView txtChurchRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChurchRelationTitle == null) {
        break missingId;
      }

      id = R.id.txtEducationalInstitutionTitle;
      AppCompatTextView txtEducationalInstitutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEducationalInstitutionTitle == null) {
        break missingId;
      }

      id = R.id.txtExercises;
      AppCompatTextView txtExercises = ViewBindings.findChildViewById(rootView, id);
      if (txtExercises == null) {
        break missingId;
      }

      id = R.id.txtExercisesTitle;
      AppCompatTextView txtExercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExercisesTitle == null) {
        break missingId;
      }

      id = R.id.txtGenre;
      AppCompatTextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      id = R.id.txtGenreTitle;
      AppCompatTextView txtGenreTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGenreTitle == null) {
        break missingId;
      }

      // The order decides which id the error names: if txtHeight and vwHeight were both absent,
      // the block breaks here and vwHeight's lookup further down never runs, so only txtHeight
      // appears in the message.
      id = R.id.txtHeight;
      AppCompatTextView txtHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txtHeightTitle;
      AppCompatTextView txtHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeightTitle == null) {
        break missingId;
      }

      id = R.id.txtHometown;
      AppCompatTextView txtHometown = ViewBindings.findChildViewById(rootView, id);
      if (txtHometown == null) {
        break missingId;
      }

      id = R.id.txtHometownTitle;
      AppCompatTextView txtHometownTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHometownTitle == null) {
        break missingId;
      }

      id = R.id.txtInterest;
      AppCompatTextView txtInterest = ViewBindings.findChildViewById(rootView, id);
      if (txtInterest == null) {
        break missingId;
      }

      id = R.id.txtInterestTitle;
      AppCompatTextView txtInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestTitle == null) {
        break missingId;
      }

      id = R.id.txtLanguages;
      AppCompatTextView txtLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguages == null) {
        break missingId;
      }

      id = R.id.txtLanguagesTitle;
      AppCompatTextView txtLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.txtProfession;
      AppCompatTextView txtProfession = ViewBindings.findChildViewById(rootView, id);
      if (txtProfession == null) {
        break missingId;
      }

      id = R.id.txtProfessionTitle;
      AppCompatTextView txtProfessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfessionTitle == null) {
        break missingId;
      }

      id = R.id.txtSchooling;
      AppCompatTextView txtSchooling = ViewBindings.findChildViewById(rootView, id);
      if (txtSchooling == null) {
        break missingId;
      }

      id = R.id.txtSchoolingTitle;
      AppCompatTextView txtSchoolingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSchoolingTitle == null) {
        break missingId;
      }

      // From here on the lookups target plain View, so the remaining ten can fail only on an
      // absent id, never on a class mismatch.
      id = R.id.vwAboutMe;
      View vwAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (vwAboutMe == null) {
        break missingId;
      }

      id = R.id.vwChildren;
      View vwChildren = ViewBindings.findChildViewById(rootView, id);
      if (vwChildren == null) {
        break missingId;
      }

      id = R.id.vwChurchRelation;
      View vwChurchRelation = ViewBindings.findChildViewById(rootView, id);
      if (vwChurchRelation == null) {
        break missingId;
      }

      id = R.id.vwEducationalInstitution;
      View vwEducationalInstitution = ViewBindings.findChildViewById(rootView, id);
      if (vwEducationalInstitution == null) {
        break missingId;
      }

      id = R.id.vwExercises;
      View vwExercises = ViewBindings.findChildViewById(rootView, id);
      if (vwExercises == null) {
        break missingId;
      }

      id = R.id.vwGenre;
      View vwGenre = ViewBindings.findChildViewById(rootView, id);
      if (vwGenre == null) {
        break missingId;
      }

      id = R.id.vwHeight;
      View vwHeight = ViewBindings.findChildViewById(rootView, id);
      if (vwHeight == null) {
        break missingId;
      }

      id = R.id.vwHometown;
      View vwHometown = ViewBindings.findChildViewById(rootView, id);
      if (vwHometown == null) {
        break missingId;
      }

      id = R.id.vwProfession;
      View vwProfession = ViewBindings.findChildViewById(rootView, id);
      if (vwProfession == null) {
        break missingId;
      }

      // This is the last of the forty lookups; passing this check means every field of the binding
      // will be non-null.
      id = R.id.vwSchooling;
      View vwSchooling = ViewBindings.findChildViewById(rootView, id);
      if (vwSchooling == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another class
      // throws ClassCastException here even though all forty children were found.
      return new ActivityProfileContentBinding((ConstraintLayout) rootView, edtAboutMe,
          edtEducationalInstitution, icDropLanguages, icDropProfession, imgAboutDisapproved,
          imgEducationalInstitutionDisapproved, imgInterestForward, tilAboutMe, txtAboutMeTitle,
          txtChildren, txtChildrenTitle, txtChurchRelation, txtChurchRelationTitle,
          txtEducationalInstitutionTitle, txtExercises, txtExercisesTitle, txtGenre, txtGenreTitle,
          txtHeight, txtHeightTitle, txtHometown, txtHometownTitle, txtInterest, txtInterestTitle,
          txtLanguages, txtLanguagesTitle, txtProfession, txtProfessionTitle, txtSchooling,
          txtSchoolingTitle, vwAboutMe, vwChildren, vwChurchRelation, vwEducationalInstitution,
          vwExercises, vwGenre, vwHeight, vwHometown, vwProfession, vwSchooling);
    }
    // Here id holds the first id that was not found. The name has the form package:type/entry,
    // e.g. "org.aldenex.queroteconhecer:id/txtHeight", so the message shows the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this throw, so bind either returns a complete binding or throws; it
    // never returns one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
