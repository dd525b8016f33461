/*
 * Binds the fragment_zendesk_chat layout, which exposes no child views, only its ConstraintLayout
 * root. inflate creates the root and passes it to bind, which checks that it is non-null and wraps
 * it.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class FragmentZendeskChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentZendeskChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZendeskChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZendeskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zendesk_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZendeskChatBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only validation; it raises
    // a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast still requires the layout root to be a ConstraintLayout.
    return new FragmentZendeskChatBinding((ConstraintLayout) rootView);
  }
}
