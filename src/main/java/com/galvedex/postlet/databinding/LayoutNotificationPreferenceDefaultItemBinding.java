/*
 * Binds the layout_notification_preference_default_item layout: a ConstraintLayout row with a
 * SwitchMaterial toggle and title and body TextViews. Both inflate overloads route through bind,
 * which finds each child and fails with a NullPointerException naming the first one it cannot
 * find. A returned binding therefore has all three fields non-null.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galvedex.postlet.R;

public final class LayoutNotificationPreferenceDefaultItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SwitchMaterial enableToggle;

  public final TextView tvBody;

  public final TextView tvTitle;

  private LayoutNotificationPreferenceDefaultItemBinding(ConstraintLayout rootView,
      SwitchMaterial enableToggle, TextView tvBody, TextView tvTitle) {
    this.rootView = rootView;
    this.enableToggle = enableToggle;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row is inflated detached and without container layout parameters.
   */
  public static LayoutNotificationPreferenceDefaultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters and never attaches; a true attachToParent
   * calls addView on parent, so parent must then be non-null.
   */
  public static LayoutNotificationPreferenceDefaultItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_preference_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNotificationPreferenceDefaultItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // enable_toggle is checked first, then tv_body, then tv_title, and id is updated before each
    // lookup so a break leaves it on the failing child.
    missingId: {
      id = R.id.enable_toggle;
      SwitchMaterial enableToggle = ViewBindings.findChildViewById(rootView, id);
      if (enableToggle == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new LayoutNotificationPreferenceDefaultItemBinding((ConstraintLayout) rootView,
          enableToggle, tvBody, tvTitle);
    }
    // Example: a row layout with the toggle and body but no title leaves id as R.id.tv_title, so
    // the thrown message names package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
