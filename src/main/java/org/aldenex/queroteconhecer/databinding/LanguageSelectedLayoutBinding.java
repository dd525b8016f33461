/*
 * Wraps a layout whose root is itself a Chip, so bind does no child lookup. The root is cast and
 * stored twice, as rootView and as chipLanguage, and both refer to the same view.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.language_selected_layout.
 */
public final class LanguageSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipLanguage;

  private LanguageSelectedLayoutBinding(@NonNull Chip rootView, @NonNull Chip chipLanguage) {
    this.rootView = rootView;
    this.chipLanguage = chipLanguage;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only provides layout params, and attachment happens
    // below.
    View root = inflater.inflate(R.layout.language_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectedLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming the parameter, before either
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a Chip.
    Chip chipLanguage = (Chip) rootView;

    return new LanguageSelectedLayoutBinding((Chip) rootView, chipLanguage);
  }
}
