/*
 * Binds one notification setting row. inflate builds it, and bind finds the Material switch and
 * its label text by ID under the ConstraintLayout root. Both must be present, or bind throws and
 * names the first one absent. The public fields give callers the switch and the label without
 * further lookups.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.queroteconhecer.R;

public final class AdapterPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial sActivated;

  @NonNull
  public final MaterialTextView tvName;

  private AdapterPushNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial sActivated, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.sActivated = sActivated;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the row itself. It is added to the parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPushNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // sActivated is checked before tvName, so with both absent sActivated is the one reported.
    missingId: {
      id = R.id.sActivated;
      SwitchMaterial sActivated = ViewBindings.findChildViewById(rootView, id);
      if (sActivated == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new AdapterPushNotificationsBinding((ConstraintLayout) rootView, sActivated, tvName);
    }
    // Turns the int in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
