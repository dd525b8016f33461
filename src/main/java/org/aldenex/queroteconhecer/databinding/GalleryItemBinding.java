/*
 * Wraps an inflated gallery item card and exposes its eight child views as typed final fields, so
 * callers reach them without repeated id lookups. inflate builds the view tree from the
 * gallery_item layout and hands it to bind, and bind can also be called directly on a view that
 * already exists. bind looks the children up in a fixed order and either returns a fully populated
 * binding or throws. The constructor is private and only bind calls it, so no instance holds a
 * null child.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.aldenex.queroteconhecer.R;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBlocked;

  @NonNull
  public final FloatingActionButton fabRemove;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final View view;

  private GalleryItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBlocked,
      @NonNull FloatingActionButton fabRemove, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgPhoto, @NonNull LinearLayout llEdit,
      @NonNull ProgressBar pbLoad, @NonNull AppCompatTextView txtStatus, @NonNull View view) {
    this.rootView = rootView;
    this.clBlocked = clBlocked;
    this.fabRemove = fabRemove;
    this.imgAdd = imgAdd;
    this.imgPhoto = imgPhoto;
    this.llEdit = llEdit;
    this.pbLoad = pbLoad;
    this.txtStatus = txtStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent without adding it. Attaching is done by hand below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing the first one reached is
    // reported. With both imgAdd and pbLoad absent, the message names imgAdd as a resource name of
    // the form package:id/imgAdd.
    missingId: {
      id = R.id.clBlocked;
      ConstraintLayout clBlocked = ViewBindings.findChildViewById(rootView, id);
      if (clBlocked == null) {
        break missingId;
      }

      id = R.id.fabRemove;
      FloatingActionButton fabRemove = ViewBindings.findChildViewById(rootView, id);
      if (fabRemove == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new GalleryItemBinding((CardView) rootView, clBlocked, fabRemove, imgAdd, imgPhoto,
          llEdit, pbLoad, txtStatus, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
