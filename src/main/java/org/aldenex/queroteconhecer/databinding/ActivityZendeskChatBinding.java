/*
 * Wraps the chat layout, which exposes no child views. bind only checks the root for null and
 * casts it to LinearLayoutCompat, and getRoot returns that same view.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class ActivityZendeskChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityZendeskChatBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZendeskChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZendeskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root for bind's cast; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zendesk_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZendeskChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    return new ActivityZendeskChatBinding((LinearLayoutCompat) rootView);
  }
}
