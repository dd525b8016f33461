/*
 * Binds the transparent search bar row, a LinearLayout root with a text field, a back icon and a
 * close-search icon. inflate builds the row from its layout and defers to bind. bind resolves the
 * three children in a fixed order and fails on the first one absent. Callers wire search input and
 * the two icons through the public fields.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class AppbarAndToolbarSearchTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  private AppbarAndToolbarSearchTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgCloseSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarAndToolbarSearchTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarAndToolbarSearchTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root pick up the parent's layout
    // params without being attached yet.
    View root = inflater.inflate(R.layout.appbar_and_toolbar_search_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarAndToolbarSearchTransparentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is edtSearch, imgBack, imgCloseSearch; id is reassigned before each search, so
    // the exception always names the view that stopped binding.
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      AppCompatImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all children are confirmed, so a wrong root type
      // surfaces as ClassCastException.
      return new AppbarAndToolbarSearchTransparentBinding((LinearLayout) rootView, edtSearch,
          imgBack, imgCloseSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
