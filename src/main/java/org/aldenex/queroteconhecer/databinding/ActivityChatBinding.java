/*
 * Binds the chat screen: the message list, a progress bar with a loading view, a placeholder, a
 * blocked-chat text, a bottom space, and two included layouts. Each included layout is exposed as
 * its own binding object. inflate builds R.layout.activity_chat and calls bind. bind resolves the
 * ids in a fixed order, building ActivityChatEditorBinding and IncludeChatToolbarBinding from
 * their included roots on the way. Any absent view stops the process with a NullPointerException
 * that names the first id it could not resolve.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the editor's edtMessage and imgSend, both already checked by
   * ActivityChatEditorBinding.bind when this binding was built.
   */
  @NonNull
  public final ActivityChatEditorBinding includeChatEditor;

  @NonNull
  public final IncludeChatToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PlaceholderView placeholderChat;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * A Space is kept as a field, so its size or visibility can be changed from code.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView txtChatBlocked;

  @NonNull
  public final View vwLoad;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityChatEditorBinding includeChatEditor,
      @NonNull IncludeChatToolbarBinding includeToolbar, @NonNull ProgressBar pbLoad,
      @NonNull PlaceholderView placeholderChat, @NonNull RecyclerView rvChat,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView txtChatBlocked,
      @NonNull View vwLoad) {
    this.rootView = rootView;
    this.includeChatEditor = includeChatEditor;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.placeholderChat = placeholderChat;
    this.rvChat = rvChat;
    this.spaceBottom = spaceBottom;
    this.txtChatBlocked = txtChatBlocked;
    this.vwLoad = vwLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The root is added to parent below only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id. Leaving the block by break keeps the id that failed
    // for the error message.
    missingId: {
      id = R.id.includeChatEditor;
      View includeChatEditor = ViewBindings.findChildViewById(rootView, id);
      if (includeChatEditor == null) {
        break missingId;
      }
      // If the editor layout lacks edtMessage or imgSend, ActivityChatEditorBinding.bind throws
      // with the inner id before includeToolbar is even looked up.
      ActivityChatEditorBinding binding_includeChatEditor = ActivityChatEditorBinding.bind(includeChatEditor);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar layout's own required views are checked inside IncludeChatToolbarBinding.bind.
      IncludeChatToolbarBinding binding_includeToolbar = IncludeChatToolbarBinding.bind(includeToolbar);

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.placeholderChat;
      PlaceholderView placeholderChat = ViewBindings.findChildViewById(rootView, id);
      if (placeholderChat == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.txtChatBlocked;
      AppCompatTextView txtChatBlocked = ViewBindings.findChildViewById(rootView, id);
      if (txtChatBlocked == null) {
        break missingId;
      }

      id = R.id.vwLoad;
      // Plain View type, so this lookup only fails if the id is missing.
      View vwLoad = ViewBindings.findChildViewById(rootView, id);
      if (vwLoad == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes this cast throw.
      return new ActivityChatBinding((ConstraintLayout) rootView, binding_includeChatEditor,
          binding_includeToolbar, pbLoad, placeholderChat, rvChat, spaceBottom, txtChatBlocked,
          vwLoad);
    }
    // For example, if rvChat is absent, the break leaves id at R.id.rvChat and the message ends in
    // id/rvChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
