/*
 * Wraps the layout_apps_radio_btn layout: a ConstraintLayout root holding a RadioButton and the
 * TextView that labels it. bind is the single place where these views are located and checked, and
 * both inflate overloads call it after inflating, so a binding never carries a missing view.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class LayoutAppsRadioBtnBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioButton radioBtn;

  public final TextView tvRadioBtnLabel;

  private LayoutAppsRadioBtnBinding(ConstraintLayout rootView, RadioButton radioBtn,
      TextView tvRadioBtnLabel) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.tvRadioBtnLabel = tvRadioBtnLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no container layout parameters apply.
   */
  public static LayoutAppsRadioBtnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done with attachToRoot false; a true attachToParent then adds the root to parent,
   * so parent must be non-null whenever that flag is set.
   */
  public static LayoutAppsRadioBtnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apps_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppsRadioBtnBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // radio_btn is looked up before tv_radio_btn_label, so if both are missing the error reports
    // radio_btn.
    missingId: {
      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_radio_btn_label;
      TextView tvRadioBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioBtnLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutAppsRadioBtnBinding((ConstraintLayout) rootView, radioBtn, tvRadioBtnLabel);
    }
    // For example, a layout with the button but no label leaves id as R.id.tv_radio_btn_label,
    // which becomes package:id/tv_radio_btn_label in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
