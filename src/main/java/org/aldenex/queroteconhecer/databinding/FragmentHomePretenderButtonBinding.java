/*
 * Holds typed references to the views of the fragment_home_pretender_button layout, so callers can
 * reach them without looking them up again. An instance comes either from inflate, which builds
 * the layout and passes its root to bind, or from calling bind on a root that is already inflated.
 * bind looks up each required view by id in a fixed order. If a view is absent, bind throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * set. The included sticker layout is exposed as its own binding rather than as a plain view.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.aldenex.queroteconhecer.R;

public final class FragmentHomePretenderButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so this is always
   * the layout's outer container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnBoost;

  @NonNull
  public final FloatingActionButton btnLike;

  @NonNull
  public final FloatingActionButton btnReject;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final FloatingActionButton btnReverse;

  @NonNull
  public final FloatingActionButton btnSticker;

  @NonNull
  public final FloatingActionButton btnSuperLike;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final FrameLayout groupActionButtons;

  /**
   * Built by handing the included view to LayoutStickersToSendBinding.bind, so that layout's
   * children are reached through this object instead of through fields here.
   */
  @NonNull
  public final LayoutStickersToSendBinding includeStickersButtons;

  private FragmentHomePretenderButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBoost, @NonNull FloatingActionButton btnLike,
      @NonNull FloatingActionButton btnReject, @NonNull MaterialButton btnReport,
      @NonNull FloatingActionButton btnReverse, @NonNull FloatingActionButton btnSticker,
      @NonNull FloatingActionButton btnSuperLike, @NonNull ConstraintLayout buttons,
      @NonNull FrameLayout groupActionButtons, @NonNull LayoutStickersToSendBinding includeStickersButtons) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.btnLike = btnLike;
    this.btnReject = btnReject;
    this.btnReport = btnReport;
    this.btnReverse = btnReverse;
    this.btnSticker = btnSticker;
    this.btnSuperLike = btnSuperLike;
    this.buttons = buttons;
    this.groupActionButtons = groupActionButtons;
    this.includeStickersButtons = includeStickersButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is created detached, and the layout parameters of the XML root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so this call returns the
    // layout root itself and addView attaches it below. The parent is still passed so the root
    // gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_home_pretender_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBoost;
      FloatingActionButton btnBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.btnLike;
      FloatingActionButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnReject;
      FloatingActionButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MaterialButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReverse;
      FloatingActionButton btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      FloatingActionButton btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btnSuperLike;
      FloatingActionButton btnSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (btnSuperLike == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.groupActionButtons;
      FrameLayout groupActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupActionButtons == null) {
        break missingId;
      }

      id = R.id.includeStickersButtons;
      View includeStickersButtons = ViewBindings.findChildViewById(rootView, id);
      if (includeStickersButtons == null) {
        break missingId;
      }
      // Reached only once the included view exists; the nested binding then resolves that layout's
      // own views.
      LayoutStickersToSendBinding binding_includeStickersButtons = LayoutStickersToSendBinding.bind(includeStickersButtons);

      // The cast requires the root given to bind to be a ConstraintLayout. Any other root type
      // makes this line throw ClassCastException instead of the missing-view error.
      return new FragmentHomePretenderButtonBinding((ConstraintLayout) rootView, btnBoost, btnLike,
          btnReject, btnReport, btnReverse, btnSticker, btnSuperLike, buttons, groupActionButtons,
          binding_includeStickersButtons);
    }
    // For example, if btnBoost is found but btnLike is not, id still holds R.id.btnLike here. The
    // message reports that resource name, and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
