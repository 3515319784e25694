/*
 * Wraps an inflated preview_list_item layout whose root is a ConstraintLayout, holding its title
 * and value TextViews. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves both views by ID and builds the binding only when both exist; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class PreviewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView previewListItemTitle;

  @NonNull
  public final TextView previewListItemValue;

  /**
   * Private; instances come only from bind, which has already rejected null views.
   */
  private PreviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView previewListItemTitle, @NonNull TextView previewListItemValue) {
    this.rootView = rootView;
    this.previewListItemTitle = previewListItemTitle;
    this.previewListItemValue = previewListItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root, which bind casts to
    // ConstraintLayout. Attaching happens below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.preview_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.preview_list_item_title;
      TextView previewListItemTitle = rootView.findViewById(id);
      if (previewListItemTitle == null) {
        break missingId;
      }

      id = R.id.preview_list_item_value;
      TextView previewListItemValue = rootView.findViewById(id);
      if (previewListItemValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root class throws ClassCastException here,
      // after both lookups have passed.
      return new PreviewListItemBinding((ConstraintLayout) rootView, previewListItemTitle,
          previewListItemValue);
    }
    // id holds whichever ID broke out of the block, for example preview_list_item_value when only
    // the title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
