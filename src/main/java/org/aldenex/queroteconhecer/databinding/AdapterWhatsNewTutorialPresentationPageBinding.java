/*
 * Turns the tutorial presentation page layout into an object with typed fields. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * the logo image, the scroll container and the title and description texts, then stores them with
 * the root in one immutable instance. If any required view is missing, bind throws instead of
 * returning a partial binding.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.queroteconhecer.R;

public final class AdapterWhatsNewTutorialPresentationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaterialTextView txtDescriptionPresentation;

  @NonNull
  public final MaterialTextView txtTitlePresentation;

  private AdapterWhatsNewTutorialPresentationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull NestedScrollView nestedScroll,
      @NonNull MaterialTextView txtDescriptionPresentation,
      @NonNull MaterialTextView txtTitlePresentation) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.nestedScroll = nestedScroll;
    this.txtDescriptionPresentation = txtDescriptionPresentation;
    this.txtTitlePresentation = txtTitlePresentation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWhatsNewTutorialPresentationPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWhatsNewTutorialPresentationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attaching is wanted, addView below does it,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_whats_new_tutorial_presentation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWhatsNewTutorialPresentationPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so leaving this block reports the first
    // absent view in lookup order. For example, if nestedScroll and txtTitlePresentation are both
    // absent, the message names nestedScroll.
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.txtDescriptionPresentation;
      MaterialTextView txtDescriptionPresentation = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionPresentation == null) {
        break missingId;
      }

      id = R.id.txtTitlePresentation;
      MaterialTextView txtTitlePresentation = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePresentation == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new AdapterWhatsNewTutorialPresentationPageBinding((ConstraintLayout) rootView,
          imgLogo, nestedScroll, txtDescriptionPresentation, txtTitlePresentation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
