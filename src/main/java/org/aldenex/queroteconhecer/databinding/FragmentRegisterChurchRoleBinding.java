/*
 * Binds the church-role registration layout: a dropdown image, a loading progress bar, a
 * selectable spinner and two text views under a ConstraintLayout root. The inflate methods create
 * the views and then call bind. bind finds the five children in a fixed order and builds the
 * holder only when every one is present. If any is absent, it throws a NullPointerException
 * carrying that view's resource name, and the later views are never searched.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.SelectableSpinner;

public final class FragmentRegisterChurchRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDrop;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * Typed as the app's SelectableSpinner, so bind's lookup casts the found view to that class.
   */
  @NonNull
  public final SelectableSpinner spnChurchRole;

  @NonNull
  public final AppCompatTextView txtChurchRoleSelect;

  @NonNull
  public final AppCompatTextView txtChurchRoleText;

  private FragmentRegisterChurchRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDrop, @NonNull ProgressBar pbLoad,
      @NonNull SelectableSpinner spnChurchRole, @NonNull AppCompatTextView txtChurchRoleSelect,
      @NonNull AppCompatTextView txtChurchRoleText) {
    this.rootView = rootView;
    this.imgDrop = imgDrop;
    this.pbLoad = pbLoad;
    this.spnChurchRole = spnChurchRole;
    this.txtChurchRoleSelect = txtChurchRoleSelect;
    this.txtChurchRoleText = txtChurchRoleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterChurchRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterChurchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's ConstraintLayout itself,
    // which bind casts. Attaching to the parent is done by hand and requires one when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_church_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterChurchRoleBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name a missing view.
    int id;
    // Each search records its id first, so the exception names the exact view that failed. If
    // pbLoad is missing, imgDrop has already been found, the spinner and texts are skipped, and
    // the message names R.id.pbLoad.
    missingId: {
      id = R.id.imgDrop;
      AppCompatImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // The generic lookup casts to SelectableSpinner, so a view of a different class under this
      // id throws ClassCastException instead of returning null.
      id = R.id.spnChurchRole;
      SelectableSpinner spnChurchRole = ViewBindings.findChildViewById(rootView, id);
      if (spnChurchRole == null) {
        break missingId;
      }

      id = R.id.txtChurchRoleSelect;
      AppCompatTextView txtChurchRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtChurchRoleSelect == null) {
        break missingId;
      }

      id = R.id.txtChurchRoleText;
      AppCompatTextView txtChurchRoleText = ViewBindings.findChildViewById(rootView, id);
      if (txtChurchRoleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The layout's top element must be a
      // ConstraintLayout for this cast to work.
      return new FragmentRegisterChurchRoleBinding((ConstraintLayout) rootView, imgDrop, pbLoad,
          spnChurchRole, txtChurchRoleSelect, txtChurchRoleText);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
