/*
 * Binds the pretender home screen: an app bar, a more-options button, a card stack, a
 * PlaceholderView and three included sub-layouts, each wrapped in its own binding. bind resolves
 * views by ID in a fixed order and passes the included roots to their bindings' bind methods along
 * the way. It returns only after every lookup succeeds, and the root itself serves as
 * layoutContainer, so that field needs no lookup. On the first missing ID it throws with that ID's
 * resource name.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yuyakaido.android.cardstackview.CardStackView;
import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

/**
 * Binds the views of R.layout.fragment_home_pretender.
 */
public final class FragmentHomePretenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton btnMoreOptions;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * Nested binding for an included layout, so its inner views are reached through this field
   * rather than by lookups in this class.
   */
  @NonNull
  public final LayoutAccountPausedBinding includeAccountPaused;

  @NonNull
  public final LayoutNoPretendersYetBinding includeNoPretendersView;

  @NonNull
  public final FragmentHomePretenderPlaceholderBinding includePlaceholder;

  /**
   * Holds the same object as the root view; see its assignment in bind.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final PlaceholderView placeholder;

  private FragmentHomePretenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageButton btnMoreOptions,
      @NonNull CardStackView cardStackView,
      @NonNull LayoutAccountPausedBinding includeAccountPaused,
      @NonNull LayoutNoPretendersYetBinding includeNoPretendersView,
      @NonNull FragmentHomePretenderPlaceholderBinding includePlaceholder,
      @NonNull ConstraintLayout layoutContainer, @NonNull PlaceholderView placeholder) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnMoreOptions = btnMoreOptions;
    this.cardStackView = cardStackView;
    this.includeAccountPaused = includeAccountPaused;
    this.includeNoPretendersView = includeNoPretendersView;
    this.includePlaceholder = includePlaceholder;
    this.layoutContainer = layoutContainer;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_pretender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnMoreOptions;
      AppCompatImageButton btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.cardStackView;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      // Included layouts are found as a plain View, since the ID belongs to the include's root.
      // Only after the null check is the view handed to the nested binding.
      id = R.id.includeAccountPaused;
      View includeAccountPaused = ViewBindings.findChildViewById(rootView, id);
      if (includeAccountPaused == null) {
        break missingId;
      }
      // Built before the next lookup, so this nested bind runs even if a later view is missing and
      // the outer binding is never returned.
      LayoutAccountPausedBinding binding_includeAccountPaused = LayoutAccountPausedBinding.bind(includeAccountPaused);

      id = R.id.includeNoPretendersView;
      View includeNoPretendersView = ViewBindings.findChildViewById(rootView, id);
      if (includeNoPretendersView == null) {
        break missingId;
      }
      LayoutNoPretendersYetBinding binding_includeNoPretendersView = LayoutNoPretendersYetBinding.bind(includeNoPretendersView);

      id = R.id.includePlaceholder;
      View includePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (includePlaceholder == null) {
        break missingId;
      }
      FragmentHomePretenderPlaceholderBinding binding_includePlaceholder = FragmentHomePretenderPlaceholderBinding.bind(includePlaceholder);

      // Taken from the root without a lookup, so layoutContainer and getRoot() return the same
      // ConstraintLayout and no missing-ID error can come from it.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new FragmentHomePretenderBinding((ConstraintLayout) rootView, appbar, btnMoreOptions,
          cardStackView, binding_includeAccountPaused, binding_includeNoPretendersView,
          binding_includePlaceholder, layoutContainer, placeholder);
    }
    // id still holds the last ID set before the break. Since layoutContainer sets no ID, a missing
    // placeholder reports the placeholder ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
