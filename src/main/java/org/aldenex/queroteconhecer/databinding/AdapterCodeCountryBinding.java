/*
 * Gives typed access to one country row. inflate builds the row from its layout, and bind finds
 * the flag image and the name text by ID under the ConstraintLayout root. If either view is
 * absent, bind throws an exception that names it, so any instance that exists has both fields set.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class AdapterCodeCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatTextView txtName;

  private AdapterCodeCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFlag, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCodeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCodeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the row's own root for bind while the parent still supplies layout
    // params; a true attachToParent requires that parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_code_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCodeCountryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // imgFlag is searched first, so if both views are absent the error names imgFlag.
    missingId: {
      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new AdapterCodeCountryBinding((ConstraintLayout) rootView, imgFlag, txtName);
    }
    // Resolves the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
