/*
 * Binds the activity_gift_card layout: a ConstraintLayout root holding an advance button, a code
 * field, a progress bar, a text view and an included toolbar layout. Each inflate overload
 * inflates the layout and hands its root to bind. bind finds each child by id in field order,
 * wraps the included toolbar in its own AppbarAndToolbarBinding, and throws on the first view it
 * cannot find. Callers reach the toolbar's inner views through includeToolbar rather than through
 * a direct field.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdvance;

  @NonNull
  public final AppCompatEditText edtCode;

  /**
   * A nested binding rather than a raw View, so the toolbar's children are reached as
   * includeToolbar.<field>.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtText;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ActivityGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdvance, @NonNull AppCompatEditText edtCode,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull ProgressBar pbLoad,
      @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.edtCode = edtCode;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own top view because the attach flag passed to the inflater is
    // false; attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this labelled block, skipping the constructor call and reaching
    // the throw below with id set to the view that was missing.
    missingId: {
      id = R.id.btnAdvance;
      AppCompatButton btnAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvance == null) {
        break missingId;
      }

      id = R.id.edtCode;
      AppCompatEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include tag's id is found as a plain View, since only its own binding knows the type
      // of its root.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping happens right away, before pbLoad and txtText are looked up, so the nested bind
      // runs even if a later lookup then fails.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new ActivityGiftCardBinding((ConstraintLayout) rootView, btnAdvance, edtCode,
          binding_includeToolbar, pbLoad, txtText);
    }
    // The id left from the last lookup is turned into its resource name for the message, for
    // example a missing txtText is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
