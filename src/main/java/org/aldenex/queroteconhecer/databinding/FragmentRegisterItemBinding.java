/*
 * Binds a layout whose root is a single AppCompatTextView, so there are no child lookups: inflate
 * reads the layout and hands its root to bind, which only checks for null and casts.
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

public final class FragmentRegisterItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private FragmentRegisterItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added separately so that inflate returns the text view itself and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root of another view class
    // fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRegisterItemBinding((AppCompatTextView) rootView);
  }
}
