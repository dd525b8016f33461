/*
 * Binds activity_setting to typed fields: two includes, wrapped as ActivitySettingContentBinding
 * and AppbarAndToolbarBinding, plus a progress bar, a PlaceholderView and a plain View. inflate
 * builds the tree and passes its root to bind. bind checks each id in declaration order and builds
 * each nested binding as soon as its include is found. The toolbar uses the same binding type as
 * ActivitySchoolingBinding, so both layouts expose their toolbars through a field of one type.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivitySettingContentBinding includeContentSetting;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PlaceholderView placeholderSetting;

  @NonNull
  public final View vwForeground;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivitySettingContentBinding includeContentSetting,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ProgressBar pbLoad,
      @NonNull PlaceholderView placeholderSetting, @NonNull View vwForeground) {
    this.rootView = rootView;
    this.includeContentSetting = includeContentSetting;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.placeholderSetting = placeholderSetting;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached afterwards by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeContentSetting;
      View includeContentSetting = ViewBindings.findChildViewById(rootView, id);
      if (includeContentSetting == null) {
        break missingId;
      }
      // Bound right after its include is found and before includeToolbar is looked up, so a
      // failure inside this nested bind surfaces ahead of any later missing id.
      ActivitySettingContentBinding binding_includeContentSetting = ActivitySettingContentBinding.bind(includeContentSetting);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The same toolbar binding type used by ActivitySchoolingBinding, reached here through
      // includeToolbar.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholderSetting;
      PlaceholderView placeholderSetting = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSetting == null) {
        break missingId;
      }

      id = R.id.vwForeground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_includeContentSetting,
          binding_includeToolbar, pbLoad, placeholderSetting, vwForeground);
    }
    // Example: if both includes and pbLoad resolve but placeholderSetting does not, id is
    // R.id.placeholderSetting here, and vwForeground is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
