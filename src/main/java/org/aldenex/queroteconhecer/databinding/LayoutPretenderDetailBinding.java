/*
 * Gives typed access to the seven views of the layout_pretender_detail layout: two cards, a
 * ViewPager with a CircleIndicator, and three text views. The inflate overloads build the tree and
 * delegate to bind. bind finds each view under the root by ID and stops at the first missing one.
 * The resulting binding holds fixed references to those views and to the root ConstraintLayout.
 * Callers pair viewPager and indicator themselves; nothing here connects them.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import org.aldenex.queroteconhecer.R;

public final class LayoutPretenderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPretender;

  @NonNull
  public final CardView cardSuperLike;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatTextView txtCityAndState;

  @NonNull
  public final AppCompatTextView txtPretender;

  @NonNull
  public final TextView txtSuperLike;

  /**
   * Declared as ViewPager from the legacy androidx.viewpager package, so the layout must use a
   * compatible class for the lookup's cast to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  private LayoutPretenderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPretender, @NonNull CardView cardSuperLike,
      @NonNull CircleIndicator indicator, @NonNull AppCompatTextView txtCityAndState,
      @NonNull AppCompatTextView txtPretender, @NonNull TextView txtSuperLike,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardPretender = cardPretender;
    this.cardSuperLike = cardSuperLike;
    this.indicator = indicator;
    this.txtCityAndState = txtCityAndState;
    this.txtPretender = txtPretender;
    this.txtSuperLike = txtSuperLike;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPretenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPretenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attachToRoot stays false; the explicit
    // addView below does the attaching only when requested.
    View root = inflater.inflate(R.layout.layout_pretender_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPretenderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Shares one id variable across all lookups so that, on a break, the exception below reports
    // the first view that is missing in declaration order.
    missingId: {
      id = R.id.cardPretender;
      CardView cardPretender = ViewBindings.findChildViewById(rootView, id);
      if (cardPretender == null) {
        break missingId;
      }

      id = R.id.cardSuperLike;
      CardView cardSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (cardSuperLike == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The indicator class comes from the me.relex.circleindicator library, so the layout must
      // declare that exact view type under this ID.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.txtCityAndState;
      AppCompatTextView txtCityAndState = ViewBindings.findChildViewById(rootView, id);
      if (txtCityAndState == null) {
        break missingId;
      }

      id = R.id.txtPretender;
      AppCompatTextView txtPretender = ViewBindings.findChildViewById(rootView, id);
      if (txtPretender == null) {
        break missingId;
      }

      id = R.id.txtSuperLike;
      // Unlike the other text fields this one is a plain TextView; the generic lookup result is
      // cast to the declared type on assignment, so a view of an unrelated class under this ID
      // fails with ClassCastException.
      TextView txtSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperLike == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new LayoutPretenderDetailBinding((ConstraintLayout) rootView, cardPretender,
          cardSuperLike, indicator, txtCityAndState, txtPretender, txtSuperLike, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, such as the name of R.id.viewPager when the
    // pager is missing, rather than a null field surfacing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
