/*
 * Binds the first-name registration layout, rooted in a ScrollView, to its name edit text and a
 * text view. inflate builds the tree, and bind looks up both children, throwing if either is
 * absent.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentRegisterFirstNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatTextView txtText;

  private FragmentRegisterFirstNameBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText edtFirstName, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.edtFirstName = edtFirstName;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root instead of parent, and bind needs
    // that root as its search root.
    View root = inflater.inflate(R.layout.fragment_register_first_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFirstNameBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups: if edtFirstName is absent, the block exits before txtText is
    // searched and the error names edtFirstName.
    missingId: {
      id = R.id.edtFirstName;
      AppCompatEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // rootView must be a ScrollView here, or the cast throws ClassCastException.
      return new FragmentRegisterFirstNameBinding((ScrollView) rootView, edtFirstName, txtText);
    }
    // getResourceName converts the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
