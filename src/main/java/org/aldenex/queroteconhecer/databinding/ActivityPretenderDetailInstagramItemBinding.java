package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * The binder for the activity_pretender_detail_instagram_item.xml layout file.
 */
public final class ActivityPretenderDetailInstagramItemBinding implements ViewBinding {

  /**
   * Each item's root is a CardView; bind casts to it and throws ClassCastException if the item
   * layout's root changes type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  private ActivityPretenderDetailInstagramItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The inflated binding always includes a root view that is the same as what is returned by
   * getRoot(). Inflates the layout, attaching it to the given parent if attachToParent is true.
   * @param inflater  The layout inflater used to inflate the view.
   * @param parent    The parent view, if applicable (based on attachToParent).
   * @param attachToParent whether to attach the result to the parent view.
   * @return The new instance of the class holding the inflated view.
   */
  @NonNull
  public static ActivityPretenderDetailInstagramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself, which bind needs. Adapters usually pass
    // their parent with attachToParent false and let the list add the item.
    View rootView = inflater.inflate(R.layout.activity_pretender_detail_instagram_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater The layout inflater used to inflate the view.
   * @return The new instance of the class holding the inflated view.
   */
  @NonNull
  public static ActivityPretenderDetailInstagramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views below the given root view.
   * @param rootView The root view of the layout.
   * @return The new instance of the class binding the provided rootView.
   * @exception NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityPretenderDetailInstagramItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The photo is the only required child; a missing photo throws NullPointerException naming
      // imgPhoto.
      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      return new ActivityPretenderDetailInstagramItemBinding((CardView) rootView, imgPhoto);
    }
    // Reached only when imgPhoto was not found below the card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
