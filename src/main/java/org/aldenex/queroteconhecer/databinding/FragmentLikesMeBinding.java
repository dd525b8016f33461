/*
 * Binds the fragment_likes_me layout. It nests three bindings for included subtrees
 * (LayoutGenericErrorBinding, LayoutLikeMeNonPremiumBinding and FragmentLikePlaceholderBinding)
 * next to a ConstraintLayout container, a PlaceholderView and a RecyclerView. Either inflate
 * overload inflates the layout and hands its root to bind. bind checks the three include roots
 * first, building each nested binding as it goes, then the plain views. The finished object gives
 * access to every part of the screen in one place.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class FragmentLikesMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutGenericErrorBinding includeGenericError;

  @NonNull
  public final LayoutLikeMeNonPremiumBinding includeLikeMeNonPremium;

  @NonNull
  public final FragmentLikePlaceholderBinding includeLikeShimmer;

  @NonNull
  public final ConstraintLayout layoutContentLikesMe;

  @NonNull
  public final PlaceholderView placeholderLikes;

  @NonNull
  public final RecyclerView rvPretenders;

  private FragmentLikesMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGenericErrorBinding includeGenericError,
      @NonNull LayoutLikeMeNonPremiumBinding includeLikeMeNonPremium,
      @NonNull FragmentLikePlaceholderBinding includeLikeShimmer,
      @NonNull ConstraintLayout layoutContentLikesMe, @NonNull PlaceholderView placeholderLikes,
      @NonNull RecyclerView rvPretenders) {
    this.rootView = rootView;
    this.includeGenericError = includeGenericError;
    this.includeLikeMeNonPremium = includeLikeMeNonPremium;
    this.includeLikeShimmer = includeLikeShimmer;
    this.layoutContentLikesMe = layoutContentLikesMe;
    this.placeholderLikes = placeholderLikes;
    this.rvPretenders = rvPretenders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_likes_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesMeBinding bind(@NonNull View rootView) {
    int id;
    // The search order is fixed: includeGenericError, includeLikeMeNonPremium, includeLikeShimmer,
    // layoutContentLikesMe, placeholderLikes, rvPretenders. The first absent one is the id
    // reported, and nothing after it is searched.
    missingId: {
      id = R.id.includeGenericError;
      View includeGenericError = ViewBindings.findChildViewById(rootView, id);
      if (includeGenericError == null) {
        break missingId;
      }
      // The nested bind runs on the include's root before later ids are searched. So a failure
      // inside this include throws from that binding's bind ahead of any missing view below.
      LayoutGenericErrorBinding binding_includeGenericError = LayoutGenericErrorBinding.bind(includeGenericError);

      id = R.id.includeLikeMeNonPremium;
      View includeLikeMeNonPremium = ViewBindings.findChildViewById(rootView, id);
      if (includeLikeMeNonPremium == null) {
        break missingId;
      }
      LayoutLikeMeNonPremiumBinding binding_includeLikeMeNonPremium = LayoutLikeMeNonPremiumBinding.bind(includeLikeMeNonPremium);

      id = R.id.includeLikeShimmer;
      View includeLikeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeLikeShimmer == null) {
        break missingId;
      }
      // FragmentLikePlaceholderBinding.bind casts the include root to ConstraintLayout and
      // requires its shimmerLayout child. An include whose root or child differs fails there, not
      // in this method.
      FragmentLikePlaceholderBinding binding_includeLikeShimmer = FragmentLikePlaceholderBinding.bind(includeLikeShimmer);

      id = R.id.layoutContentLikesMe;
      // Found through findChildViewById, which searches descendants only, so this container must
      // sit below the root rather than be the root itself.
      ConstraintLayout layoutContentLikesMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLikesMe == null) {
        break missingId;
      }

      id = R.id.placeholderLikes;
      PlaceholderView placeholderLikes = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLikes == null) {
        break missingId;
      }

      id = R.id.rvPretenders;
      RecyclerView rvPretenders = ViewBindings.findChildViewById(rootView, id);
      if (rvPretenders == null) {
        break missingId;
      }

      return new FragmentLikesMeBinding((ConstraintLayout) rootView, binding_includeGenericError,
          binding_includeLikeMeNonPremium, binding_includeLikeShimmer, layoutContentLikesMe,
          placeholderLikes, rvPretenders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
