/*
 * Binds the about-me registration layout: a description input and a text view inside a ScrollView
 * root. Either inflate method creates the view tree and passes its top view to bind. bind finds
 * both children by id, checking the input first, and throws an exception naming the first one that
 * is absent.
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

public final class FragmentRegisterAboutMeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText edtAboutMeDescription;

  @NonNull
  public final AppCompatTextView txtAboutMeText;

  private FragmentRegisterAboutMeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText edtAboutMeDescription,
      @NonNull AppCompatTextView txtAboutMeText) {
    this.rootView = rootView;
    this.edtAboutMeDescription = edtAboutMeDescription;
    this.txtAboutMeText = txtAboutMeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is used only for layout params, the inflater returns the ScrollView root
    // itself, and bind casts that view. Any attaching happens afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAboutMeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name a missing view.
    int id;
    // id always holds the id of the current search. If edtAboutMeDescription is not found, the
    // text view is never searched, and the message names R.id.edtAboutMeDescription.
    missingId: {
      id = R.id.edtAboutMeDescription;
      AppCompatEditText edtAboutMeDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutMeDescription == null) {
        break missingId;
      }

      id = R.id.txtAboutMeText;
      AppCompatTextView txtAboutMeText = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMeText == null) {
        break missingId;
      }

      // The cast requires a ScrollView as the layout's top element; any other type fails here.
      return new FragmentRegisterAboutMeBinding((ScrollView) rootView, edtAboutMeDescription,
          txtAboutMeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
