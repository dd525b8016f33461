/*
 * Gives typed access to the views of the activity_notification_email layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. Bind
 * finds each required child by id in a fixed order and wraps the included toolbar in its own
 * binding. Bind either returns a full instance or throws, so no public field is null once an
 * instance exists.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityNotificationEmailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  /**
   * A nested binding, not a raw view, made by AppbarAndToolbarBinding.bind from the root of the
   * include.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final SwitchCompat swtMatch;

  @NonNull
  public final SwitchCompat swtMessage;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final View vwEmail;

  @NonNull
  public final View vwLoad;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityNotificationEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtEmail, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ProgressBar pbLoad, @NonNull SwitchCompat swtMatch,
      @NonNull SwitchCompat swtMessage, @NonNull AppCompatTextView txtEmail,
      @NonNull View vwEmail, @NonNull View vwLoad) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.swtMatch = swtMatch;
    this.swtMessage = swtMessage;
    this.txtEmail = txtEmail;
    this.vwEmail = vwEmail;
    this.vwLoad = vwLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. The add is done below, so bind always gets the layout's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notification_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationEmailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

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

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.vwEmail;
      View vwEmail = ViewBindings.findChildViewById(rootView, id);
      if (vwEmail == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here even though every lookup passed.
      return new ActivityNotificationEmailBinding((ConstraintLayout) rootView, edtEmail,
          binding_includeToolbar, pbLoad, swtMatch, swtMessage, txtEmail, vwEmail, vwLoad);
    }
    // Reached only through a break, with id left at the failed lookup. If pbLoad and vwLoad were
    // both missing, id is R.id.pbLoad because it is checked first, and the message ends with its
    // name in package:type/entry form, such as ':id/pbLoad'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
