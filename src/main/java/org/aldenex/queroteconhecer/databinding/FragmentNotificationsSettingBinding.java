/*
 * Holds typed references to the notifications settings layout's icon, list and text view, all
 * below a ConstraintLayout root. Both inflate methods end in bind, and bind can also be called on
 * a view that already exists. bind resolves every child by id and then either builds the holder or
 * throws.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentNotificationsSettingBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers reach the layout's root as the
   * ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPushNotificationsIcon;

  @NonNull
  public final RecyclerView rvNotifcations;

  @NonNull
  public final AppCompatTextView txtNotifications;

  private FragmentNotificationsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPushNotificationsIcon, @NonNull RecyclerView rvNotifcations,
      @NonNull AppCompatTextView txtNotifications) {
    this.rootView = rootView;
    this.ivPushNotificationsIcon = ivPushNotificationsIcon;
    this.rvNotifcations = rvNotifcations;
    this.txtNotifications = txtNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so root is always the layout's own top view, which bind needs, and
    // never the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name a missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the missing view. For
    // example, if the list is absent, id still holds R.id.rvNotifcations and the message names it.
    // Views after the first missing one are not checked.
    missingId: {
      id = R.id.ivPushNotificationsIcon;
      ImageView ivPushNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPushNotificationsIcon == null) {
        break missingId;
      }

      id = R.id.rvNotifcations;
      RecyclerView rvNotifcations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifcations == null) {
        break missingId;
      }

      id = R.id.txtNotifications;
      AppCompatTextView txtNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifications == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentNotificationsSettingBinding((ConstraintLayout) rootView,
          ivPushNotificationsIcon, rvNotifcations, txtNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
