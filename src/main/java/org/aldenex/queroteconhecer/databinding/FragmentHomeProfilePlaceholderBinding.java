/*
 * Binds the fragment_home_profile_placeholder layout, whose root is a ShimmerFrameLayout. Besides
 * plain child views, it nests two further bindings for included subtrees. bind finds each
 * include's root by id and passes it to that binding's own bind, so one call checks the whole
 * tree. The root is exposed twice, through getRoot() and as shimmerLayout.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomeProfilePlaceholderBinding implements ViewBinding {
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  @NonNull
  public final FragmentHomeProfileButtonPlaceholderBinding includeButtonPlaceholder;

  @NonNull
  public final FragmentHomeProfileDataPlaceholderBinding includeDataPlaceholder;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Space spaceAboutMe;

  @NonNull
  public final View vwBackgroundTop;

  @NonNull
  public final View vwShadowTop;

  private FragmentHomeProfilePlaceholderBinding(
      @NonNull com.facebook.shimmer.ShimmerFrameLayout rootView,
      @NonNull FragmentHomeProfileButtonPlaceholderBinding includeButtonPlaceholder,
      @NonNull FragmentHomeProfileDataPlaceholderBinding includeDataPlaceholder,
      @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull Space spaceAboutMe,
      @NonNull View vwBackgroundTop, @NonNull View vwShadowTop) {
    this.rootView = rootView;
    this.includeButtonPlaceholder = includeButtonPlaceholder;
    this.includeDataPlaceholder = includeDataPlaceholder;
    this.shimmerLayout = shimmerLayout;
    this.spaceAboutMe = spaceAboutMe;
    this.vwBackgroundTop = vwBackgroundTop;
    this.vwShadowTop = vwShadowTop;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. If attachment is
    // asked for, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_profile_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfilePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing include root breaks here with its own id. A view missing inside a present
      // include instead throws from the nested bind. For example,
      // FragmentHomeProfileDataPlaceholderBinding.bind reports a missing txtName rather than
      // include_data_placeholder.
      id = R.id.include_button_placeholder;
      View includeButtonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the later ids here are checked. So a fault inside
      // the include surfaces ahead of a missing space_about_me.
      FragmentHomeProfileButtonPlaceholderBinding binding_includeButtonPlaceholder = FragmentHomeProfileButtonPlaceholderBinding.bind(includeButtonPlaceholder);

      id = R.id.include_data_placeholder;
      View includeDataPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (includeDataPlaceholder == null) {
        break missingId;
      }
      FragmentHomeProfileDataPlaceholderBinding binding_includeDataPlaceholder = FragmentHomeProfileDataPlaceholderBinding.bind(includeDataPlaceholder);

      // The shimmer layout is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only descendants and would not return the root. rootView and
      // shimmerLayout therefore refer to the same object. A root of another type throws
      // ClassCastException here, before the remaining lookups.
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) rootView;

      id = R.id.space_about_me;
      Space spaceAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboutMe == null) {
        break missingId;
      }

      id = R.id.vw_background_top;
      View vwBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (vwBackgroundTop == null) {
        break missingId;
      }

      id = R.id.vw_shadow_top;
      View vwShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (vwShadowTop == null) {
        break missingId;
      }

      return new FragmentHomeProfilePlaceholderBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView,
          binding_includeButtonPlaceholder, binding_includeDataPlaceholder, shimmerLayout,
          spaceAboutMe, vwBackgroundTop, vwShadowTop);
    }
    // Reached only through a break, when id holds the first of this binding's own ids that was not
    // found, never an id from inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
