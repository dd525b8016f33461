/*
 * Holds typed references to the views of the blocked-users screen, so callers do not need repeated
 * id lookups. Callers get an instance from inflate, which builds R.layout.activity_blocked_users
 * and passes the root to bind, or by calling bind on a view that is already inflated. bind looks
 * up each required id in a fixed order. It either builds the instance or throws, naming the first
 * id it could not find. The included no-blocked-users layout is exposed as its own nested binding
 * rather than as a raw view.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.components.PageTitle;
import org.aldenex.queroteconhecer.util.view.NavigationView;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class ActivityBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built in bind by LayoutNoBlockedUsersBinding.bind, so the views inside the included layout are
   * checked there as well.
   */
  @NonNull
  public final LayoutNoBlockedUsersBinding includeNoBlockedUsers;

  @NonNull
  public final NavigationView navigationBottom;

  @NonNull
  public final PageTitle pageTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PlaceholderView placeholderBlockedUsers;

  @NonNull
  public final RecyclerView rvPretenders;

  @NonNull
  public final FrameLayout standardBottomSheet;

  private ActivityBlockedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoBlockedUsersBinding includeNoBlockedUsers,
      @NonNull NavigationView navigationBottom, @NonNull PageTitle pageTitle,
      @NonNull ProgressBar pbLoad, @NonNull PlaceholderView placeholderBlockedUsers,
      @NonNull RecyclerView rvPretenders, @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.includeNoBlockedUsers = includeNoBlockedUsers;
    this.navigationBottom = navigationBottom;
    this.pageTitle = pageTitle;
    this.pbLoad = pbLoad;
    this.placeholderBlockedUsers = placeholderBlockedUsers;
    this.rvPretenders = rvPretenders;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. Passing parent still
    // lets the root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.activity_blocked_users, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedUsersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null check. A break therefore leaves id holding the
    // first view not found, and lookups after it never run.
    missingId: {
      id = R.id.includeNoBlockedUsers;
      View includeNoBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (includeNoBlockedUsers == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the included layout, before any of the
      // ids below are checked.
      LayoutNoBlockedUsersBinding binding_includeNoBlockedUsers = LayoutNoBlockedUsersBinding.bind(includeNoBlockedUsers);

      id = R.id.navigationBottom;
      NavigationView navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      PageTitle pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholderBlockedUsers;
      PlaceholderView placeholderBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBlockedUsers == null) {
        break missingId;
      }

      id = R.id.rvPretenders;
      RecyclerView rvPretenders = ViewBindings.findChildViewById(rootView, id);
      if (rvPretenders == null) {
        break missingId;
      }

      // The layout id is standard_bottom_sheet, not the field's camel-case name, so search the
      // layout by this id.
      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException,
      // even though every lookup succeeded.
      return new ActivityBlockedUsersBinding((ConstraintLayout) rootView,
          binding_includeNoBlockedUsers, navigationBottom, pageTitle, pbLoad,
          placeholderBlockedUsers, rvPretenders, standardBottomSheet);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name; for example, if pbLoad is the first view absent, the message ends
    // in id/pbLoad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
