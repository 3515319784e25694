/*
 * Holds typed references to the buttons, dividers and linear layout of the
 * apps_fragment_footer_info layout, whose root is a ConstraintLayout. It can be inflated on its
 * own through inflate, or attached to an existing view through bind. AppsFragmentBinding.bind uses
 * the second route on its footer container. bind checks each of the eight IDs in order, stops at
 * the first absent one and throws a NullPointerException naming it; otherwise it passes all of
 * them to the private constructor.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class AppsFragmentFooterInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final MaterialButton btnFaqs;

  @NonNull
  public final MaterialButton btnSampleCreditReport;

  @NonNull
  public final MaterialButton btnSampleOnlineRentalApplication;

  @NonNull
  public final MaterialButton btnSampleTenantBackgroundCheck;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout groupInviteMessage;

  /**
   * Private, so every instance comes from bind with all eight views already known to be present.
   */
  private AppsFragmentFooterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContactUs, @NonNull MaterialButton btnFaqs,
      @NonNull MaterialButton btnSampleCreditReport,
      @NonNull MaterialButton btnSampleOnlineRentalApplication,
      @NonNull MaterialButton btnSampleTenantBackgroundCheck, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout groupInviteMessage) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnFaqs = btnFaqs;
    this.btnSampleCreditReport = btnSampleCreditReport;
    this.btnSampleOnlineRentalApplication = btnSampleOnlineRentalApplication;
    this.btnSampleTenantBackgroundCheck = btnSampleTenantBackgroundCheck;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupInviteMessage = groupInviteMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsFragmentFooterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsFragmentFooterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to size layout params; adding the view is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.apps_fragment_footer_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsFragmentFooterInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContactUs;
      MaterialButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnFaqs;
      MaterialButton btnFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqs == null) {
        break missingId;
      }

      id = R.id.btnSampleCreditReport;
      MaterialButton btnSampleCreditReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSampleCreditReport == null) {
        break missingId;
      }

      id = R.id.btnSampleOnlineRentalApplication;
      MaterialButton btnSampleOnlineRentalApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnSampleOnlineRentalApplication == null) {
        break missingId;
      }

      id = R.id.btnSampleTenantBackgroundCheck;
      MaterialButton btnSampleTenantBackgroundCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnSampleTenantBackgroundCheck == null) {
        break missingId;
      }

      // This divider1 is found under the footer root, apart from the divider1 field of
      // AppsFragmentBinding.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groupInviteMessage;
      LinearLayout groupInviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteMessage == null) {
        break missingId;
      }

      // The cast assumes the footer layout's root is a ConstraintLayout and runs only after all
      // eight lookups pass.
      return new AppsFragmentFooterInfoBinding((ConstraintLayout) rootView, btnContactUs, btnFaqs,
          btnSampleCreditReport, btnSampleOnlineRentalApplication, btnSampleTenantBackgroundCheck,
          divider1, divider2, groupInviteMessage);
    }
    // getResourceName gives the readable name of the last ID tried, for example one ending in
    // id/btnFaqs if that button was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
