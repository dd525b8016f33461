/*
 * Binds a layout whose CardView root holds a progress bar, a RecyclerView, two text views and a
 * plain view. Both inflate overloads read the layout and pass the root to bind. bind resolves the
 * five children in order and either returns a binding with all of them or throws naming the first
 * one missing. The binding only holds the views; it fills in neither the list nor the loading
 * state.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentReportOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vwLoad;

  private FragmentReportOptionsBinding(@NonNull CardView rootView, @NonNull ProgressBar pbLoad,
      @NonNull RecyclerView rvOptions, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtTitle, @NonNull View vwLoad) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.rvOptions = rvOptions;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
    this.vwLoad = vwLoad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added after an unattached inflate so that the returned view is the card root
    // rather than the parent. A parent is then required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The order is pbLoad, rvOptions, txtCancel, txtTitle, vwLoad, and the first null ends the
    // search. With rvOptions missing, id is R.id.rvOptions at the throw and the three later
    // children are never searched.
    missingId: {
      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      // Being typed as View, this lookup accepts a child of any class with the matching id.
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded. The cast then fails with ClassCastException if
      // the root is not a CardView.
      return new FragmentReportOptionsBinding((CardView) rootView, pbLoad, rvOptions, txtCancel,
          txtTitle, vwLoad);
    }
    // getResourceName gives the readable resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
