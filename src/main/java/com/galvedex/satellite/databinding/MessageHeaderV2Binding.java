/*
 * Wraps the message_header_v2 layout, whose root is a MaterialToolbar and which exposes no child
 * views, so binding is only a null check and a cast. Both inflate methods create the view and end
 * in bind.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.galvedex.satellite.R;

public final class MessageHeaderV2Binding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  private MessageHeaderV2Binding(@NonNull MaterialToolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. If attachToParent is true and the
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.message_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHeaderV2Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // The cast below throws ClassCastException for a root that is not a MaterialToolbar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageHeaderV2Binding((MaterialToolbar) rootView);
  }
}
