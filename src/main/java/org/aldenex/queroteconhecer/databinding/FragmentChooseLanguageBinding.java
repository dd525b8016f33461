package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvEnUs;

  @NonNull
  public final AppCompatTextView tvEsEs;

  @NonNull
  public final AppCompatTextView tvLanguageTitle;

  @NonNull
  public final AppCompatTextView tvPtBr;

  /**
   * Private; the only caller is bind, which passes views already confirmed present.
   */
  private FragmentChooseLanguageBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvEnUs, @NonNull AppCompatTextView tvEsEs,
      @NonNull AppCompatTextView tvLanguageTitle, @NonNull AppCompatTextView tvPtBr) {
    this.rootView = rootView;
    this.tvEnUs = tvEnUs;
    this.tvEsEs = tvEsEs;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvPtBr = tvPtBr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching; the caller owns placing
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent, when given, only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    // Attaching by hand keeps the return value the inflated root itself; with a null parent this
    // branch throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first failure; id is left at that failing id.
    // For example, if tvEsEs is absent, tvLanguageTitle and tvPtBr are never searched and the
    // exception names tvEsEs.
    missingId: {
      id = R.id.tvEnUs;
      AppCompatTextView tvEnUs = ViewBindings.findChildViewById(rootView, id);
      if (tvEnUs == null) {
        break missingId;
      }

      id = R.id.tvEsEs;
      AppCompatTextView tvEsEs = ViewBindings.findChildViewById(rootView, id);
      if (tvEsEs == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      AppCompatTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tvPtBr;
      AppCompatTextView tvPtBr = ViewBindings.findChildViewById(rootView, id);
      if (tvPtBr == null) {
        break missingId;
      }

      // The root is cast to CardView only at this point, after all four children have been found.
      return new FragmentChooseLanguageBinding((CardView) rootView, tvEnUs, tvEsEs, tvLanguageTitle,
          tvPtBr);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
