/*
 * Wraps the inflated blocked-user layout and exposes its five child views as fields, so callers
 * reach them without repeated lookups. Either inflate method builds the view tree and hands it to
 * bind. bind finds each required child under the root and constructs the binding, and it can also
 * be called on a view tree inflated elsewhere. A missing child makes bind throw instead of
 * returning a partial binding, and a binding never changes once built.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class LayoutBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMoreOptions;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView imgPretender;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final View vShadow;

  private LayoutBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMoreOptions, @NonNull CardView content,
      @NonNull AppCompatImageView imgPretender, @NonNull AppCompatTextView txtName,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.btnMoreOptions = btnMoreOptions;
    this.content = content;
    this.imgPretender = imgPretender;
    this.txtName = txtName;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockedUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnMoreOptions;
      AppCompatImageButton btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgPretender;
      AppCompatImageView imgPretender = ViewBindings.findChildViewById(rootView, id);
      if (imgPretender == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's top view to
      // be a ConstraintLayout, otherwise ClassCastException.
      return new LayoutBlockedUserBinding((ConstraintLayout) rootView, btnMoreOptions, content,
          imgPretender, txtName, vShadow);
    }
    // Reached only through a break, with id holding the first lookup that came back null. For
    // example, if only txtName is absent, id is R.id.txtName and the message ends with its name in
    // package:id/txtName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
