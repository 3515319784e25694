/*
 * Binds a layout whose root is a single MaterialTextView. bind casts that root and stores it
 * twice, as the root and as tvOffMarketPropertiesHeader, so both refer to the same view and no
 * child lookup takes place.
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
 * A view binding class for the mobilehub_section_header_item.xml layout file.
 */
public final class MobilehubSectionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Identical to getRoot(), so changes made through either reference affect the one view.
   */
  @NonNull
  public final MaterialTextView tvOffMarketPropertiesHeader;

  private MobilehubSectionHeaderItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvOffMarketPropertiesHeader) {
    this.rootView = rootView;
    this.tvOffMarketPropertiesHeader = tvOffMarketPropertiesHeader;
  }

  @NonNull
  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilehubSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilehubSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobilehub_section_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilehubSectionHeaderItemBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the casts below would accept null and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the header text view.
    MaterialTextView tvOffMarketPropertiesHeader = (MaterialTextView) rootView;
    // A root that is not a MaterialTextView has already failed the cast above with
    // ClassCastException before this line runs.
    return new MobilehubSectionHeaderItemBinding((MaterialTextView) rootView,
        tvOffMarketPropertiesHeader);
  }
}
