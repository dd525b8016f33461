/*
 * Binds a layout whose ScrollView root holds a last-name edit field and a text view. Both inflate
 * overloads end in bind, which looks up the two children by id and returns a binding only when
 * both exist.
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

public final class FragmentRegisterLastNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatTextView txtText;

  private FragmentRegisterLastNameBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText edtLastName, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.edtLastName = edtLastName;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after an unattached inflate keeps the returned view the layout root, and the
    // parent still shapes its layout parameters. The parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_register_last_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterLastNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss breaks out with id naming that view. If
    // edtLastName is absent, txtText is never searched and the message names edtLastName.
    missingId: {
      id = R.id.edtLastName;
      AppCompatEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root class fails here after both
      // children were found.
      return new FragmentRegisterLastNameBinding((ScrollView) rootView, edtLastName, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
