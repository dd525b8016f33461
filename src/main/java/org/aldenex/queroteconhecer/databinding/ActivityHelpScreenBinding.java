/*
 * Binds the activity_help_screen layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. It holds chat and send-email buttons, two CardViews, back and floater images,
 * and two text views, eight children in all. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up each child in field order and stores them only when none is
 * missing. getRoot returns the NestedScrollView, so its return type differs from the
 * ConstraintLayout-rooted bindings beside it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class ActivityHelpScreenBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind needs a root of that type and getRoot returns it without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnChat and cvChat are separate fields found by their own ids; bind checks each for presence
   * and nothing about how they are nested.
   */
  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final AppCompatButton btnSendEmail;

  @NonNull
  public final CardView cvChat;

  @NonNull
  public final CardView cvSendEmail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFloater;

  @NonNull
  public final AppCompatTextView tvHelpFloater;

  @NonNull
  public final AppCompatTextView tvHelpTitle;

  /**
   * Takes every view already resolved; bind is the only caller, so no argument can be null.
   */
  private ActivityHelpScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnChat, @NonNull AppCompatButton btnSendEmail,
      @NonNull CardView cvChat, @NonNull CardView cvSendEmail, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFloater, @NonNull AppCompatTextView tvHelpFloater,
      @NonNull AppCompatTextView tvHelpTitle) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnSendEmail = btnSendEmail;
    this.cvChat = cvChat;
    this.cvSendEmail = cvSendEmail;
    this.ivBack = ivBack;
    this.ivFloater = ivFloater;
    this.tvHelpFloater = tvHelpFloater;
    this.tvHelpTitle = tvHelpTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the scroll view itself; when the caller asks
    // for attaching, addView adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_help_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // All eight lookups share one exit: a null result breaks to the throw with id holding that
    // view's id, and only when all succeed does the return run.
    missingId: {
      id = R.id.btnChat;
      AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      AppCompatButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      // The card views are looked up after both buttons, so if btnSendEmail and cvChat are both
      // absent the error names btnSendEmail.
      id = R.id.cvChat;
      CardView cvChat = ViewBindings.findChildViewById(rootView, id);
      if (cvChat == null) {
        break missingId;
      }

      id = R.id.cvSendEmail;
      CardView cvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvSendEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFloater;
      AppCompatImageView ivFloater = ViewBindings.findChildViewById(rootView, id);
      if (ivFloater == null) {
        break missingId;
      }

      id = R.id.tvHelpFloater;
      AppCompatTextView tvHelpFloater = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFloater == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      AppCompatTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if bind was given a root of
      // another type, even with every child present.
      return new ActivityHelpScreenBinding((NestedScrollView) rootView, btnChat, btnSendEmail,
          cvChat, cvSendEmail, ivBack, ivFloater, tvHelpFloater, tvHelpTitle);
    }
    // The failing numeric id is turned into its resource name so the message tells which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
