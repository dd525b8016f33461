package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * The binder for the activity_pretender_detail.xml layout file.
 */
public final class ActivityPretenderDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ActivityPretenderDetailButtonBinding includeButton;

  @NonNull
  public final ActivityPretenderDetailContentBinding includeContent;

  @NonNull
  public final ActivityPretenderDetailHeaderBinding includeHeader;

  @NonNull
  public final LayoutPretenderDetailBinding includeLayoutPretenderDetail;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ScrollView svPretenderDetails;

  @NonNull
  public final View vwBottom;

  @NonNull
  public final View vwPopup;

  private ActivityPretenderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ActivityPretenderDetailButtonBinding includeButton,
      @NonNull ActivityPretenderDetailContentBinding includeContent,
      @NonNull ActivityPretenderDetailHeaderBinding includeHeader,
      @NonNull LayoutPretenderDetailBinding includeLayoutPretenderDetail,
      @NonNull ConstraintLayout layoutRoot, @NonNull ScrollView svPretenderDetails,
      @NonNull View vwBottom, @NonNull View vwPopup) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.includeButton = includeButton;
    this.includeContent = includeContent;
    this.includeHeader = includeHeader;
    this.includeLayoutPretenderDetail = includeLayoutPretenderDetail;
    this.layoutRoot = layoutRoot;
    this.svPretenderDetails = svPretenderDetails;
    this.vwBottom = vwBottom;
    this.vwPopup = vwPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated binding always includes a root view that is the same as what is returned by
   * getRoot(). Inflates the layout, attaching it to the given parent if attachToParent is true.
   * @param inflater  The layout inflater used to inflate the view.
   * @param parent    The parent view, if applicable (based on attachToParent).
   * @param attachToParent whether to attach the result to the parent view.
   * @return The new instance of the class holding the inflated view.
   */
  @NonNull
  public static ActivityPretenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, but returns
    // the layout's own root instead of the parent, which bind needs. Adding it afterwards keeps
    // that root. attachToParent true with a null parent throws NullPointerException at addView.
    View rootView = inflater.inflate(R.layout.activity_pretender_detail, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater The layout inflater used to inflate the view.
   * @return The new instance of the class holding the inflated view.
   */
  @NonNull
  public static ActivityPretenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views below the given root view.
   * @param rootView The root view of the layout.
   * @return The new instance of the class binding the provided rootView.
   * @exception NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityPretenderDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first
    // required view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.includeButton;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // Binds the included layout's root to its own binding class, whose bind throws on its own
      // missing views before this class is built.
      ActivityPretenderDetailButtonBinding binding_includeButton = ActivityPretenderDetailButtonBinding.bind(includeButton);

      id = R.id.includeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      ActivityPretenderDetailContentBinding binding_includeContent = ActivityPretenderDetailContentBinding.bind(includeContent);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      ActivityPretenderDetailHeaderBinding binding_includeHeader = ActivityPretenderDetailHeaderBinding.bind(includeHeader);

      id = R.id.includeLayoutPretenderDetail;
      View includeLayoutPretenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutPretenderDetail == null) {
        break missingId;
      }
      LayoutPretenderDetailBinding binding_includeLayoutPretenderDetail = LayoutPretenderDetailBinding.bind(includeLayoutPretenderDetail);

      // layoutRoot is the root view itself rather than a lookup, because findChildViewById
      // searches only below the root. The cast throws ClassCastException if the layout's root
      // stops being a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.svPretenderDetails;
      ScrollView svPretenderDetails = ViewBindings.findChildViewById(rootView, id);
      if (svPretenderDetails == null) {
        break missingId;
      }

      id = R.id.vwBottom;
      View vwBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwBottom == null) {
        break missingId;
      }

      id = R.id.vwPopup;
      View vwPopup = ViewBindings.findChildViewById(rootView, id);
      if (vwPopup == null) {
        break missingId;
      }

      // rootView and layoutRoot are the same object, so getRoot() and layoutRoot refer to one
      // view.
      return new ActivityPretenderDetailBinding((ConstraintLayout) rootView, constraintLayout2,
          binding_includeButton, binding_includeContent, binding_includeHeader,
          binding_includeLayoutPretenderDetail, layoutRoot, svPretenderDetails, vwBottom, vwPopup);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable name instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
