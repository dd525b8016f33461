/*
 * Binds the tag shown for content that is not premium: a clock icon, a label and a main view
 * inside a ConstraintLayout root. inflate creates the tag from its layout, and bind resolves the
 * three children. Any child missing makes bind throw instead of returning a partial binding.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ContentNopremiumTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final TextView txtNoPremium;

  @NonNull
  public final View vwMain;

  private ContentNopremiumTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClock, @NonNull TextView txtNoPremium, @NonNull View vwMain) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.txtNoPremium = txtNoPremium;
    this.vwMain = vwMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNopremiumTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNopremiumTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_nopremium_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNopremiumTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constants follow the layout's names as written (img_clock, txtNoPremium, vw_main);
      // renaming an id in the layout means changing the constant used here.
      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.txtNoPremium;
      TextView txtNoPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPremium == null) {
        break missingId;
      }

      id = R.id.vw_main;
      // vwMain is typed as plain View, so any view kind with this id satisfies the lookup.
      View vwMain = ViewBindings.findChildViewById(rootView, id);
      if (vwMain == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found.
      return new ContentNopremiumTagBinding((ConstraintLayout) rootView, imgClock, txtNoPremium,
          vwMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
