/*
 * Binds the warning alert card layout. It inflates the layout or takes an existing root and
 * resolves the dismiss button, the icon and the title and message texts into final fields. Callers
 * attach getRoot() and set text or click handling through those fields. The root must be a
 * CardView, and all four children must exist, or bind throws.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class AlertWarningTextLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final AppCompatImageView ivWarningIcon;

  @NonNull
  public final AppCompatTextView txtWarningMessage;

  @NonNull
  public final AppCompatTextView txtWarningTitle;

  private AlertWarningTextLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDismiss, @NonNull AppCompatImageView ivWarningIcon,
      @NonNull AppCompatTextView txtWarningMessage, @NonNull AppCompatTextView txtWarningTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.ivWarningIcon = ivWarningIcon;
    this.txtWarningMessage = txtWarningMessage;
    this.txtWarningTitle = txtWarningTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWarningTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWarningTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.alert_warning_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWarningTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, icon, message, title; id keeps the last attempted one, so a missing
    // btnDismiss is reported even when later views are also absent.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      AppCompatImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.txtWarningMessage;
      AppCompatTextView txtWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      id = R.id.txtWarningTitle;
      AppCompatTextView txtWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all four views are found.
      return new AlertWarningTextLayoutBinding((CardView) rootView, btnDismiss, ivWarningIcon,
          txtWarningMessage, txtWarningTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
