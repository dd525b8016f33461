/*
 * Holds typed references for the fragment_tutorial_lottie layout: a close image, a Lottie
 * animation view, a progress bar, and title and body texts on a ConstraintLayout root. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * the root to bind. bind resolves the five children in declaration order and builds the binding
 * only if all of them exist. The first absent id ends the lookups and is reported in the thrown
 * exception.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.aldenex.queroteconhecer.R;

public final class FragmentTutorialLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Held as the animation library's LottieAnimationView type, so the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView imgLottie;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtText;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentTutorialLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull LottieAnimationView imgLottie,
      @NonNull ProgressBar pbLoad, @NonNull AppCompatTextView txtText,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLottie = imgLottie;
    this.pbLoad = pbLoad;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to build layout params from, so the root gets
    // none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialLottieBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLottie;
      // Found among the root's children like the plain widgets; the same generic lookup serves
      // every view type.
      LottieAnimationView imgLottie = ViewBindings.findChildViewById(rootView, id);
      if (imgLottie == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentTutorialLottieBinding((ConstraintLayout) rootView, imgClose, imgLottie,
          pbLoad, txtText, txtTitle);
    }
    // Example: if pbLoad is missing, imgClose and imgLottie were already found, id equals
    // R.id.pbLoad, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
