/*
 * Binds the CPF registration layout, rooted in a ScrollView, to its masked edit text, a second
 * plain edit text, a LinearLayout and a text view. Callers get an instance from inflate, which
 * builds the layout and delegates to bind, or by calling bind on a view they already inflated. The
 * fields are final and set once in the private constructor.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.isgreen.maskedittext.MaskEditText;

import org.aldenex.queroteconhecer.R;

public final class FragmentRegisterCpfBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaskEditText edtCpf;

  @NonNull
  public final AppCompatEditText edtCpfOther;

  @NonNull
  public final LinearLayout llCpf;

  @NonNull
  public final AppCompatTextView txtCpfText;

  private FragmentRegisterCpfBinding(@NonNull ScrollView rootView, @NonNull MaskEditText edtCpf,
      @NonNull AppCompatEditText edtCpfOther, @NonNull LinearLayout llCpf,
      @NonNull AppCompatTextView txtCpfText) {
    this.rootView = rootView;
    this.edtCpf = edtCpf;
    this.edtCpfOther = edtCpfOther;
    this.llCpf = llCpf;
    this.txtCpfText = txtCpfText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCpfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_cpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCpfBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declared order and stop at the first absent ID, so a layout lacking
    // both edtCpf and llCpf reports only edtCpf.
    missingId: {
      id = R.id.edtCpf;
      MaskEditText edtCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtCpf == null) {
        break missingId;
      }

      id = R.id.edtCpfOther;
      AppCompatEditText edtCpfOther = ViewBindings.findChildViewById(rootView, id);
      if (edtCpfOther == null) {
        break missingId;
      }

      id = R.id.llCpf;
      LinearLayout llCpf = ViewBindings.findChildViewById(rootView, id);
      if (llCpf == null) {
        break missingId;
      }

      id = R.id.txtCpfText;
      AppCompatTextView txtCpfText = ViewBindings.findChildViewById(rootView, id);
      if (txtCpfText == null) {
        break missingId;
      }

      // The root must really be a ScrollView; any other root type throws ClassCastException here.
      return new FragmentRegisterCpfBinding((ScrollView) rootView, edtCpf, edtCpfOther, llCpf,
          txtCpfText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
