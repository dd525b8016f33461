/*
 * Binds the account-paused layout, a root ConstraintLayout with one button. inflate inflates it
 * and calls bind, which looks up the button by ID and throws if it is absent. Once an instance
 * exists, btnActivateAccount is never null.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * Binds the views of R.layout.layout_account_paused.
 */
public final class LayoutAccountPausedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateAccount;

  private LayoutAccountPausedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActivateAccount) {
    this.rootView = rootView;
    this.btnActivateAccount = btnActivateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountPausedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. When attachToParent is true, that
    // root is then added to the parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_account_paused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountPausedBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // With a single lookup, id is always R.id.btnActivateAccount when a break leaves the block.
    missingId: {
      id = R.id.btnActivateAccount;
      AppCompatButton btnActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateAccount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new LayoutAccountPausedBinding((ConstraintLayout) rootView, btnActivateAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
