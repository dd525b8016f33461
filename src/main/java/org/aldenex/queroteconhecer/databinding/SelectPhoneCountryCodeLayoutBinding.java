/*
 * Holds typed references to the AppCompatImageView and AppCompatTextView inside the
 * select_phone_country_code_layout layout, whose root is a ConstraintLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks ivCountry and then txtCode. It returns
 * a binding only when both exist, and otherwise throws naming the first id it failed to find.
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

public final class SelectPhoneCountryCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatTextView txtCode;

  /**
   * Private, so every instance comes from bind with both child views already found.
   */
  private SelectPhoneCountryCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCountry, @NonNull AppCompatTextView txtCode) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhoneCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhoneCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.select_phone_country_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhoneCountryCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's id out of the block.
    missingId: {
      id = R.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.txtCode;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here rather
      // than reaching the missing-id path.
      AppCompatTextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another class fails here.
      return new SelectPhoneCountryCodeLayoutBinding((ConstraintLayout) rootView, ivCountry,
          txtCode);
    }
    // Gives a name such as "org.aldenex.queroteconhecer:id/txtCode" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
