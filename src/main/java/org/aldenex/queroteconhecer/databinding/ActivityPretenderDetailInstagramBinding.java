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

/**
 * The binder for the activity_pretender_detail_instagram.xml layout file.
 */
public final class ActivityPretenderDetailInstagramBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the list of Instagram items; its item layout is bound by
   * ActivityPretenderDetailInstagramItemBinding.
   */
  @NonNull
  public final RecyclerView rvInstagram;

  @NonNull
  public final AppCompatTextView txtInstagram;

  private ActivityPretenderDetailInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInstagram, @NonNull AppCompatTextView txtInstagram) {
    this.rootView = rootView;
    this.rvInstagram = rvInstagram;
    this.txtInstagram = txtInstagram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static ActivityPretenderDetailInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root rather than the parent, so
    // bind sees the right view. It is added by hand only when requested, and that needs a non-null
    // parent.
    View rootView = inflater.inflate(R.layout.activity_pretender_detail_instagram, parent, false);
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
  public static ActivityPretenderDetailInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views below the given root view.
   * @param rootView The root view of the layout.
   * @return The new instance of the class binding the provided rootView.
   * @exception NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityPretenderDetailInstagramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs use underscores while the fields are camelCase; the fields are named from the
      // IDs, so renaming an ID renames the field.
      id = R.id.rv_instagram;
      RecyclerView rvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rvInstagram == null) {
        break missingId;
      }

      // The text view is checked after the list, so when both are missing the error names
      // rv_instagram.
      id = R.id.txt_instagram;
      AppCompatTextView txtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtInstagram == null) {
        break missingId;
      }

      return new ActivityPretenderDetailInstagramBinding((ConstraintLayout) rootView, rvInstagram,
          txtInstagram);
    }
    // Reached only through a break; reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
