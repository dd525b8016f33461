/*
 * Holds typed references to four views of the progress_btn_layout layout under a ConstraintLayout
 * root: a CardView, an inner ConstraintLayout, a ProgressBar and a TextView. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds the views in declaration order and
 * builds the binding only if all four are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ProgressBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Found by the id constraintLayout among the root's descendants, so it is a different view from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private ProgressBtnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that just failed, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.cardView;
      // The variable's type sets the cast, so a view with this id that is not a CardView throws
      // ClassCastException here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout.
      return new ProgressBtnLayoutBinding((ConstraintLayout) rootView, cardView, constraintLayout,
          progressBar, textView);
    }
    // For example "org.aldenex.queroteconhecer:id/progressBar" ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
