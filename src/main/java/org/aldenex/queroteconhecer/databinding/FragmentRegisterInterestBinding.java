/*
 * Binds the interest registration layout to its ConstraintLayout root, a RecyclerView and a text
 * view. inflate builds the tree, and bind resolves both children or throws.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentRegisterInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRegisterInterest;

  @NonNull
  public final AppCompatTextView txtRegisterInterestText;

  private FragmentRegisterInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRegisterInterest,
      @NonNull AppCompatTextView txtRegisterInterestText) {
    this.rootView = rootView;
    this.rvRegisterInterest = rvRegisterInterest;
    this.txtRegisterInterestText = txtRegisterInterestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterInterestBinding bind(@NonNull View rootView) {
    int id;
    // If rvRegisterInterest is absent, the block exits at once and txtRegisterInterestText is
    // never searched.
    missingId: {
      id = R.id.rvRegisterInterest;
      RecyclerView rvRegisterInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterInterest == null) {
        break missingId;
      }

      id = R.id.txtRegisterInterestText;
      AppCompatTextView txtRegisterInterestText = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterInterestText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentRegisterInterestBinding((ConstraintLayout) rootView, rvRegisterInterest,
          txtRegisterInterestText);
    }
    // getResourceName turns the failing int ID into its full resource name, so the
    // NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
