/*
 * Binds the layout_full_error layout, a ConstraintLayout with a MaterialButton btn_retry, an
 * ImageView error_icon and a MaterialTextView tv_body. The inflate overloads inflate the layout
 * and call bind. bind is also usable directly on an already inflated view, and it finds the three
 * children in order and throws on the first one it cannot find.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class LayoutFullErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnRetry;

  public final ImageView errorIcon;

  public final MaterialTextView tvBody;

  private LayoutFullErrorBinding(ConstraintLayout rootView, MaterialButton btnRetry,
      ImageView errorIcon, MaterialTextView tvBody) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorIcon = errorIcon;
    this.tvBody = tvBody;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is returned detached and without container layout parameters.
   */
  public static LayoutFullErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only to resolve layout parameters during inflation; when attachToParent is true
   * the root is added afterwards, so parent must then be non-null.
   */
  public static LayoutFullErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFullErrorBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run btn_retry, then error_icon, then tv_body; a layout missing both the icon and
    // the body reports only error_icon.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.tv_body;
      MaterialTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutFullErrorBinding((ConstraintLayout) rootView, btnRetry, errorIcon, tvBody);
    }
    // For example, when btn_retry and error_icon are found but tv_body is not, id holds
    // R.id.tv_body and the message ends in package:id/tv_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
