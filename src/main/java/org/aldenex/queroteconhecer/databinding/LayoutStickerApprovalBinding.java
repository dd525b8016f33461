/*
 * Gives typed access to the layout_sticker_approval layout: two buttons, a card, a frame, two text
 * views and an included sender layout, under a root ConstraintLayout. The inflate overloads create
 * the tree and hand it to bind. bind looks up each view by ID. For the include, it wraps the found
 * view in a nested AdapterPretenderLikedBinding. The completed binding exposes all of these
 * through final fields. A missing ID ends the lookups and raises an exception that names it.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class LayoutStickerApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAcceptSticker;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CardView cardShowPretenderPerfil;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding rather than a plain view, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final AdapterPretenderLikedBinding includeSender;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtShowPretenderPerfil;

  private LayoutStickerApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAcceptSticker, @NonNull Button btnClose,
      @NonNull CardView cardShowPretenderPerfil, @NonNull FrameLayout frameLayout,
      @NonNull AdapterPretenderLikedBinding includeSender, @NonNull TextView txtSenderName,
      @NonNull TextView txtShowPretenderPerfil) {
    this.rootView = rootView;
    this.btnAcceptSticker = btnAcceptSticker;
    this.btnClose = btnClose;
    this.cardShowPretenderPerfil = cardShowPretenderPerfil;
    this.frameLayout = frameLayout;
    this.includeSender = includeSender;
    this.txtSenderName = txtSenderName;
    this.txtShowPretenderPerfil = txtShowPretenderPerfil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickerApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the parent only shapes layout params; addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sticker_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single id variable tracks the current lookup, so the exception after the block names
    // whichever required view was first found missing.
    missingId: {
      id = R.id.btnAcceptSticker;
      Button btnAcceptSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptSticker == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardShowPretenderPerfil;
      CardView cardShowPretenderPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardShowPretenderPerfil == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.includeSender;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // is checked only by the nested bind call that follows.
      View includeSender = ViewBindings.findChildViewById(rootView, id);
      if (includeSender == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // before txtSenderName and txtShowPretenderPerfil are checked.
      AdapterPretenderLikedBinding binding_includeSender = AdapterPretenderLikedBinding.bind(includeSender);

      id = R.id.txtSenderName;
      TextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      id = R.id.txtShowPretenderPerfil;
      TextView txtShowPretenderPerfil = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPretenderPerfil == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is stored, so callers never see
      // includeSender as a bare View.
      return new LayoutStickerApprovalBinding((ConstraintLayout) rootView, btnAcceptSticker,
          btnClose, cardShowPretenderPerfil, frameLayout, binding_includeSender, txtSenderName,
          txtShowPretenderPerfil);
    }
    // The message carries the resource name of the failing ID, for example that of R.id.btnClose
    // when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
