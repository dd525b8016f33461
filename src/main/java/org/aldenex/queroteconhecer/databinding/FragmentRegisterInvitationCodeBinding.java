/*
 * Binds a layout whose root is a ScrollView holding a masked edit field and a text view, and
 * exposes both as final fields. Both inflate overloads end in bind, which looks up each required
 * child by id and builds the binding only when every lookup succeeds.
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

public final class FragmentRegisterInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaskEditText edtCode;

  @NonNull
  public final AppCompatTextView txtText;

  private FragmentRegisterInvitationCodeBinding(@NonNull ScrollView rootView,
      @NonNull MaskEditText edtCode, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards makes the inflater return the layout's
    // own root rather than the parent, while the parent still supplies layout parameters. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. For
    // example, a layout lacking only txtText reaches the throw with id equal to R.id.txtText.
    missingId: {
      id = R.id.edtCode;
      MaskEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new FragmentRegisterInvitationCodeBinding((ScrollView) rootView, edtCode, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
