/*
 * Binds the transparent app bar: the root app bar, its toolbar and a title text. bind casts the
 * root to get the app bar, then finds the toolbar and the title. Both children are required; the
 * first one absent is named in the thrown exception.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.aldenex.queroteconhecer.R;

public final class AppbarAndToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  private AppbarAndToolbarTransparentBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarAndToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarAndToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_and_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarAndToolbarTransparentBinding bind(@NonNull View rootView) {
    // The app bar is the root itself, so it is cast instead of looked up, and it is the same
    // object as rootView.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    missingId: {
      // id is set inside each call, so its value after a failed lookup is the one that found
      // nothing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The title is searched only once the toolbar is found; a layout missing both reports the
      // toolbar.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id = R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new AppbarAndToolbarTransparentBinding((AppBarLayout) rootView, appbar, toolbar,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
