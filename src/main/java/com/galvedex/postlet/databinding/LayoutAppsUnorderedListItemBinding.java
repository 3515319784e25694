/*
 * Gives typed access to the layout_apps_unordered_list_item layout: a FrameLayout holding the one
 * TextView tv_text. Both inflate overloads finish in bind, which looks that TextView up and throws
 * if it is absent, so tvText is never null on a returned instance.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class LayoutAppsUnorderedListItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvText;

  private LayoutAppsUnorderedListItemBinding(FrameLayout rootView, TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root carries no container layout parameters.
   */
  public static LayoutAppsUnorderedListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation keeps attachToRoot false and lets parent only supply layout parameters; the optional
   * addView afterwards requires a non-null parent.
   */
  public static LayoutAppsUnorderedListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apps_unordered_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppsUnorderedListItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutAppsUnorderedListItemBinding((FrameLayout) rootView, tvText);
    }
    // The single lookup means this message can only ever name package:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
