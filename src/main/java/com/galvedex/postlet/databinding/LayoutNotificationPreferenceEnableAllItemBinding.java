/*
 * Wraps the layout_notification_preference_enable_all_item layout: a FrameLayout root with a
 * MaterialButton and title and body TextViews. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves the three children. bind throws on the first child it cannot
 * find, so a returned binding has every field set.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class LayoutNotificationPreferenceEnableAllItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton btnTurnOnNotifications;

  public final TextView tvBody;

  public final TextView tvTitle;

  private LayoutNotificationPreferenceEnableAllItemBinding(FrameLayout rootView,
      MaterialButton btnTurnOnNotifications, TextView tvBody, TextView tvTitle) {
    this.rootView = rootView;
    this.btnTurnOnNotifications = btnTurnOnNotifications;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is detached and gets no container layout parameters.
   */
  public static LayoutNotificationPreferenceEnableAllItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation so parent only supplies layout parameters; the root
   * is added to parent afterwards when attachToParent is true, which requires parent to be
   * non-null.
   */
  public static LayoutNotificationPreferenceEnableAllItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_preference_enable_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNotificationPreferenceEnableAllItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is looked up before tv_body and tv_title, so if several children are missing, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.btn_turn_on_notifications;
      MaterialButton btnTurnOnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotifications == null) {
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

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new LayoutNotificationPreferenceEnableAllItemBinding((FrameLayout) rootView,
          btnTurnOnNotifications, tvBody, tvTitle);
    }
    // For example, with the button missing, id was never advanced past
    // R.id.btn_turn_on_notifications, so the message names package:id/btn_turn_on_notifications
    // even if the text views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
