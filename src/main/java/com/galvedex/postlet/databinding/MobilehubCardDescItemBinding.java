/*
 * Wraps a layout whose whole tree is one MaterialTextView. inflate builds it and bind casts the
 * root with no child lookups, so a binding holds just that text view.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

/**
 * A view binding class for the mobilehub_card_desc_item.xml layout file.
 */
public final class MobilehubCardDescItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private MobilehubCardDescItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilehubCardDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilehubCardDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobilehub_card_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilehubCardDescItemBinding bind(@NonNull View rootView) {
    // This check is needed because nothing else touches rootView before the cast, and a cast lets
    // null through. Without it, a null argument would yield a binding with a null root instead of
    // an error naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other type of view.
    return new MobilehubCardDescItemBinding((MaterialTextView) rootView);
  }
}
