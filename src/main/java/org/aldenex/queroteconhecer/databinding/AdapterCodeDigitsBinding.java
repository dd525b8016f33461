/*
 * Gives typed access to one digit cell. inflate builds it, and bind finds the card and the edit
 * text by ID under the ConstraintLayout root, then wraps them. bind throws rather than returning a
 * partial binding, so each field is set whenever an instance exists.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class AdapterCodeDigitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDigit;

  @NonNull
  public final AppCompatEditText etDigit;

  private AdapterCodeDigitsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDigit,
      @NonNull AppCompatEditText etDigit) {
    this.rootView = rootView;
    this.cvDigit = cvDigit;
    this.etDigit = etDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCodeDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCodeDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the cell's own root, which bind casts; addView
    // attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_code_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCodeDigitsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // cvDigit is checked before etDigit, so when both are absent the exception names cvDigit.
    missingId: {
      id = R.id.cvDigit;
      CardView cvDigit = ViewBindings.findChildViewById(rootView, id);
      if (cvDigit == null) {
        break missingId;
      }

      id = R.id.etDigit;
      AppCompatEditText etDigit = ViewBindings.findChildViewById(rootView, id);
      if (etDigit == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell's root is not a ConstraintLayout.
      return new AdapterCodeDigitsBinding((ConstraintLayout) rootView, cvDigit, etDigit);
    }
    // getResourceName turns the stored int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
