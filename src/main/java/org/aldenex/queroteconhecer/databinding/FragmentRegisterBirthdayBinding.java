/*
 * Provides typed access to the birthday registration layout: a masked date input, a label and a
 * warning text, all under a ScrollView root. The inflate methods create the view tree and pass its
 * root to bind. bind resolves the three children in order and returns the holder only if all three
 * are found. Otherwise it throws an exception that names the first missing id.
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

public final class FragmentRegisterBirthdayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaskEditText edtBirthday;

  @NonNull
  public final AppCompatTextView txtBirthdayText;

  @NonNull
  public final AppCompatTextView txtWarning;

  private FragmentRegisterBirthdayBinding(@NonNull ScrollView rootView,
      @NonNull MaskEditText edtBirthday, @NonNull AppCompatTextView txtBirthdayText,
      @NonNull AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.edtBirthday = edtBirthday;
    this.txtBirthdayText = txtBirthdayText;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, so root is the inflated ScrollView itself and never
    // the parent. When attachToParent is true, a non-null parent is needed for the addView call.
    View root = inflater.inflate(R.layout.fragment_register_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name a missing view.
    int id;
    // A break leaves id at the view whose search returned null. For example, with txtWarning
    // absent, the first two searches succeed and the message names R.id.txtWarning.
    missingId: {
      id = R.id.edtBirthday;
      // The masked input comes from an external library class. The generic lookup casts to it, so
      // a view of another type under this id throws ClassCastException.
      MaskEditText edtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthday == null) {
        break missingId;
      }

      id = R.id.txtBirthdayText;
      AppCompatTextView txtBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayText == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // Runs only after all three searches succeed. The cast needs the layout's top element to be
      // a ScrollView.
      return new FragmentRegisterBirthdayBinding((ScrollView) rootView, edtBirthday, txtBirthdayText,
          txtWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
