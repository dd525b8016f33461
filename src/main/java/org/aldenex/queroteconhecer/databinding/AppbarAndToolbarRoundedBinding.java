/*
 * Binds the rounded app bar variant: the root app bar, a toolbar and a shadow view. bind casts the
 * root, then finds the toolbar and the shadow in that order and wraps all three. Either child
 * missing stops binding with an exception naming it.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.aldenex.queroteconhecer.R;

public final class AppbarAndToolbarRoundedBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vwShadow;

  private AppbarAndToolbarRoundedBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull View vwShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.vwShadow = vwShadow;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarAndToolbarRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarAndToolbarRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_and_toolbar_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarAndToolbarRoundedBinding bind(@NonNull View rootView) {
    // appbar is the root itself, cast up front, so a wrong root type fails before the children are
    // searched.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    missingId: {
      // The toolbar is checked first; if it is absent, the shadow is never looked up and the
      // message names the toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // vwShadow is typed as a plain View, so any view kind carrying this id is accepted.
      View vwShadow = ViewBindings.findChildViewById(rootView, id = R.id.vw_shadow);
      if (vwShadow == null) {
        break missingId;
      }

      return new AppbarAndToolbarRoundedBinding((AppBarLayout) rootView, appbar, toolbar, vwShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
