/*
 * Binds a layout whose ConstraintLayout root holds two radio buttons, a radio group and a text
 * view. The inflate overloads read the layout and pass its root to bind. bind resolves the four
 * children in a fixed order and either returns a binding holding all of them or throws naming the
 * first one it could not find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentRegisterMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radMember;

  @NonNull
  public final AppCompatRadioButton radPastor;

  @NonNull
  public final RadioGroup rdgMemberVerify;

  @NonNull
  public final AppCompatTextView txtText;

  private FragmentRegisterMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radMember, @NonNull AppCompatRadioButton radPastor,
      @NonNull RadioGroup rdgMemberVerify, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.radMember = radMember;
    this.radPastor = radPastor;
    this.rdgMemberVerify = rdgMemberVerify;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately so that the inflater returns the layout root for binding.
    // The parent, when given, still provides layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMemberBinding bind(@NonNull View rootView) {
    int id;
    // The order is radMember, radPastor, rdgMemberVerify, txtText, and the break stops at the
    // first null. With both radPastor and txtText absent, id ends as R.id.radPastor, so only that
    // name appears in the message.
    missingId: {
      id = R.id.radMember;
      AppCompatRadioButton radMember = ViewBindings.findChildViewById(rootView, id);
      if (radMember == null) {
        break missingId;
      }

      id = R.id.radPastor;
      AppCompatRadioButton radPastor = ViewBindings.findChildViewById(rootView, id);
      if (radPastor == null) {
        break missingId;
      }

      id = R.id.rdgMemberVerify;
      RadioGroup rdgMemberVerify = ViewBindings.findChildViewById(rootView, id);
      if (rdgMemberVerify == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentRegisterMemberBinding((ConstraintLayout) rootView, radMember, radPastor,
          rdgMemberVerify, txtText);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
