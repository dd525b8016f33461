/*
 * Binds the non-premium panel layout: a hire-plan button, an image and three text views under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks each child up
 * by id in field order. It throws, naming the first missing one, instead of returning a partial
 * binding.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class LayoutLikeMeNonPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHirePlan;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTitleWhoLikedMe;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private LayoutLikeMeNonPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHirePlan, @NonNull ImageView imageView,
      @NonNull TextView textTitleWhoLikedMe, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnHirePlan = btnHirePlan;
    this.imageView = imageView;
    this.textTitleWhoLikedMe = textTitleWhoLikedMe;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeMeNonPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeMeNonPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_like_me_non_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeMeNonPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id keeps its underscores as btn_hire_plan; only the field name btnHirePlan is
      // camel case.
      id = R.id.btn_hire_plan;
      AppCompatButton btnHirePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnHirePlan == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The type comes from the declared variable. A view of another class under this id throws
      // ClassCastException on this assignment.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTitleWhoLikedMe;
      TextView textTitleWhoLikedMe = ViewBindings.findChildViewById(rootView, id);
      if (textTitleWhoLikedMe == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All five children were found. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new LayoutLikeMeNonPremiumBinding((ConstraintLayout) rootView, btnHirePlan, imageView,
          textTitleWhoLikedMe, textView2, textView3);
    }
    // For example, a missing textView3 passes the four earlier checks and leaves id at
    // R.id.textView3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
