/*
 * Binds the tutorial section that explains the extra options: a close button, three icons, three
 * captions and a title. It can be inflated on its own from the how_it_works_options layout, and
 * HowItWorksBinding.bind also calls bind on a section found inside the tutorial screen. In both
 * cases bind checks all eight children in order and only then builds the binding.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.aldenex.queroteconhecer.R;

public final class HowItWorksOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns its result to a MaterialButton local, so a view of another type under this
   * id would fail with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final MaterialButton btnCloseTutorial;

  @NonNull
  public final ImageView icRollback;

  @NonNull
  public final ImageView icStickers;

  @NonNull
  public final ImageView icSuperLike;

  @NonNull
  public final AppCompatTextView txtRollback;

  @NonNull
  public final AppCompatTextView txtStickers;

  @NonNull
  public final AppCompatTextView txtSuperLike;

  @NonNull
  public final AppCompatTextView txtTitle;

  private HowItWorksOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCloseTutorial, @NonNull ImageView icRollback,
      @NonNull ImageView icStickers, @NonNull ImageView icSuperLike,
      @NonNull AppCompatTextView txtRollback, @NonNull AppCompatTextView txtStickers,
      @NonNull AppCompatTextView txtSuperLike, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCloseTutorial = btnCloseTutorial;
    this.icRollback = icRollback;
    this.icStickers = icStickers;
    this.icSuperLike = icSuperLike;
    this.txtRollback = txtRollback;
    this.txtStickers = txtStickers;
    this.txtSuperLike = txtSuperLike;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes layout params; with true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.how_it_works_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksOptionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in this order: button, three icons, then the captions and title. If icStickers
    // and txtTitle were both missing, the error would name icStickers, because the break happens
    // at the first null.
    missingId: {
      id = R.id.btnCloseTutorial;
      MaterialButton btnCloseTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTutorial == null) {
        break missingId;
      }

      id = R.id.icRollback;
      ImageView icRollback = ViewBindings.findChildViewById(rootView, id);
      if (icRollback == null) {
        break missingId;
      }

      id = R.id.icStickers;
      ImageView icStickers = ViewBindings.findChildViewById(rootView, id);
      if (icStickers == null) {
        break missingId;
      }

      id = R.id.icSuperLike;
      ImageView icSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (icSuperLike == null) {
        break missingId;
      }

      id = R.id.txtRollback;
      AppCompatTextView txtRollback = ViewBindings.findChildViewById(rootView, id);
      if (txtRollback == null) {
        break missingId;
      }

      id = R.id.txtStickers;
      AppCompatTextView txtStickers = ViewBindings.findChildViewById(rootView, id);
      if (txtStickers == null) {
        break missingId;
      }

      id = R.id.txtSuperLike;
      AppCompatTextView txtSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperLike == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast also applies when this method is called from HowItWorksBinding,
      // so the section's top-level view must be that type wherever it is placed.
      return new HowItWorksOptionsBinding((ConstraintLayout) rootView, btnCloseTutorial, icRollback,
          icStickers, icSuperLike, txtRollback, txtStickers, txtSuperLike, txtTitle);
    }
    // id still holds the constant of the failed lookup, which getResourceName turns into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
