/*
 * Binds the activity_notification_push layout to typed fields: the included toolbar as a nested
 * binding, a ProgressBar, four SwitchCompat views and a plain View. Inflation goes through bind,
 * which checks ids in the same order the fields are declared and throws on the first one absent. A
 * returned instance therefore has every field set.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityNotificationPushBinding implements ViewBinding {
  /**
   * Returned by getRoot and assigned only by the constructor, from the cast root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final SwitchCompat swtLikeMessage;

  @NonNull
  public final SwitchCompat swtMatch;

  @NonNull
  public final SwitchCompat swtMessage;

  @NonNull
  public final SwitchCompat swtSuperLike;

  @NonNull
  public final View vwLoad;

  /**
   * Only bind calls this, after all seven lookups and the nested toolbar binding have succeeded.
   */
  private ActivityNotificationPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ProgressBar pbLoad,
      @NonNull SwitchCompat swtLikeMessage, @NonNull SwitchCompat swtMatch,
      @NonNull SwitchCompat swtMessage, @NonNull SwitchCompat swtSuperLike,
      @NonNull View vwLoad) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.swtLikeMessage = swtLikeMessage;
    this.swtMatch = swtMatch;
    this.swtMessage = swtMessage;
    this.swtSuperLike = swtSuperLike;
    this.vwLoad = vwLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below, so root is always the
    // layout's own top view, which bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPushBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar include is checked first, so if it is missing the error names it even when
      // other views are missing too.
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

      id = R.id.swtLikeMessage;
      SwitchCompat swtLikeMessage = ViewBindings.findChildViewById(rootView, id);
      if (swtLikeMessage == null) {
        break missingId;
      }

      id = R.id.swtMatch;
      SwitchCompat swtMatch = ViewBindings.findChildViewById(rootView, id);
      if (swtMatch == null) {
        break missingId;
      }

      id = R.id.swtMessage;
      SwitchCompat swtMessage = ViewBindings.findChildViewById(rootView, id);
      if (swtMessage == null) {
        break missingId;
      }

      id = R.id.swtSuperLike;
      SwitchCompat swtSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (swtSuperLike == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the layout's top element is one; a different
      // root fails here with ClassCastException.
      return new ActivityNotificationPushBinding((ConstraintLayout) rootView, binding_includeToolbar,
          pbLoad, swtLikeMessage, swtMatch, swtMessage, swtSuperLike, vwLoad);
    }
    // id still holds the constant from the lookup that broke out. For example, a missing
    // swtSuperLike gives a message ending in ':id/swtSuperLike', since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
