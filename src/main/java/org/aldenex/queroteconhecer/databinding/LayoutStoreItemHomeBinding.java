/*
 * Binds the layout_store_item_home layout, whose ConstraintLayout root holds a card, an icon,
 * three text views and a plain line view. The inflate overloads inflate that resource and hand it
 * to bind. bind checks each child by id and throws a NullPointerException that names the first id
 * it cannot find. One field is filled from the root rather than by a lookup, so the binding
 * reaches the same object through two accessors.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class LayoutStoreItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clShowcase;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Typed as a plain View, so any view that carries the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutStoreItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clShowcase, @NonNull ImageView ivItemIcon, @NonNull TextView tvFrom,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clShowcase = clShowcase;
    this.ivItemIcon = ivItemIcon;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView when requested, and
    // that call fails if the parent is null.
    View root = inflater.inflate(R.layout.layout_store_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every id is assigned before its lookup, so after a break the variable still names the child
    // that was missing.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The showcase container is the root view itself
      ConstraintLayout clShowcase = (ConstraintLayout) rootView;

      // The root has already been cast at this point. A root of another type throws
      // ClassCastException here, before any of the later ids are checked and without reaching the
      // missing-id message.
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // clShowcase is passed as both the root and the field, so getRoot() and clShowcase return
      // one object. bind never searches for a clShowcase id.
      return new LayoutStoreItemHomeBinding(clShowcase, cardView, clShowcase,
          ivItemIcon, tvFrom, tvItemName, tvItemPrice, viewLine);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
