/*
 * Binds the layout_apps_rich_text layout, a FrameLayout root with a single required TextView,
 * tv_text. The layout is inflated by the inflate overloads and the result is passed to bind, which
 * makes sure that TextView is present.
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

public final class LayoutAppsRichTextBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvText;

  private LayoutAppsRichTextBinding(FrameLayout rootView, TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root is built detached and without container layout parameters.
   */
  public static LayoutAppsRichTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout parameters only. The root is added to parent only when attachToParent
   * is true, so a null parent is allowed only when the flag is false.
   */
  public static LayoutAppsRichTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apps_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppsRichTextBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new LayoutAppsRichTextBinding((FrameLayout) rootView, tvText);
    }
    // Only tv_text is looked up, so a failure always reports package:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
