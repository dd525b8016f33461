/*
 * Binds the layout_store_item layout, whose ConstraintLayout root contains a card, an icon image,
 * an inner storeItem container and text views for the name and the price. The inflate overloads
 * inflate the layout and pass the result to bind. bind looks up the five children in a fixed order
 * and throws a NullPointerException that names the first missing id. Otherwise it returns a
 * binding whose public fields all point at views in that one tree.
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

public final class LayoutStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ConstraintLayout storeItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Private, so only bind creates instances, and only after each child has been found.
   */
  private LayoutStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivItemIcon, @NonNull ConstraintLayout storeItem,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemIcon = ivItemIcon;
    this.storeItem = storeItem;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout parameters
    // while the caller decides whether to attach. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so storeItem is a different view from the
      // ConstraintLayout that getRoot() returns.
      id = R.id.storeItem;
      ConstraintLayout storeItem = ViewBindings.findChildViewById(rootView, id);
      if (storeItem == null) {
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

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new LayoutStoreItemBinding((ConstraintLayout) rootView, cardView, ivItemIcon,
          storeItem, tvItemName, tvItemPrice);
    }
    // id holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
