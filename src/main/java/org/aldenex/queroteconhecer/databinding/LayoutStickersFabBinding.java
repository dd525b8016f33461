/*
 * Wraps the layout_stickers_fab layout: a root FrameLayout holding a single FloatingActionButton.
 * The inflate overloads build the tree and pass it to bind. bind looks up fab3 by ID and returns
 * the binding, or throws if fab3 is absent.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.aldenex.queroteconhecer.R;

public final class LayoutStickersFabBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind supplies it by casting the given root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab3;

  private LayoutStickersFabBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab3) {
    this.rootView = rootView;
    this.fab3 = fab3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickersFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickersFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.layout_stickers_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickersFabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports the resource name of R.id.fab3.
      id = R.id.fab3;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is of another type,
      // even when fab3 was found.
      return new LayoutStickersFabBinding((FrameLayout) rootView, fab3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
