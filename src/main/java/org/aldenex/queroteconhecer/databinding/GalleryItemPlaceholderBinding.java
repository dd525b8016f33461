/*
 * Binds the gallery placeholder card the same way as GalleryItemBinding, but with four children: a
 * remove control, an add image, a photo image and a progress bar. inflate reads the
 * gallery_item_placeholder layout and passes the result to bind. bind returns a binding only after
 * every child is found.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class GalleryItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fabRemove;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final ProgressBar pbLoad;

  private GalleryItemPlaceholderBinding(@NonNull CardView rootView, @NonNull ImageView fabRemove,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgPhoto,
      @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.fabRemove = fabRemove;
    this.imgAdd = imgAdd;
    this.imgPhoto = imgPhoto;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching happens below, so requesting
    // it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallery_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Three of the ids looked up here are snake_case (fab_remove, img_add, pb_load) while
      // imgPhoto is camelCase. The field names stay camelCase either way, so renaming an id in the
      // layout means changing the matching R.id reference in this method.
      id = R.id.fab_remove;
      ImageView fabRemove = ViewBindings.findChildViewById(rootView, id);
      if (fabRemove == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // The cast requires the placeholder's top-level view to be a CardView, as in the full
      // gallery item.
      return new GalleryItemPlaceholderBinding((CardView) rootView, fabRemove, imgAdd, imgPhoto,
          pbLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
