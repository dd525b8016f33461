/*
 * Wraps the login screen's inflated layout and holds a typed reference to each child view the
 * screen uses: two buttons, a pager with its circle indicator, a progress bar, three text views,
 * three plain views, the nested floater binding and the root itself. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing root to bind. Both paths end
 * in bind, which finds every child by id in a fixed order. It throws as soon as one is absent, so
 * a returned instance always has every field set.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import org.aldenex.queroteconhecer.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final and
 * public, so callers read views straight off the binding and cannot swap them.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginFacebook;

  @NonNull
  public final AppCompatButton btnLoginPhone;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final ContentFloaterImageBinding includeContentFloater;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtLoginPrivacy;

  @NonNull
  public final AppCompatTextView txtLoginTerms;

  @NonNull
  public final AppCompatTextView txtText;

  @NonNull
  public final View vwLoad;

  @NonNull
  public final View vwLoginPrivacy;

  @NonNull
  public final View vwLoginTerms;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginFacebook, @NonNull AppCompatButton btnLoginPhone,
      @NonNull ViewPager homeViewPager, @NonNull ContentFloaterImageBinding includeContentFloater,
      @NonNull CircleIndicator indicator, @NonNull ConstraintLayout layoutContent,
      @NonNull ProgressBar pbLoad, @NonNull AppCompatTextView txtLoginPrivacy,
      @NonNull AppCompatTextView txtLoginTerms, @NonNull AppCompatTextView txtText,
      @NonNull View vwLoad, @NonNull View vwLoginPrivacy, @NonNull View vwLoginTerms) {
    this.rootView = rootView;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginPhone = btnLoginPhone;
    this.homeViewPager = homeViewPager;
    this.includeContentFloater = includeContentFloater;
    this.indicator = indicator;
    this.layoutContent = layoutContent;
    this.pbLoad = pbLoad;
    this.txtLoginPrivacy = txtLoginPrivacy;
    this.txtLoginTerms = txtLoginTerms;
    this.txtText = txtText;
    this.vwLoad = vwLoad;
    this.vwLoginPrivacy = vwLoginPrivacy;
    this.vwLoginTerms = vwLoginTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. The caller must
    // attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching then happens only through addView when asked. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking for null. A break then leaves id naming the
    // first missing view in this order, and the code after the block turns that id into the
    // exception message.
    missingId: {
      id = R.id.btnLoginFacebook;
      AppCompatButton btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btnLoginPhone;
      AppCompatButton btnLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPhone == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.includeContentFloater;
      View includeContentFloater = ViewBindings.findChildViewById(rootView, id);
      if (includeContentFloater == null) {
        break missingId;
      }
      // The included root is found first, then its children are bound by
      // ContentFloaterImageBinding's own bind. A missing child there surfaces from that call, not
      // from this block.
      ContentFloaterImageBinding binding_includeContentFloater = ContentFloaterImageBinding.bind(includeContentFloater);

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No id lookup is done here, because this view is the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException before the later lookups run.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.txtLoginPrivacy;
      AppCompatTextView txtLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.txtLoginTerms;
      AppCompatTextView txtLoginTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTerms == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      id = R.id.vwLoginPrivacy;
      View vwLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vwLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.vwLoginTerms;
      View vwLoginTerms = ViewBindings.findChildViewById(rootView, id);
      if (vwLoginTerms == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups found a view. The root cast repeats the
      // one stored as layoutContent.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLoginFacebook, btnLoginPhone,
          homeViewPager, binding_includeContentFloater, indicator, layoutContent, pbLoad,
          txtLoginPrivacy, txtLoginTerms, txtText, vwLoad, vwLoginPrivacy, vwLoginTerms);
    }
    // The resource name has the form package:id/name, for example
    // "org.aldenex.queroteconhecer:id/pbLoad", so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
