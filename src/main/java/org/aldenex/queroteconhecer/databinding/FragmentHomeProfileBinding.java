/*
 * Binds the profile screen's top-level views and its two included sub-layouts, exposing each as a
 * field. bind looks the children up in declaration order and stops at the first one missing,
 * reporting its ID. Included layouts are not exposed as raw views: their roots are passed to their
 * own binding classes, so the data include also carries its nested button binding. A missing view
 * inside an include throws from that inner bind, naming the inner ID.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnExit;

  /**
   * Nested binding for the included data layout. Its own includeButton field holds the chip row,
   * so callers reach those chips through includeData.includeButton.
   */
  @NonNull
  public final FragmentHomeProfileDataBinding includeData;

  @NonNull
  public final ConstraintLayout includeHomeProfileContent;

  @NonNull
  public final FragentPremiumFeaturesDataBinding includePremiumFeaturesData;

  /**
   * Typed as a ConstraintLayout container rather than a ProgressBar, so only layout and View
   * methods are reachable through it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ScrollView scrollView;

  private FragmentHomeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnExit, @NonNull FragmentHomeProfileDataBinding includeData,
      @NonNull ConstraintLayout includeHomeProfileContent,
      @NonNull FragentPremiumFeaturesDataBinding includePremiumFeaturesData,
      @NonNull ConstraintLayout progressBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.includeData = includeData;
    this.includeHomeProfileContent = includeHomeProfileContent;
    this.includePremiumFeaturesData = includePremiumFeaturesData;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.includeData;
      // Looked up as a plain View because only its root is needed here; the typed children are
      // resolved by the nested bind.
      View includeData = ViewBindings.findChildViewById(rootView, id);
      if (includeData == null) {
        break missingId;
      }
      // Runs the whole nested lookup now, so an incomplete included layout throws here, naming the
      // inner ID, before the remaining outer views are checked.
      FragmentHomeProfileDataBinding binding_includeData = FragmentHomeProfileDataBinding.bind(includeData);

      id = R.id.includeHomeProfileContent;
      ConstraintLayout includeHomeProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeProfileContent == null) {
        break missingId;
      }

      id = R.id.includePremiumFeaturesData;
      View includePremiumFeaturesData = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumFeaturesData == null) {
        break missingId;
      }
      FragentPremiumFeaturesDataBinding binding_includePremiumFeaturesData = FragentPremiumFeaturesDataBinding.bind(includePremiumFeaturesData);

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentHomeProfileBinding((ConstraintLayout) rootView, btnExit,
          binding_includeData, includeHomeProfileContent, binding_includePremiumFeaturesData,
          progressBar, scrollView);
    }
    // id still holds the last ID assigned before the break, so the message names the view that
    // failed, for example progressBar if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
