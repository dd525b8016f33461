/*
 * Binds the tutorial screen: a skip button plus three sections that each have their own binding
 * class. bind finds each section's root by id and hands it to that section's bind. The returned
 * object therefore gives typed access both to the sections and to their children, for example
 * tutorialSwipeLeft.txtTitle. inflate reads the how_it_works layout and then runs the same bind.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class HowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final HowItWorksOptionsBinding tutorialOtherOptions;

  @NonNull
  public final HowItWorksSwipeLeftBinding tutorialSwipeLeft;

  @NonNull
  public final HowItWorksSwipeRightBinding tutorialSwipeRight;

  private HowItWorksBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSkip,
      @NonNull HowItWorksOptionsBinding tutorialOtherOptions,
      @NonNull HowItWorksSwipeLeftBinding tutorialSwipeLeft,
      @NonNull HowItWorksSwipeRightBinding tutorialSwipeRight) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.tutorialOtherOptions = tutorialOtherOptions;
    this.tutorialSwipeLeft = tutorialSwipeLeft;
    this.tutorialSwipeRight = tutorialSwipeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tutorialOtherOptions;
      View tutorialOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOtherOptions == null) {
        break missingId;
      }
      // A section that exists but lacks one of its own children throws from the nested bind, with
      // the nested id in the message. The sections after it are then never looked up.
      // HowItWorksOptionsBinding.bind also casts its root to ConstraintLayout.
      HowItWorksOptionsBinding binding_tutorialOtherOptions = HowItWorksOptionsBinding.bind(tutorialOtherOptions);

      id = R.id.tutorialSwipeLeft;
      View tutorialSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSwipeLeft == null) {
        break missingId;
      }
      // Chains the same way as above; the swipe-left section's root must likewise be a
      // ConstraintLayout with all four of its children.
      HowItWorksSwipeLeftBinding binding_tutorialSwipeLeft = HowItWorksSwipeLeftBinding.bind(tutorialSwipeLeft);

      id = R.id.tutorialSwipeRight;
      View tutorialSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSwipeRight == null) {
        break missingId;
      }
      HowItWorksSwipeRightBinding binding_tutorialSwipeRight = HowItWorksSwipeRightBinding.bind(tutorialSwipeRight);

      // Reached only when the button and all three sections were found and bound.
      return new HowItWorksBinding((ConstraintLayout) rootView, btnSkip,
          binding_tutorialOtherOptions, binding_tutorialSwipeLeft, binding_tutorialSwipeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
