/*
 * Binds the alert list item layout, rooted at a MaterialCardView, to a button, an icon and two
 * text views. inflate creates the views and hands the root to bind. bind finds each child by id in
 * turn and, at the first one missing, leaves the block and throws with that id's resource name.
 * cardGlobalAlert is not looked up at all: it is the root itself, so it and getRoot return one
 * object.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

/**
 * A view binding class for the mobilehub_alert_list_item.xml layout file.
 */
public final class MobilehubAlertListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnGlobalAlert;
  /**
   * Same instance as rootView, set in bind without an id lookup.
   */
  @NonNull
  public final MaterialCardView cardGlobalAlert;
  @NonNull
  public final ImageView ivGlobalAlertIcon;
  @NonNull
  public final MaterialTextView tvGlobalAlertDesc;
  @NonNull
  public final MaterialTextView tvGlobalAlertTitle;

  private MobilehubAlertListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnGlobalAlert, @NonNull MaterialCardView cardGlobalAlert,
      @NonNull ImageView ivGlobalAlertIcon, @NonNull MaterialTextView tvGlobalAlertDesc,
      @NonNull MaterialTextView tvGlobalAlertTitle) {
    this.rootView = rootView;
    this.btnGlobalAlert = btnGlobalAlert;
    this.cardGlobalAlert = cardGlobalAlert;
    this.ivGlobalAlertIcon = ivGlobalAlertIcon;
    this.tvGlobalAlertDesc = tvGlobalAlertDesc;
    this.tvGlobalAlertTitle = tvGlobalAlertTitle;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilehubAlertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilehubAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below, so bind
    // always sees the card root.
    View root = inflater.inflate(R.layout.mobilehub_alert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilehubAlertListItemBinding bind(@NonNull View rootView) {
    int id;
    // The card step does not assign id, but every break follows an assignment, so the reported id
    // always belongs to the lookup that failed.
    missingId: {
      id = R.id.btnGlobalAlert;
      MaterialButton btnGlobalAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnGlobalAlert == null) {
        break missingId;
      }

      // The root view itself is the alert card.
      MaterialCardView cardGlobalAlert = (MaterialCardView) rootView;

      id = R.id.ivGlobalAlertIcon;
      ImageView ivGlobalAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAlertIcon == null) {
        break missingId;
      }

      id = R.id.tvGlobalAlertDesc;
      MaterialTextView tvGlobalAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalAlertDesc == null) {
        break missingId;
      }

      id = R.id.tvGlobalAlertTitle;
      MaterialTextView tvGlobalAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalAlertTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; both casts refer to the same card
      // that cardGlobalAlert holds.
      return new MobilehubAlertListItemBinding((MaterialCardView) rootView, btnGlobalAlert,
          cardGlobalAlert, ivGlobalAlertIcon, tvGlobalAlertDesc, tvGlobalAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
