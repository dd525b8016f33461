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

/**
 * The binder for the activity_pretender_detail_button.xml layout file.
 */
public final class ActivityPretenderDetailButtonBinding implements ViewBinding {

  /**
   * Root of the included button layout; the three buttons are looked up below it, never as the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnLike;

  @NonNull
  public final FloatingActionButton btnReject;

  @NonNull
  public final FloatingActionButton btnSuperLike;

  private ActivityPretenderDetailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnLike, @NonNull FloatingActionButton btnReject,
      @NonNull FloatingActionButton btnSuperLike) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnReject = btnReject;
    this.btnSuperLike = btnSuperLike;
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
  public static ActivityPretenderDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root rather than the parent;
    // it is added by hand only when attachToParent is true, which then needs a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_pretender_detail_button, parent, false);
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
  public static ActivityPretenderDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views below the given root view.
   * @param rootView The root view of the layout.
   * @return The new instance of the class binding the provided rootView.
   * @exception NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityPretenderDetailButtonBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error below reports the first button that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnLike;
      FloatingActionButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnReject;
      FloatingActionButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSuperLike;
      FloatingActionButton btnSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (btnSuperLike == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the layout's root is
      // not a ConstraintLayout.
      return new ActivityPretenderDetailButtonBinding((ConstraintLayout) rootView, btnLike,
          btnReject, btnSuperLike);
    }
    // Reached only through a break, with id set to the missing button's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
