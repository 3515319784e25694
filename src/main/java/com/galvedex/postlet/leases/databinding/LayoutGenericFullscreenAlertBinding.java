/*
 * Gives typed access to a full-screen alert layout: a header, a body inside a ScrollView, cancel
 * and delete buttons, and a plain shadow view, all under a ConstraintLayout. Either inflate
 * overload creates the view tree and hands its root to bind. bind resolves all six children by id
 * in a fixed order and builds the binding only when every one is found. Callers then set the texts
 * and click handlers through the public fields, and put the tree on screen by way of getRoot.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.leases.R;

public final class LayoutGenericFullscreenAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * A ScrollView, so a long body can scroll without pushing the buttons off screen if the layout
   * places them outside it.
   */
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Held only as a plain View, so it offers no type-specific methods; callers can still change its
   * visibility or background.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private LayoutGenericFullscreenAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete,
      @NonNull ScrollView scrollContainer, @NonNull View shadowView, @NonNull TextView tvBody,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.scrollContainer = scrollContainer;
    this.shadowView = shadowView;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericFullscreenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are dropped, so the caller must
    // size it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericFullscreenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attach is false; addView below
    // attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_generic_fullscreen_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericFullscreenAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order btn_cancel, btn_delete, scroll_container, shadowView, tv_body,
    // tv_header; with both tv_body and btn_delete absent, the exception names btn_delete.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutGenericFullscreenAlertBinding((ConstraintLayout) rootView, btnCancel,
          btnDelete, scrollContainer, shadowView, tvBody, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
