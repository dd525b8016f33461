/*
 * Holds typed references to the views of the register page layout, with the included toolbar
 * exposed through its own binding. inflate creates the layout and passes its root to bind. bind
 * finds each ID in order, binds the toolbar's root as soon as it is found, and either builds the
 * binding or throws naming the first ID not found. Fields are final and set only in the private
 * constructor.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.RevealLayout;

/**
 * Binds the views of R.layout.activity_register_page.
 */
public final class ActivityRegisterPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdvance;

  /**
   * Bound through AppbarAndToolbarBinding; the toolbar's inner views are fields of that binding,
   * not of this class.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoadRegister;

  /**
   * Typed as RevealLayout, so a view of another class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RevealLayout revealLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View vwLoadRegister;

  private ActivityRegisterPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdvance, @NonNull AppbarAndToolbarBinding includeToolbar,
      @NonNull ProgressBar pbLoadRegister, @NonNull RevealLayout revealLayout,
      @NonNull ViewPager viewPager, @NonNull View vwLoadRegister) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.includeToolbar = includeToolbar;
    this.pbLoadRegister = pbLoadRegister;
    this.revealLayout = revealLayout;
    this.viewPager = viewPager;
    this.vwLoadRegister = vwLoadRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unresolved and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, since inflating attached would return
    // the parent; addView then attaches the root itself.
    View root = inflater.inflate(R.layout.activity_register_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPageBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, so a failed lookup names the missing view.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block, so the
    // lines after it run only on failure, with id on the missing view.
    missingId: {
      id = R.id.btnAdvance;
      AppCompatButton btnAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvance == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Found as a plain View because the ID is on an included layout's root, which
      // AppbarAndToolbarBinding.bind then wraps.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoadRegister;
      ProgressBar pbLoadRegister = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadRegister == null) {
        break missingId;
      }

      id = R.id.revealLayout;
      RevealLayout revealLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vwLoadRegister;
      View vwLoadRegister = ViewBindings.findChildViewById(rootView, id);
      if (vwLoadRegister == null) {
        break missingId;
      }

      return new ActivityRegisterPageBinding((ConstraintLayout) rootView, btnAdvance,
          binding_includeToolbar, pbLoadRegister, revealLayout, viewPager, vwLoadRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
