/*
 * Binds a layout whose ScrollView root holds a masked phone-entry field and a text view. Either
 * inflate overload ends in bind, which finds both children by id and constructs the binding, or
 * throws naming the first child not found.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.isgreen.maskedittext.MaskEditText;

import org.aldenex.queroteconhecer.R;

public final class FragmentRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaskEditText edtPhone;

  @NonNull
  public final AppCompatTextView txtText;

  private FragmentRegisterPhoneBinding(@NonNull ScrollView rootView,
      @NonNull MaskEditText edtPhone, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after an unattached inflate returns the layout root instead of the parent.
    // The parent, if supplied, still sets layout parameters, and it must exist when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the constructor and leaves id on the missing child. If edtPhone is found but
    // txtText is not, the thrown message names txtText.
    missingId: {
      id = R.id.edtPhone;
      MaskEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws after both lookups succeeded.
      return new FragmentRegisterPhoneBinding((ScrollView) rootView, edtPhone, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
