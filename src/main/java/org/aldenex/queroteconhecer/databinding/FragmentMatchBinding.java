/*
 * Binds the fragment_match layout, whose root is a CardView, to an object exposing a button, four
 * image views, a MaterialTextView and two plain views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up all eight children in field order and builds the
 * instance through the private constructor. If a child is absent from the tree, construction stops
 * with a NullPointerException naming its id, so a layout edit that drops or renames a view fails
 * at bind time rather than on first use.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.queroteconhecer.R;

public final class FragmentMatchBinding implements ViewBinding {
  /**
   * The root is a CardView, not a ConstraintLayout, so getRoot returns CardView and bind casts to
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final AppCompatImageView imgPretender;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View vwPretender;

  @NonNull
  public final View vwUser;

  private FragmentMatchBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSendMessage, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgHeart, @NonNull AppCompatImageView imgPretender,
      @NonNull AppCompatImageView imgUser, @NonNull MaterialTextView txtTitle,
      @NonNull View vwPretender, @NonNull View vwUser) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.imgClose = imgClose;
    this.imgHeart = imgHeart;
    this.imgPretender = imgPretender;
    this.imgUser = imgUser;
    this.txtTitle = txtTitle;
    this.vwPretender = vwPretender;
    this.vwUser = vwUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView root itself, with parent only
    // supplying layout params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, with
    // btnSendMessage, imgClose and imgHeart found but imgPretender absent, id holds
    // R.id.imgPretender and imgUser through vwUser are never searched.
    missingId: {
      id = R.id.btnSendMessage;
      AppCompatButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      AppCompatImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgPretender;
      AppCompatImageView imgPretender = ViewBindings.findChildViewById(rootView, id);
      if (imgPretender == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vwPretender;
      View vwPretender = ViewBindings.findChildViewById(rootView, id);
      if (vwPretender == null) {
        break missingId;
      }

      id = R.id.vwUser;
      View vwUser = ViewBindings.findChildViewById(rootView, id);
      if (vwUser == null) {
        break missingId;
      }

      // Every reference passed here is non-null, matching the @NonNull fields. A root of a type
      // other than CardView throws ClassCastException at this cast.
      return new FragmentMatchBinding((CardView) rootView, btnSendMessage, imgClose, imgHeart,
          imgPretender, imgUser, txtTitle, vwPretender, vwUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
