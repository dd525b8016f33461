/*
 * Binds the fragment_success layout, whose root is a CardView holding a button, a check image and
 * a text view. inflate turns the layout into a view tree and passes it to bind. bind resolves the
 * three children by id and returns a binding around the card, or throws naming the first child it
 * could not find.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.queroteconhecer.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final MaterialTextView txtSuccess;

  private FragmentSuccessBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageView imgCheck, @NonNull MaterialTextView txtSuccess) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgCheck = imgCheck;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView, which narrows ViewBinding's View return type, so callers can use card
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // When attaching, parent must be the container the root should go into; the single-argument
    // inflate passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      MaterialTextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      // The root must be a CardView, unlike the ConstraintLayout roots of the other layouts here;
      // binding a different root throws ClassCastException.
      return new FragmentSuccessBinding((CardView) rootView, btnOk, imgCheck, txtSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
