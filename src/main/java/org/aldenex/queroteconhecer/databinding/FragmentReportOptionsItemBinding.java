/*
 * Binds a layout whose root is itself a text view, with no child lookups. inflate reads the layout
 * and passes the root to bind, which checks it for null and exposes it both as the root and as
 * txtReason, so the two refer to one view object.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class FragmentReportOptionsItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtReason;

  private FragmentReportOptionsItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtReason) {
    this.rootView = rootView;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportOptionsItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtReason is the root view itself rather than a child found by id, so text set through it is
    // the text of getRoot(). A root of another class fails this cast.
    AppCompatTextView txtReason = (AppCompatTextView) rootView;

    return new FragmentReportOptionsItemBinding((AppCompatTextView) rootView, txtReason);
  }
}
