/*
 * Maps the activity_pages layout onto typed fields holding a WebView, a PlaceholderView, a
 * ProgressBar, a plain View and the included toolbar's own binding. The inflate overloads build
 * the tree and defer to bind. Bind looks up the five ids in order and throws, naming the first one
 * that is absent.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class ActivityPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * A custom view type from the util.view package, looked up and typed the same way as the
   * platform views.
   */
  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final View vwLoad;

  @NonNull
  public final WebView wvPage;

  private ActivityPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ProgressBar pbLoad,
      @NonNull PlaceholderView placeholder, @NonNull View vwLoad, @NonNull WebView wvPage) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.placeholder = placeholder;
    this.vwLoad = vwLoad;
    this.wvPage = wvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps root pointing at the
    // layout's top view for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // wvPage is checked last, so a layout missing it still fails only after the other four
      // lookups pass.
      id = R.id.wvPage;
      WebView wvPage = ViewBindings.findChildViewById(rootView, id);
      if (wvPage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast demands a ConstraintLayout root.
      return new ActivityPagesBinding((ConstraintLayout) rootView, binding_includeToolbar, pbLoad,
          placeholder, vwLoad, wvPage);
    }
    // Turns the failing id into a readable name, for example ending in ':id/wvPage' in
    // package:type/entry form, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
