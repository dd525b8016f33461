/*
 * Binds a row of three Chip views under a ConstraintLayout root; FragmentHomeProfileDataBinding
 * reaches it through its includeButton field. bind checks each chip in field order and throws
 * naming the first absent ID. Otherwise it builds a holder of final references to the root and the
 * chips.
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

import com.google.android.material.chip.Chip;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomeProfileButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnFilter;

  @NonNull
  public final Chip btnPremiumFeatures;

  @NonNull
  public final Chip btnSetting;

  private FragmentHomeProfileButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip btnFilter, @NonNull Chip btnPremiumFeatures, @NonNull Chip btnSetting) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnPremiumFeatures = btnPremiumFeatures;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is created without attaching. The addView call then attaches it only on
    // request, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.fragment_home_profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnFilter;
      // These IDs are shared with the button placeholder layout, where they name
      // FloatingActionButtons. Binding that tree here fails with ClassCastException on the Chip
      // assignment.
      Chip btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnPremiumFeatures;
      Chip btnPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumFeatures == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Chip btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      return new FragmentHomeProfileButtonBinding((ConstraintLayout) rootView, btnFilter,
          btnPremiumFeatures, btnSetting);
    }
    // Reached only after a break, with id naming the chip that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
