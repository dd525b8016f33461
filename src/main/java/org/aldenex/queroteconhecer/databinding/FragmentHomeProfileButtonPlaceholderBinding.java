/*
 * Binds the placeholder version of the profile button row: three floating action buttons, each
 * with a text label, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which resolves all six children in field order. The first missing child ends
 * the lookup and is reported by resource name, so a partly built binding is never returned. The
 * btnFilter and btnSetting IDs are also bound as Chips by the button row binding, so each binding
 * must be given the tree it matches.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomeProfileButtonPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnFilter;

  @NonNull
  public final FloatingActionButton btnProfile;

  @NonNull
  public final FloatingActionButton btnSetting;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtProfile;

  @NonNull
  public final AppCompatTextView txtSetting;

  private FragmentHomeProfileButtonPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnFilter, @NonNull FloatingActionButton btnProfile,
      @NonNull FloatingActionButton btnSetting, @NonNull AppCompatTextView txtFilter,
      @NonNull AppCompatTextView txtProfile, @NonNull AppCompatTextView txtSetting) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnProfile = btnProfile;
    this.btnSetting = btnSetting;
    this.txtFilter = txtFilter;
    this.txtProfile = txtProfile;
    this.txtSetting = txtSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileButtonPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileButtonPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params without adding the view, so a caller that
    // passes attachToParent false must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.fragment_home_profile_button_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileButtonPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Buttons are checked before labels, so if a button and a label are both missing the error
      // names the button.
      id = R.id.btnFilter;
      FloatingActionButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      FloatingActionButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      FloatingActionButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      AppCompatTextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      AppCompatTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here after all six lookups pass.
      return new FragmentHomeProfileButtonPlaceholderBinding((ConstraintLayout) rootView, btnFilter,
          btnProfile, btnSetting, txtFilter, txtProfile, txtSetting);
    }
    // Resolving the name here turns the numeric ID into readable text for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
