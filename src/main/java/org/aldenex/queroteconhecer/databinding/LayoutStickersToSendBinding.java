/*
 * Binds the layout_stickers_to_send layout to a FrameLayout root that holds a close image, five
 * sticker image buttons and a card, and exposes each of them as a public final field. Either
 * inflate overload inflates that layout resource and passes the tree to bind. bind can also be
 * called directly on a tree that is already inflated. bind looks up every child by id and stops
 * with a NullPointerException that names the first id it cannot find, so any binding it returns
 * has all seven views set.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class LayoutStickersToSendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is the view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseSticker;

  @NonNull
  public final ImageButton btnSticker01;

  @NonNull
  public final ImageButton btnSticker02;

  @NonNull
  public final ImageButton btnSticker03;

  @NonNull
  public final ImageButton btnSticker04;

  @NonNull
  public final ImageButton btnSticker05;

  @NonNull
  public final CardView cardStickers;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutStickersToSendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseSticker, @NonNull ImageButton btnSticker01,
      @NonNull ImageButton btnSticker02, @NonNull ImageButton btnSticker03,
      @NonNull ImageButton btnSticker04, @NonNull ImageButton btnSticker05,
      @NonNull CardView cardStickers) {
    this.rootView = rootView;
    this.btnCloseSticker = btnCloseSticker;
    this.btnSticker01 = btnSticker01;
    this.btnSticker02 = btnSticker02;
    this.btnSticker03 = btnSticker03;
    this.btnSticker04 = btnSticker04;
    this.btnSticker05 = btnSticker05;
    this.cardStickers = cardStickers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickersToSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickersToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching happens afterwards through addView, and with attachToParent true and a null parent
    // that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_stickers_to_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickersToSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labelled block, id
    // still holds the id of the missing view. Lookups run in field order, so if btnSticker02 and
    // cardStickers are both absent, btnSticker02 is the one reported.
    missingId: {
      id = R.id.btnCloseSticker;
      ImageView btnCloseSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSticker == null) {
        break missingId;
      }

      id = R.id.btnSticker01;
      ImageButton btnSticker01 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker01 == null) {
        break missingId;
      }

      id = R.id.btnSticker02;
      ImageButton btnSticker02 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker02 == null) {
        break missingId;
      }

      id = R.id.btnSticker03;
      ImageButton btnSticker03 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker03 == null) {
        break missingId;
      }

      id = R.id.btnSticker04;
      ImageButton btnSticker04 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker04 == null) {
        break missingId;
      }

      id = R.id.btnSticker05;
      ImageButton btnSticker05 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker05 == null) {
        break missingId;
      }

      id = R.id.cardStickers;
      CardView cardStickers = ViewBindings.findChildViewById(rootView, id);
      if (cardStickers == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree passed to bind is not a FrameLayout.
      return new LayoutStickersToSendBinding((FrameLayout) rootView, btnCloseSticker, btnSticker01,
          btnSticker02, btnSticker03, btnSticker04, btnSticker05, cardStickers);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
