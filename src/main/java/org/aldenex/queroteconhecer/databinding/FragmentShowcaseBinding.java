/*
 * Binds the fragment_showcase layout, whose only named child is an included header. The header is
 * wrapped in its own StoreHeaderBinding rather than exposed as a bare view. inflate builds the
 * tree and delegates to bind, which finds the header, binds it and returns it together with the
 * ConstraintLayout root, or throws naming the missing id.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.aldenex.queroteconhecer.R;

public final class FragmentShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoreHeaderBinding storeHeader;

  private FragmentShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreHeaderBinding storeHeader) {
    this.rootView = rootView;
    this.storeHeader = storeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: breaking out skips the return and falls through to the error that names id.
    missingId: {
      id = R.id.storeHeader;
      View storeHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeHeader == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates out of this method unchanged, so a header
      // that lacks its own children also aborts here.
      StoreHeaderBinding binding_storeHeader = StoreHeaderBinding.bind(storeHeader);

      return new FragmentShowcaseBinding((ConstraintLayout) rootView, binding_storeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
