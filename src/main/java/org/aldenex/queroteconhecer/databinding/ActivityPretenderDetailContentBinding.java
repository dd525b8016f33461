package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

/**
 * The binder for the activity_pretender_detail_content.xml layout file.
 */
public final class ActivityPretenderDetailContentBinding implements ViewBinding {

  /**
   * Root of the content layout; all nine views below are required and found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupChatWithSomeone;

  @NonNull
  public final AppCompatImageView imgChatWithSomeone;

  @NonNull
  public final AppCompatImageView imgDistance;

  @NonNull
  public final AppCompatImageView imgSchooling;

  @NonNull
  public final AppCompatTextView txtAboutMe;

  @NonNull
  public final AppCompatTextView txtChatWithSomeone;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtPretenderInterestText;

  @NonNull
  public final AppCompatTextView txtSchooling;

  private ActivityPretenderDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupChatWithSomeone, @NonNull AppCompatImageView imgChatWithSomeone,
      @NonNull AppCompatImageView imgDistance, @NonNull AppCompatImageView imgSchooling,
      @NonNull AppCompatTextView txtAboutMe, @NonNull AppCompatTextView txtChatWithSomeone,
      @NonNull AppCompatTextView txtDistance, @NonNull AppCompatTextView txtPretenderInterestText,
      @NonNull AppCompatTextView txtSchooling) {
    this.rootView = rootView;
    this.groupChatWithSomeone = groupChatWithSomeone;
    this.imgChatWithSomeone = imgChatWithSomeone;
    this.imgDistance = imgDistance;
    this.imgSchooling = imgSchooling;
    this.txtAboutMe = txtAboutMe;
    this.txtChatWithSomeone = txtChatWithSomeone;
    this.txtDistance = txtDistance;
    this.txtPretenderInterestText = txtPretenderInterestText;
    this.txtSchooling = txtSchooling;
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
  public static ActivityPretenderDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root, so bind is given the right
    // view. It is attached by hand only when requested, and a null parent then throws
    // NullPointerException.
    View rootView = inflater.inflate(R.layout.activity_pretender_detail_content, parent, false);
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
  public static ActivityPretenderDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views below the given root view.
   * @param rootView The root view of the layout.
   * @return The new instance of the class binding the provided rootView.
   * @exception NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityPretenderDetailContentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a failure names the first missing view in the order
    // checked here.
    int id;
    missingId: {
      // A Group is looked up like any child view; a missing Group fails the bind just as a missing
      // text or image view does.
      id = R.id.groupChatWithSomeone;
      Group groupChatWithSomeone = ViewBindings.findChildViewById(rootView, id);
      if (groupChatWithSomeone == null) {
        break missingId;
      }

      id = R.id.imgChatWithSomeone;
      AppCompatImageView imgChatWithSomeone = ViewBindings.findChildViewById(rootView, id);
      if (imgChatWithSomeone == null) {
        break missingId;
      }

      id = R.id.imgDistance;
      AppCompatImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.imgSchooling;
      AppCompatImageView imgSchooling = ViewBindings.findChildViewById(rootView, id);
      if (imgSchooling == null) {
        break missingId;
      }

      id = R.id.txtAboutMe;
      AppCompatTextView txtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMe == null) {
        break missingId;
      }

      id = R.id.txtChatWithSomeone;
      AppCompatTextView txtChatWithSomeone = ViewBindings.findChildViewById(rootView, id);
      if (txtChatWithSomeone == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      AppCompatTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtPretenderInterestText;
      AppCompatTextView txtPretenderInterestText = ViewBindings.findChildViewById(rootView, id);
      if (txtPretenderInterestText == null) {
        break missingId;
      }

      id = R.id.txtSchooling;
      AppCompatTextView txtSchooling = ViewBindings.findChildViewById(rootView, id);
      if (txtSchooling == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityPretenderDetailContentBinding((ConstraintLayout) rootView,
          groupChatWithSomeone, imgChatWithSomeone, imgDistance, imgSchooling, txtAboutMe,
          txtChatWithSomeone, txtDistance, txtPretenderInterestText, txtSchooling);
    }
    // Reached only through a break; turns the missing view's numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
