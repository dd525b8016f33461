/*
 * Binds a layout with a CardView root containing two buttons, an edit field, a progress bar, two
 * text views and two views typed only as View. Both inflate overloads pass the inflated root to
 * bind. bind resolves all eight children in a fixed order and returns a binding only when every
 * one is present. Otherwise it throws with the resource name of the first one absent, so callers
 * get either a fully populated binding or an exception, never a partial one.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentReportAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtAdditionalInfo;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View vwAdditionalInfo;

  @NonNull
  public final View vwLoad;

  private FragmentReportAdditionalInformationBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull AppCompatEditText edtAdditionalInfo, @NonNull ProgressBar pbLoad,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle,
      @NonNull View vwAdditionalInfo, @NonNull View vwLoad) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.edtAdditionalInfo = edtAdditionalInfo;
    this.pbLoad = pbLoad;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.vwAdditionalInfo = vwAdditionalInfo;
    this.vwLoad = vwLoad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, which makes the inflater
    // return the card root rather than the parent. The parent, when non-null, still provides
    // layout parameters; attachToParent true with a null parent cannot be added.
    View root = inflater.inflate(R.layout.fragment_report_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAdditionalInformationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btnCancel, btnSend, edtAdditionalInfo, pbLoad, txtSubtitle, txtTitle,
    // vwAdditionalInfo, vwLoad, and the break fires at the first null with id left on that child.
    // For example, if pbLoad and vwLoad are both absent, the search stops at the fourth lookup and
    // the message names only pbLoad.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtAdditionalInfo;
      AppCompatEditText edtAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vwAdditionalInfo;
      // Only presence is checked here, not view class, because the field is typed as View.
      View vwAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (vwAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast then requires the root itself to
      // be a CardView, or a ClassCastException follows.
      return new FragmentReportAdditionalInformationBinding((CardView) rootView, btnCancel, btnSend,
          edtAdditionalInfo, pbLoad, txtSubtitle, txtTitle, vwAdditionalInfo, vwLoad);
    }
    // The numeric id left by the break is turned into its resource name, so the message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
