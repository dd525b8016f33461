/*
 * Binds a language list item whose layout is a single AppCompatTextView, which serves as both the
 * root and txtLanguage. bind checks for null, casts once, and passes that same view for both
 * fields.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.item_language.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the root view itself, so changes made through it and through getRoot() affect the
   * same view.
   */
  @NonNull
  public final AppCompatTextView txtLanguage;

  private ItemLanguageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID occurs, and the cast throws ClassCastException if the root is some other
    // view type.
    AppCompatTextView txtLanguage = (AppCompatTextView) rootView;

    return new ItemLanguageBinding((AppCompatTextView) rootView, txtLanguage);
  }
}
