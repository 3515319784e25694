/*
 * Binds the layout_apps_fine_print_item layout, a FrameLayout whose only required child is the
 * TextView tv_text. Both inflate overloads hand the inflated root to bind, which checks for that
 * child.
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

public final class LayoutAppsFinePrintItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvText;

  private LayoutAppsFinePrintItemBinding(FrameLayout rootView, TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container layout parameters and returned
   * unattached.
   */
  public static LayoutAppsFinePrintItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only informs layout parameters during inflation; addView runs only for a true
   * attachToParent, which then needs a non-null parent.
   */
  public static LayoutAppsFinePrintItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apps_fine_print_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppsFinePrintItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new LayoutAppsFinePrintItemBinding((FrameLayout) rootView, tvText);
    }
    // With just one lookup, the only id that can reach here is R.id.tv_text, reported as its
    // package:id/tv_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
