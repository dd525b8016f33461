/*
 * Binds the four child views of the activity_profile_disapproved layout, whose root is a
 * ConstraintLayout, to typed fields. Both inflate overloads build the layout, can add it to the
 * parent, and pass the root to bind. bind finds each child by id in a fixed order and throws for
 * the first one that is absent.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityProfileDisapprovedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDisapprovedWarning;

  @NonNull
  public final AppCompatImageView imgWaningDisapproved;

  @NonNull
  public final AppCompatTextView txtDisapprovedSubTitle;

  @NonNull
  public final AppCompatTextView txtDisapprovedTitle;

  /**
   * Private, so only bind creates instances, passing the four children in the same order as these
   * parameters.
   */
  private ActivityProfileDisapprovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDisapprovedWarning, @NonNull AppCompatImageView imgWaningDisapproved,
      @NonNull AppCompatTextView txtDisapprovedSubTitle,
      @NonNull AppCompatTextView txtDisapprovedTitle) {
    this.rootView = rootView;
    this.cvDisapprovedWarning = cvDisapprovedWarning;
    this.imgWaningDisapproved = imgWaningDisapproved;
    this.txtDisapprovedSubTitle = txtDisapprovedSubTitle;
    this.txtDisapprovedTitle = txtDisapprovedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDisapprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDisapprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call: with true, the call would return the parent, and
    // bind would cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_profile_disapproved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDisapprovedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.cvDisapprovedWarning;
      // This lookup casts its result to CardView, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-view path.
      CardView cvDisapprovedWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvDisapprovedWarning == null) {
        break missingId;
      }

      // The order decides what is reported: if the image and both text views were missing, the
      // block breaks here, and only imgWaningDisapproved is named.
      id = R.id.imgWaningDisapproved;
      AppCompatImageView imgWaningDisapproved = ViewBindings.findChildViewById(rootView, id);
      if (imgWaningDisapproved == null) {
        break missingId;
      }

      id = R.id.txtDisapprovedSubTitle;
      AppCompatTextView txtDisapprovedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDisapprovedSubTitle == null) {
        break missingId;
      }

      id = R.id.txtDisapprovedTitle;
      AppCompatTextView txtDisapprovedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDisapprovedTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all four children were found.
      return new ActivityProfileDisapprovedBinding((ConstraintLayout) rootView, cvDisapprovedWarning,
          imgWaningDisapproved, txtDisapprovedSubTitle, txtDisapprovedTitle);
    }
    // Here id holds the first id not found. Its name reads like
    // "org.aldenex.queroteconhecer:id/txtDisapprovedTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here, so bind either returns a binding with all four fields set or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
