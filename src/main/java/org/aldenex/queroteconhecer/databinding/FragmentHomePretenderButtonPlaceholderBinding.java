/*
 * Holds typed references to the five action buttons of the
 * fragment_home_pretender_button_placeholder layout. inflate builds the layout and hands its root
 * to bind. bind looks up each button by its snake_case id in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a returned instance has every field
 * set. Unlike the full button binding, it has no report or sticker button and no nested binding.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomePretenderButtonPlaceholderBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnBoost;

  @NonNull
  public final FloatingActionButton btnLike;

  @NonNull
  public final FloatingActionButton btnReject;

  @NonNull
  public final FloatingActionButton btnReverse;

  @NonNull
  public final FloatingActionButton btnSuperLike;

  private FragmentHomePretenderButtonPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBoost, @NonNull FloatingActionButton btnLike,
      @NonNull FloatingActionButton btnReject, @NonNull FloatingActionButton btnReverse,
      @NonNull FloatingActionButton btnSuperLike) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.btnLike = btnLike;
    this.btnReject = btnReject;
    this.btnReverse = btnReverse;
    this.btnSuperLike = btnSuperLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderButtonPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderButtonPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root. The parent only supplies layout
    // parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_home_pretender_button_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderButtonPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups use this layout's snake_case ids, which differ from the camelCase ids the full
      // button layout uses for fields with the same names.
      id = R.id.btn_boost;
      FloatingActionButton btnBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.btn_like;
      FloatingActionButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      FloatingActionButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      FloatingActionButton btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.btn_super_like;
      FloatingActionButton btnSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (btnSuperLike == null) {
        break missingId;
      }

      return new FragmentHomePretenderButtonPlaceholderBinding((ConstraintLayout) rootView, btnBoost,
          btnLike, btnReject, btnReverse, btnSuperLike);
    }
    // For example, if the first three buttons are found but btn_reverse is not, id holds
    // R.id.btn_reverse here and that name appears in the exception. btn_super_like is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
