/*
 * Wraps a layout made of a single MaterialTextView. bind only casts the inflated root, so the
 * binding exposes that text view through getRoot and nothing else.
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
 * A view binding class for the mobilehub_card_title_item.xml layout file.
 */
public final class MobilehubCardTitleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private MobilehubCardTitleItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilehubCardTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilehubCardTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobilehub_card_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilehubCardTitleItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a different view type fails here with ClassCastException.
    return new MobilehubCardTitleItemBinding((MaterialTextView) rootView);
  }
}
