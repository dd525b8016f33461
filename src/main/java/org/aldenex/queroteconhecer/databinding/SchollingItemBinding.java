/*
 * Holds typed references for the scholling_item layout, whose ConstraintLayout root doubles as
 * stageContent and contains one AppCompatTextView, txtStage. The inflate overloads inflate the
 * layout and pass the root to bind. bind performs one lookup and either builds the binding or
 * throws.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class SchollingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stageContent;

  @NonNull
  public final AppCompatTextView txtStage;

  private SchollingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stageContent, @NonNull AppCompatTextView txtStage) {
    this.rootView = rootView;
    this.stageContent = stageContent;
    this.txtStage = txtStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchollingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.scholling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchollingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root itself, cast rather than looked up, so getRoot() and stageContent return
      // the same object.
      ConstraintLayout stageContent = (ConstraintLayout) rootView;

      id = R.id.txtStage;
      AppCompatTextView txtStage = ViewBindings.findChildViewById(rootView, id);
      if (txtStage == null) {
        break missingId;
      }

      return new SchollingItemBinding((ConstraintLayout) rootView, stageContent, txtStage);
    }
    // The only lookup that can break is txtStage, so the message always ends with
    // "org.aldenex.queroteconhecer:id/txtStage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
