/*
 * Binds the gallery registration layout to its ConstraintLayout root, a RecyclerView and two text
 * views, one of them a warning label. Instances come from inflate, which delegates to bind, or
 * from bind on an existing view; the references are resolved once and stay final.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentRegisterGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtText;

  @NonNull
  public final AppCompatTextView txtWarningRegisterGallery;

  private FragmentRegisterGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtText,
      @NonNull AppCompatTextView txtWarningRegisterGallery) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtText = txtText;
    this.txtWarningRegisterGallery = txtWarningRegisterGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root. When attachToParent is true, addView
    // then adds it, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_register_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search beneath rootView and go in field order; the first null skips the rest and
    // falls through to the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtWarningRegisterGallery;
      AppCompatTextView txtWarningRegisterGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningRegisterGallery == null) {
        break missingId;
      }

      return new FragmentRegisterGalleryBinding((ConstraintLayout) rootView, recyclerView, txtText,
          txtWarningRegisterGallery);
    }
    // id still holds the ID that broke out, so the message names that view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
