/*
 * Binds the education registration layout to its ConstraintLayout root, a drop image, a progress
 * bar, a SelectableSpinner and two text views. inflate creates the view tree and hands it to bind.
 * bind checks each of the five IDs in turn and constructs the binding only once all are found;
 * otherwise it throws, naming the first absent one.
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

public final class FragmentRegisterEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDrop;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final SelectableSpinner spnStudy;

  @NonNull
  public final AppCompatTextView txtEducationSelect;

  @NonNull
  public final AppCompatTextView txtEducationText;

  private FragmentRegisterEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDrop, @NonNull ProgressBar pbLoad,
      @NonNull SelectableSpinner spnStudy, @NonNull AppCompatTextView txtEducationSelect,
      @NonNull AppCompatTextView txtEducationText) {
    this.rootView = rootView;
    this.imgDrop = imgDrop;
    this.pbLoad = pbLoad;
    this.spnStudy = spnStudy;
    this.txtEducationSelect = txtEducationSelect;
    this.txtEducationText = txtEducationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent generate the root's layout params,
    // while attachToParent still controls whether it is attached.
    View root = inflater.inflate(R.layout.fragment_register_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEducationBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.spnStudy;
      // findChildViewById is generic and takes its result type from this variable, so a view under
      // spnStudy that is not a SelectableSpinner fails with ClassCastException at this assignment
      // rather than with the missing-view error.
      SelectableSpinner spnStudy = ViewBindings.findChildViewById(rootView, id);
      if (spnStudy == null) {
        break missingId;
      }

      id = R.id.txtEducationSelect;
      AppCompatTextView txtEducationSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtEducationSelect == null) {
        break missingId;
      }

      id = R.id.txtEducationText;
      AppCompatTextView txtEducationText = ViewBindings.findChildViewById(rootView, id);
      if (txtEducationText == null) {
        break missingId;
      }

      return new FragmentRegisterEducationBinding((ConstraintLayout) rootView, imgDrop, pbLoad,
          spnStudy, txtEducationSelect, txtEducationText);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName renders it
    // as the full package:type/entry name, so an absent progress bar gives a message ending in
    // id/pbLoad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
