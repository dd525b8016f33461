/*
 * Binds the no-code screen's views: two buttons, a logo image, three text views, the nested
 * toolbar binding and the root ConstraintLayout. inflate creates the layout and calls bind, which
 * looks up each child by id in order. It throws NullPointerException naming the first one that is
 * missing, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * The constructor is private, so bind is the only way to get an instance. The root is stored both
 * privately and as the public layoutContent.
 */
public final class ActivityNoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShowMore;

  @NonNull
  public final AppCompatButton btnToHome;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView txtCodeNeed;

  @NonNull
  public final AppCompatTextView txtCodeReturn;

  @NonNull
  public final AppCompatTextView txtRequestCode;

  private ActivityNoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShowMore, @NonNull AppCompatButton btnToHome,
      @NonNull AppCompatImageView imgLogo, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView txtCodeNeed,
      @NonNull AppCompatTextView txtCodeReturn, @NonNull AppCompatTextView txtRequestCode) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.btnToHome = btnToHome;
    this.imgLogo = imgLogo;
    this.includeToolbar = includeToolbar;
    this.layoutContent = layoutContent;
    this.txtCodeNeed = txtCodeNeed;
    this.txtCodeReturn = txtCodeReturn;
    this.txtRequestCode = txtRequestCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment is used, so the root gets no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under the
    // caller's control. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoCodeBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break leaves id set to that view's id. The lookups after it are
    // skipped, so the message names only the first absent view.
    missingId: {
      id = R.id.btnShowMore;
      AppCompatButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btnToHome;
      AppCompatButton btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included layout's root is found here first. AppbarAndToolbarBinding.bind then binds
      // its children and may throw on its own.
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      // The root is taken as this field without any lookup. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.txtCodeNeed;
      AppCompatTextView txtCodeNeed = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeNeed == null) {
        break missingId;
      }

      id = R.id.txtCodeReturn;
      AppCompatTextView txtCodeReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeReturn == null) {
        break missingId;
      }

      id = R.id.txtRequestCode;
      AppCompatTextView txtRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestCode == null) {
        break missingId;
      }

      return new ActivityNoCodeBinding((ConstraintLayout) rootView, btnShowMore, btnToHome, imgLogo,
          binding_includeToolbar, layoutContent, txtCodeNeed, txtCodeReturn, txtRequestCode);
    }
    // The message carries the full resource name, for example
    // "org.aldenex.queroteconhecer:id/txtCodeNeed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
