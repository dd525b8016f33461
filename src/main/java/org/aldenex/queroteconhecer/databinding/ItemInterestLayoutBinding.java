/*
 * Binds an interest item whose layout is a single Chip, so the root and the named view are the
 * same object. bind rejects null, casts the root to Chip and stores it in both fields.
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
 * Binds the views of R.layout.item_interest_layout.
 */
public final class ItemInterestLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip interestName;

  private ItemInterestLayoutBinding(@NonNull Chip rootView, @NonNull Chip interestName) {
    this.rootView = rootView;
    this.interestName = interestName;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag check below adds the chip to parent only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the named view is the root. A root that is not a Chip throws
    // ClassCastException here.
    Chip interestName = (Chip) rootView;

    return new ItemInterestLayoutBinding((Chip) rootView, interestName);
  }
}
