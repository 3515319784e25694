/*
 * Binds the voucher_rent_container layout, whose root is a LinearLayout, to fields for its action
 * button, icon and three text views. Creation runs inflate, then bind, then the private
 * constructor. bind finds the views by the snake_case IDs btn_action, iv_icon, tv_body, tv_header
 * and tv_headline, while the fields carry camelCase forms of those names. A missing view stops
 * bind at the first gap, in that order, with a NullPointerException that names it.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.leases.R;

public final class VoucherRentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton although found only by ID; if the view under btn_action is of another
   * class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeadline;

  private VoucherRentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ImageView ivIcon, @NonNull TextView tvBody,
      @NonNull TextView tvHeader, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_rent_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRentContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after any break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // Every one of the five lookups succeeded; rootView must be a LinearLayout for this cast.
      return new VoucherRentContainerBinding((LinearLayout) rootView, btnAction, ivIcon, tvBody,
          tvHeader, tvHeadline);
    }
    // Builds the message from the resource name of the failing ID, for example ending in
    // id/tv_header when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
