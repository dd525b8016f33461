/*
 * Binds the floating help image block, whose root is a LinearLayoutCompat. bind finds an inner
 * constraint layout, the floater image and two help texts, and exposes the root itself a second
 * time as llFloater. A missing child stops binding with an exception naming the first absent id.
 * Callers attach getRoot() and reach each part through the final fields.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ContentFloaterImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFloater;

  @NonNull
  public final AppCompatImageView ivFloater;

  @NonNull
  public final LinearLayoutCompat llFloater;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  @NonNull
  public final AppCompatTextView txtNeedHelp;

  private ContentFloaterImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFloater, @NonNull AppCompatImageView ivFloater,
      @NonNull LinearLayoutCompat llFloater, @NonNull AppCompatTextView tvNeedHelp,
      @NonNull AppCompatTextView txtNeedHelp) {
    this.rootView = rootView;
    this.clFloater = clFloater;
    this.ivFloater = ivFloater;
    this.llFloater = llFloater;
    this.tvNeedHelp = tvNeedHelp;
    this.txtNeedHelp = txtNeedHelp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFloaterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFloaterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_floater_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFloaterImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup in turn, so with clFloater present and ivFloater absent, the message
    // names ivFloater.
    missingId: {
      id = R.id.clFloater;
      ConstraintLayout clFloater = ViewBindings.findChildViewById(rootView, id);
      if (clFloater == null) {
        break missingId;
      }

      id = R.id.ivFloater;
      AppCompatImageView ivFloater = ViewBindings.findChildViewById(rootView, id);
      if (ivFloater == null) {
        break missingId;
      }

      // llFloater is the root itself, cast midway through the lookups instead of searched for, so
      // it is the same object as rootView. This cast runs only if clFloater and ivFloater were
      // both found.
      LinearLayoutCompat llFloater = (LinearLayoutCompat) rootView;

      // tvNeedHelp and txtNeedHelp use separate ids, and both must be present for binding to
      // succeed.
      id = R.id.tvNeedHelp;
      AppCompatTextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.txtNeedHelp;
      AppCompatTextView txtNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      return new ContentFloaterImageBinding((LinearLayoutCompat) rootView, clFloater, ivFloater,
          llFloater, tvNeedHelp, txtNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
