/*
 * Holds typed references to the views of the placeholder_view layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the new root to bind. bind
 * looks up each child by id and stops at the first one that is absent, throwing with that id's
 * resource name. Only when every view is found does it build the immutable binding. The root is
 * exposed both through getRoot() and as the emptyRequestFailedRecyclerView field.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class PlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final LinearLayout emptyRequestFailedRecyclerView;

  @NonNull
  public final AppCompatImageView imgFailed;

  @NonNull
  public final AppCompatTextView txtFailed;

  private PlaceholderViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull LinearLayout emptyRequestFailedRecyclerView,
      @NonNull AppCompatImageView imgFailed, @NonNull AppCompatTextView txtFailed) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.emptyRequestFailedRecyclerView = emptyRequestFailedRecyclerView;
    this.imgFailed = imgFailed;
    this.txtFailed = txtFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the parent build the root's layout parameters
    // while this method does the adding itself, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view that was
    // not found, and later lookups never run.
    missingId: {
      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // There is no lookup here because the field is the root itself, so a root that is not a
      // LinearLayout fails with ClassCastException instead of taking the missing-id path.
      LinearLayout emptyRequestFailedRecyclerView = (LinearLayout) rootView;

      id = R.id.img_failed;
      AppCompatImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.txt_failed;
      AppCompatTextView txtFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtFailed == null) {
        break missingId;
      }

      return new PlaceholderViewBinding((LinearLayout) rootView, btnTryAgain,
          emptyRequestFailedRecyclerView, imgFailed, txtFailed);
    }
    // getResourceName gives "package:type/entry", for example
    // "org.aldenex.queroteconhecer:id/img_failed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
