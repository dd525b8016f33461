/*
 * Gives typed access to the views of the fragment_sms_code layout: two buttons, an app bar, a
 * toolbar, an icon, a progress bar, a RecyclerView and a title text. inflate creates the view tree
 * from the layout and passes it to bind, which resolves each of the eight children by id in a
 * fixed order. Only when all are found does it build the binding around the ConstraintLayout root;
 * otherwise it throws for the first id that failed.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.aldenex.queroteconhecer.R;

public final class FragmentSmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatButton btNotReceive;

  /**
   * The app bar and the toolbar are held as two separate fields, and each is looked up directly
   * under the root.
   */
  @NonNull
  public final AppBarLayout includeToolbar;

  @NonNull
  public final AppCompatImageView ivPageIcon;

  @NonNull
  public final ProgressBar pbSubmittingCode;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  private FragmentSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatButton btNotReceive,
      @NonNull AppBarLayout includeToolbar, @NonNull AppCompatImageView ivPageIcon,
      @NonNull ProgressBar pbSubmittingCode, @NonNull RecyclerView rvCode,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btNotReceive = btNotReceive;
    this.includeToolbar = includeToolbar;
    this.ivPageIcon = ivPageIcon;
    this.pbSubmittingCode = pbSubmittingCode;
    this.rvCode = rvCode;
    this.toolbar = toolbar;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root, not parent; parent only
    // supplies layout params, and the optional attach happens next.
    View root = inflater.inflate(R.layout.fragment_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks run in field order and stop at the first gap: if both btNext and rvCode are missing,
    // only btNext is reported.
    missingId: {
      id = R.id.btNext;
      // The view's class is inferred from the variable type, so an id bound to a different widget
      // class fails with ClassCastException rather than with the missing-view error.
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btNotReceive;
      AppCompatButton btNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (btNotReceive == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      AppBarLayout includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }

      id = R.id.ivPageIcon;
      AppCompatImageView ivPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIcon == null) {
        break missingId;
      }

      id = R.id.pbSubmittingCode;
      ProgressBar pbSubmittingCode = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmittingCode == null) {
        break missingId;
      }

      id = R.id.rvCode;
      RecyclerView rvCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentSmsCodeBinding((ConstraintLayout) rootView, btNext, btNotReceive,
          includeToolbar, ivPageIcon, pbSubmittingCode, rvCode, toolbar, txtPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
