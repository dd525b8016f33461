/*
 * Holds typed references to the AppCompatImageView and AppCompatTextView inside the
 * select_app_language_layout layout, whose root is a ConstraintLayout. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up ivCountry and then txtLanguage. It
 * builds the binding only when both are found, and otherwise throws naming the first missing id.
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

public final class SelectAppLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved through the id ivCountry, which the select_phone_country_code_layout binding also
   * looks up, each within its own root.
   */
  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatTextView txtLanguage;

  private SelectAppLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCountry, @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires it to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.select_app_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAppLanguageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break reports exactly the view that
    // was absent.
    missingId: {
      id = R.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      // Checked second, so when both views are missing the message names ivCountry, not
      // txtLanguage.
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectAppLanguageLayoutBinding((ConstraintLayout) rootView, ivCountry,
          txtLanguage);
    }
    // Gives a name such as "org.aldenex.queroteconhecer:id/txtLanguage" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
