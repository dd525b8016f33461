package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.aldenex.queroteconhecer.R;

public final class FragmentAlreadyLikeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDislike;

  @NonNull
  public final ConstraintLayout clOK;

  @NonNull
  public final AppCompatImageView ivIconDislike;

  @NonNull
  public final AppCompatImageView ivIconOk;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatTextView tvDislike;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, after all nine lookups have succeeded, which is what keeps each public
   * field non-null for the life of the binding.
   */
  private FragmentAlreadyLikeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDislike, @NonNull ConstraintLayout clOK,
      @NonNull AppCompatImageView ivIconDislike, @NonNull AppCompatImageView ivIconOk,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatTextView tvDislike,
      @NonNull MaterialTextView tvMessage, @NonNull AppCompatTextView tvOk,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clDislike = clDislike;
    this.clOK = clOK;
    this.ivIconDislike = ivIconDislike;
    this.ivIconOk = ivIconOk;
    this.ivLike = ivLike;
    this.tvDislike = tvDislike;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is inflated against parent for
    // its layout parameters and added with addView only when requested.
    View root = inflater.inflate(R.layout.fragment_already_like, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyLikeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path; id always holds
    // the id that was being searched for when the jump happened. For example, if only tvOk is
    // missing, the first seven lookups pass, id becomes R.id.tvOk, and the exception names tvOk.
    missingId: {
      id = R.id.clDislike;
      ConstraintLayout clDislike = ViewBindings.findChildViewById(rootView, id);
      if (clDislike == null) {
        break missingId;
      }

      id = R.id.clOK;
      ConstraintLayout clOK = ViewBindings.findChildViewById(rootView, id);
      if (clOK == null) {
        break missingId;
      }

      id = R.id.ivIconDislike;
      AppCompatImageView ivIconDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDislike == null) {
        break missingId;
      }

      id = R.id.ivIconOk;
      AppCompatImageView ivIconOk = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOk == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvDislike;
      AppCompatTextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view message.
      return new FragmentAlreadyLikeBinding((CardView) rootView, clDislike, clOK, ivIconDislike,
          ivIconOk, ivLike, tvDislike, tvMessage, tvOk, tvTitle);
    }
    // Builds the message from the resource name of id, so it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
