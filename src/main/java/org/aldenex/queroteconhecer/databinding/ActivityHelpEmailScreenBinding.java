/*
 * Binds the activity_help_email_screen layout: a ConstraintLayout root with a message field, its
 * TextInputLayout, a text view, a plain view, a progress bar and an included toolbar. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the six children in field
 * order, wraps the toolbar include in an AppbarAndToolbarBinding, and throws a
 * NullPointerException naming the first view it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.aldenex.queroteconhecer.R;

public final class ActivityHelpEmailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  /**
   * Holds the toolbar include as its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final View vwMessage;

  /**
   * Private; bind is the only caller and passes it only views that were all found.
   */
  private ActivityHelpEmailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ProgressBar pbLoad, @NonNull TextInputLayout tilMessage,
      @NonNull AppCompatTextView txtMessage, @NonNull View vwMessage) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.tilMessage = tilMessage;
    this.txtMessage = txtMessage;
    this.vwMessage = vwMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the inflater returns the layout's own top view rather than the
    // parent, and that view is what bind works on; addView then attaches it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_help_email_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpEmailScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still naming the view that
    // could not be found; only a full run reaches the return.
    missingId: {
      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root becomes a nested binding as soon as it is found, before pbLoad,
      // tilMessage, txtMessage and vwMessage are checked.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      // tilMessage and edtMessage are found separately by their own ids; bind checks only that
      // each exists, not how one sits inside the other.
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.vwMessage;
      View vwMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type ends in
      // ClassCastException instead of the missing-view error.
      return new ActivityHelpEmailScreenBinding((ConstraintLayout) rootView, edtMessage,
          binding_includeToolbar, pbLoad, tilMessage, txtMessage, vwMessage);
    }
    // If edtMessage is the first view absent, its id never changes again, so the message gives
    // edtMessage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
