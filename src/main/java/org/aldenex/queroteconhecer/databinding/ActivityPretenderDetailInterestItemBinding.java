package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

/**
 * The binder for the activity_pretender_detail_interest_item.xml layout file.
 */
public final class ActivityPretenderDetailInterestItemBinding implements ViewBinding {

  /**
   * The whole layout is this one text view, so there is no child lookup and no missing-view error.
   */
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The root view itself.
   */
  @NonNull
  public final AppCompatTextView txtInterest;

  private ActivityPretenderDetailInterestItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtInterest) {
    this.rootView = rootView;
    this.txtInterest = txtInterest;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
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
  public static ActivityPretenderDetailInterestItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the text view itself rather than the parent; a
    // true value with a null parent throws NullPointerException at addView.
    View rootView = inflater.inflate(R.layout.activity_pretender_detail_interest_item, parent, false);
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
  public static ActivityPretenderDetailInterestItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given root view.
   * @param rootView The root view of the layout.
   * @return The new instance of the class binding the provided rootView.
   * @exception NullPointerException when rootView is null.
   */
  @NonNull
  public static ActivityPretenderDetailInterestItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null rootView is rejected here with an explicit
    // message instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtInterest and rootView are the same object; the cast throws ClassCastException if the
    // layout's root is not an AppCompatTextView.
    AppCompatTextView txtInterest = (AppCompatTextView) rootView;

    return new ActivityPretenderDetailInterestItemBinding((AppCompatTextView) rootView, txtInterest);
  }
}
