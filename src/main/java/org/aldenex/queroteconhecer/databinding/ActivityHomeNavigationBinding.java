/*
 * Gives typed, final references to the views of the activity_home_navigation layout, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds the six navigation items by id, reuses the root itself as the content layout,
 * and only then calls the private constructor. A binding object therefore exists only when every
 * lookup has succeeded; otherwise bind throws a NullPointerException and no instance is created.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.NavigationItemView;

public final class ActivityHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationItemView layoutChat;

  /**
   * This is the same object as the root view, because bind casts rootView into this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NavigationItemView layoutHelp;

  @NonNull
  public final NavigationItemView layoutLikes;

  @NonNull
  public final NavigationItemView layoutPretender;

  @NonNull
  public final NavigationItemView layoutProfile;

  @NonNull
  public final NavigationItemView layoutSettings;

  private ActivityHomeNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationItemView layoutChat, @NonNull ConstraintLayout layoutContent,
      @NonNull NavigationItemView layoutHelp, @NonNull NavigationItemView layoutLikes,
      @NonNull NavigationItemView layoutPretender, @NonNull NavigationItemView layoutProfile,
      @NonNull NavigationItemView layoutSettings) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.layoutContent = layoutContent;
    this.layoutHelp = layoutHelp;
    this.layoutLikes = layoutLikes;
    this.layoutPretender = layoutPretender;
    this.layoutProfile = layoutProfile;
    this.layoutSettings = layoutSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params and is attached nowhere,
    // so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, so the call returns
    // the layout's own root and not parent; parent only supplies layout params. A true
    // attachToParent therefore needs a non-null parent, and the view is added to it by addView
    // below.
    View root = inflater.inflate(R.layout.activity_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNavigationBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_chat;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // cast to NavigationItemView comes from the generic return type, so a view of another class
      // carrying this id fails with ClassCastException rather than the missing-view exception.
      NavigationItemView layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      // Nothing is looked up here, so this step cannot end the block. It runs after the
      // layout_chat check, so a missing layout_chat is reported before a root of the wrong type
      // would raise ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layout_help;
      NavigationItemView layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_likes;
      NavigationItemView layoutLikes = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikes == null) {
        break missingId;
      }

      id = R.id.layout_pretender;
      NavigationItemView layoutPretender = ViewBindings.findChildViewById(rootView, id);
      if (layoutPretender == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      NavigationItemView layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      NavigationItemView layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so every @NonNull field receives a real
      // view.
      return new ActivityHomeNavigationBinding((ConstraintLayout) rootView, layoutChat,
          layoutContent, layoutHelp, layoutLikes, layoutPretender, layoutProfile,
          layoutSettings);
    }
    // Only the first absent id in checking order is reported, e.g. "Missing required view with ID:
    // org.aldenex.queroteconhecer:id/layout_help". Views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
