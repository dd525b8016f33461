/*
 * Binds the profile screen's layout into typed fields, mixing plain views, a custom
 * PlaceholderView and four nested bindings for included layouts. Either inflate path creates the
 * tree and passes its root to bind, which resolves each required id in a fixed order, wraps each
 * include in its own binding class as soon as it is found, and stops at the first absent id. The
 * object is built only when every lookup succeeds. Its fields are final and set once, and getRoot
 * hands back the very view given to bind.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

/**
 * A view binding class for the layout {@code activity_profile.xml}.
 * <p>
 * To get an instance of this class, use {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWarningClockDisapproved;

  @NonNull
  public final AppCompatImageView imgWaningDisapproved;

  /**
   * One of four fields, with includeTimer, includeToolbar and profileDisapproved, that holds a
   * nested binding and not a view. The views inside those layouts are reached through these
   * objects.
   */
  @NonNull
  public final ActivityProfileContentBinding includeProfileContent;

  @NonNull
  public final LayoutEditProfileTimerBinding includeTimer;

  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llWaning;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * The layout must put a PlaceholderView at this id. The generic lookup result is cast to the
   * declared type on assignment, so a view of another class fails with ClassCastException.
   */
  @NonNull
  public final PlaceholderView placeholderProfile;

  @NonNull
  public final ActivityProfileDisapprovedBinding profileDisapproved;

  @NonNull
  public final RecyclerView rvProfileImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView txtPremiumTitle;

  @NonNull
  public final View vwForeground;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument, so
   * no field is ever null.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvWarningClockDisapproved,
      @NonNull AppCompatImageView imgWaningDisapproved,
      @NonNull ActivityProfileContentBinding includeProfileContent,
      @NonNull LayoutEditProfileTimerBinding includeTimer,
      @NonNull AppbarAndToolbarBinding includeToolbar, @NonNull LinearLayout llWaning,
      @NonNull ProgressBar pbLoad, @NonNull PlaceholderView placeholderProfile,
      @NonNull ActivityProfileDisapprovedBinding profileDisapproved,
      @NonNull RecyclerView rvProfileImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView4, @NonNull AppCompatTextView txtPremiumTitle,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.cvWarningClockDisapproved = cvWarningClockDisapproved;
    this.imgWaningDisapproved = imgWaningDisapproved;
    this.includeProfileContent = includeProfileContent;
    this.includeTimer = includeTimer;
    this.includeToolbar = includeToolbar;
    this.llWaning = llWaning;
    this.pbLoad = pbLoad;
    this.placeholderProfile = placeholderProfile;
    this.profileDisapproved = profileDisapproved;
    this.rvProfileImage = rvProfileImage;
    this.scrollView = scrollView;
    this.textView4 = textView4;
    this.txtPremiumTitle = txtPremiumTitle;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attachToRoot is false. Attaching
    // afterwards by hand keeps bind working on the layout's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return. Control falls to
    // the error code below with id still set to the view that was missing.
    missingId: {
      id = R.id.cvWarningClockDisapproved;
      CardView cvWarningClockDisapproved = ViewBindings.findChildViewById(rootView, id);
      if (cvWarningClockDisapproved == null) {
        break missingId;
      }

      id = R.id.imgWaningDisapproved;
      AppCompatImageView imgWaningDisapproved = ViewBindings.findChildViewById(rootView, id);
      if (imgWaningDisapproved == null) {
        break missingId;
      }

      id = R.id.includeProfileContent;
      View includeProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileContent == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and may throw for a view missing inside the
      // include, before any later id here is tried.
      ActivityProfileContentBinding binding_includeProfileContent = ActivityProfileContentBinding.bind(includeProfileContent);

      id = R.id.includeTimer;
      View includeTimer = ViewBindings.findChildViewById(rootView, id);
      if (includeTimer == null) {
        break missingId;
      }
      // Bound right after it is found, like the other includes, so a fault inside the timer layout
      // is reported before the toolbar is even looked up.
      LayoutEditProfileTimerBinding binding_includeTimer = LayoutEditProfileTimerBinding.bind(includeTimer);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      AppbarAndToolbarBinding binding_includeToolbar = AppbarAndToolbarBinding.bind(includeToolbar);

      id = R.id.llWaning;
      LinearLayout llWaning = ViewBindings.findChildViewById(rootView, id);
      if (llWaning == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholderProfile;
      PlaceholderView placeholderProfile = ViewBindings.findChildViewById(rootView, id);
      if (placeholderProfile == null) {
        break missingId;
      }

      id = R.id.profileDisapproved;
      // Looked up as a plain View, since only its children matter here; the typed access comes
      // from the binding built on the next line.
      View profileDisapproved = ViewBindings.findChildViewById(rootView, id);
      if (profileDisapproved == null) {
        break missingId;
      }
      // The resulting binding is stored in profileDisapproved, the only nested-binding field whose
      // name lacks the include prefix.
      ActivityProfileDisapprovedBinding binding_profileDisapproved = ActivityProfileDisapprovedBinding.bind(profileDisapproved);

      id = R.id.rvProfileImage;
      RecyclerView rvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtPremiumTitle;
      AppCompatTextView txtPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumTitle == null) {
        break missingId;
      }

      id = R.id.vwForeground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all thirteen lookups have already succeeded.
      return new ActivityProfileBinding((ConstraintLayout) rootView, cvWarningClockDisapproved,
          imgWaningDisapproved, binding_includeProfileContent, binding_includeTimer,
          binding_includeToolbar, llWaning, pbLoad, placeholderProfile, binding_profileDisapproved,
          rvProfileImage, scrollView, textView4, txtPremiumTitle, vwForeground);
    }
    // getResourceName gives the qualified form, such as "org.aldenex.queroteconhecer:id/pbLoad".
    // The failure surfaces as a NullPointerException, so callers never receive a partially filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
