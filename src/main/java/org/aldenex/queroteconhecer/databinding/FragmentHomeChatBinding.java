package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class FragmentHomeChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included layout rather than the view, so its children are reached
   * through this field's own fields.
   */
  @NonNull
  public final FragmentHomeChatPlaceholderBinding includeChatShimmer;

  /**
   * Also a nested binding; its views come from the included sticker approval layout.
   */
  @NonNull
  public final LayoutStickerApprovalBinding includeStickerApprove;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PlaceholderView placeholderConversation;

  @NonNull
  public final PlaceholderView placeholderHomeChat;

  @NonNull
  public final PlaceholderView placeholderMatch;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvPretender;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtPretender;

  /**
   * Only bind constructs this, so both nested bindings and all views are present before any field
   * is set.
   */
  private FragmentHomeChatBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentHomeChatPlaceholderBinding includeChatShimmer,
      @NonNull LayoutStickerApprovalBinding includeStickerApprove,
      @NonNull NestedScrollView nestedScroll, @NonNull PlaceholderView placeholderConversation,
      @NonNull PlaceholderView placeholderHomeChat, @NonNull PlaceholderView placeholderMatch,
      @NonNull RecyclerView rvMessage, @NonNull RecyclerView rvPretender,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtPretender) {
    this.rootView = rootView;
    this.includeChatShimmer = includeChatShimmer;
    this.includeStickerApprove = includeStickerApprove;
    this.nestedScroll = nestedScroll;
    this.placeholderConversation = placeholderConversation;
    this.placeholderHomeChat = placeholderHomeChat;
    this.placeholderMatch = placeholderMatch;
    this.rvMessage = rvMessage;
    this.rvPretender = rvPretender;
    this.txtMessage = txtMessage;
    this.txtPretender = txtPretender;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; whether to attach is decided below.
    View root = inflater.inflate(R.layout.fragment_home_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path below can name it; lookups run top to
    // bottom and stop at the first miss.
    missingId: {
      id = R.id.includeChatShimmer;
      View includeChatShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeChatShimmer == null) {
        break missingId;
      }
      // This nested bind looks up the included layout's own ids and throws its own
      // NullPointerException if one is missing; that exception propagates out of this method, so
      // the message names an id from the included layout, not from this screen.
      FragmentHomeChatPlaceholderBinding binding_includeChatShimmer = FragmentHomeChatPlaceholderBinding.bind(includeChatShimmer);

      id = R.id.includeStickerApprove;
      View includeStickerApprove = ViewBindings.findChildViewById(rootView, id);
      if (includeStickerApprove == null) {
        break missingId;
      }
      // Same nested binding step as above, applied to the included sticker approval layout.
      LayoutStickerApprovalBinding binding_includeStickerApprove = LayoutStickerApprovalBinding.bind(includeStickerApprove);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.placeholderConversation;
      PlaceholderView placeholderConversation = ViewBindings.findChildViewById(rootView, id);
      if (placeholderConversation == null) {
        break missingId;
      }

      id = R.id.placeholderHomeChat;
      PlaceholderView placeholderHomeChat = ViewBindings.findChildViewById(rootView, id);
      if (placeholderHomeChat == null) {
        break missingId;
      }

      id = R.id.placeholderMatch;
      PlaceholderView placeholderMatch = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMatch == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rvPretender;
      RecyclerView rvPretender = ViewBindings.findChildViewById(rootView, id);
      if (rvPretender == null) {
        break missingId;
      }

      // The txtMessage field is looked up under the resource id txt_message, so a failure here
      // reports the name txt_message.
      id = R.id.txt_message;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPretender;
      AppCompatTextView txtPretender = ViewBindings.findChildViewById(rootView, id);
      if (txtPretender == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten lookups and both nested binds succeed;
      // any other root type throws ClassCastException here.
      return new FragmentHomeChatBinding((FrameLayout) rootView, binding_includeChatShimmer,
          binding_includeStickerApprove, nestedScroll, placeholderConversation, placeholderHomeChat,
          placeholderMatch, rvMessage, rvPretender, txtMessage, txtPretender);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
