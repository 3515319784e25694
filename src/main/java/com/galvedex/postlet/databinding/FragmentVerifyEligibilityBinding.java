/*
 * Binds the verify-eligibility layout to typed fields. inflate creates the tree, bind looks up
 * each child by id, and the private constructor stores them for the caller. Two members differ
 * from plain lookups. The bottom section is an included layout, wrapped by calling its own binding
 * class's bind on the found view. The container field is the root itself rather than a child. Any
 * absent id stops bind with an exception naming it, and a full pass returns an instance whose
 * getRoot and rpViContainer are the same view.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.postlet.R;

public final class FragmentVerifyEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the included section's children through
   * its own fields.
   */
  @NonNull
  public final DoubleSecondaryBottomSectionBinding rpViBottomSection;

  @NonNull
  public final MaterialTextView rpViContactUs;

  /**
   * The same object as rootView, since bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rpViContainer;

  @NonNull
  public final RecyclerView rpViIncomeDocs;

  @NonNull
  public final InlineAlertView rpViInfoAlert;

  @NonNull
  public final MaterialTextView rpViInsuranceServices;

  @NonNull
  public final MaterialTextView rpViInsuranceServicesDetails;

  @NonNull
  public final MaterialTextView rpViLegalDisclaimer;

  @NonNull
  public final MaterialTextView rpViMinimumIncomeTitle;

  @NonNull
  public final MaterialTextView rpViMinimumIncomeValue;

  @NonNull
  public final MaterialTextView rpViMonthlyRentTitle;

  @NonNull
  public final MaterialTextView rpViMonthlyRentValue;

  /**
   * A ConstraintLayout Barrier, whose position follows the outermost edge of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier rpViVoucherBarrier;

  @NonNull
  public final MaterialTextView rpViVoucherTitle;

  @NonNull
  public final MaterialTextView rpViVoucherValue;

  @NonNull
  public final Barrier viBottomBannerBarrier;

  /**
   * Private, so it is built only by bind, after every lookup has succeeded.
   */
  private FragmentVerifyEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleSecondaryBottomSectionBinding rpViBottomSection,
      @NonNull MaterialTextView rpViContactUs, @NonNull ConstraintLayout rpViContainer,
      @NonNull RecyclerView rpViIncomeDocs, @NonNull InlineAlertView rpViInfoAlert,
      @NonNull MaterialTextView rpViInsuranceServices,
      @NonNull MaterialTextView rpViInsuranceServicesDetails,
      @NonNull MaterialTextView rpViLegalDisclaimer,
      @NonNull MaterialTextView rpViMinimumIncomeTitle,
      @NonNull MaterialTextView rpViMinimumIncomeValue,
      @NonNull MaterialTextView rpViMonthlyRentTitle,
      @NonNull MaterialTextView rpViMonthlyRentValue, @NonNull Barrier rpViVoucherBarrier,
      @NonNull MaterialTextView rpViVoucherTitle, @NonNull MaterialTextView rpViVoucherValue,
      @NonNull Barrier viBottomBannerBarrier) {
    this.rootView = rootView;
    this.rpViBottomSection = rpViBottomSection;
    this.rpViContactUs = rpViContactUs;
    this.rpViContainer = rpViContainer;
    this.rpViIncomeDocs = rpViIncomeDocs;
    this.rpViInfoAlert = rpViInfoAlert;
    this.rpViInsuranceServices = rpViInsuranceServices;
    this.rpViInsuranceServicesDetails = rpViInsuranceServicesDetails;
    this.rpViLegalDisclaimer = rpViLegalDisclaimer;
    this.rpViMinimumIncomeTitle = rpViMinimumIncomeTitle;
    this.rpViMinimumIncomeValue = rpViMinimumIncomeValue;
    this.rpViMonthlyRentTitle = rpViMonthlyRentTitle;
    this.rpViMonthlyRentValue = rpViMonthlyRentValue;
    this.rpViVoucherBarrier = rpViVoucherBarrier;
    this.rpViVoucherTitle = rpViVoucherTitle;
    this.rpViVoucherValue = rpViVoucherValue;
    this.viBottomBannerBarrier = viBottomBannerBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives this layout's own root; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_verify_eligibility, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEligibilityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks out with id naming the failed child; the return runs only after all
    // checks pass.
    missingId: {
      id = R.id.rp_vi_bottom_section;
      // Looked up as a plain View because its typed wrapper is built from this view on the next
      // step.
      View rpViBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (rpViBottomSection == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it raises propagates ahead
      // of a missing id further down this method.
      DoubleSecondaryBottomSectionBinding binding_rpViBottomSection = DoubleSecondaryBottomSectionBinding.bind(rpViBottomSection);

      id = R.id.rp_vi_contact_us;
      MaterialTextView rpViContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rpViContactUs == null) {
        break missingId;
      }

      // There is no lookup or null check here: the container is the root cast to ConstraintLayout.
      // A root of another type therefore throws ClassCastException at this point, before the
      // remaining ids are checked.
      final ConstraintLayout rpViContainer = (ConstraintLayout) rootView;

      id = R.id.rp_vi_income_docs;
      RecyclerView rpViIncomeDocs = ViewBindings.findChildViewById(rootView, id);
      if (rpViIncomeDocs == null) {
        break missingId;
      }

      id = R.id.rp_vi_info_alert;
      InlineAlertView rpViInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (rpViInfoAlert == null) {
        break missingId;
      }

      id = R.id.rp_vi_insurance_services;
      MaterialTextView rpViInsuranceServices = ViewBindings.findChildViewById(rootView, id);
      if (rpViInsuranceServices == null) {
        break missingId;
      }

      id = R.id.rp_vi_insurance_services_details;
      MaterialTextView rpViInsuranceServicesDetails = ViewBindings.findChildViewById(rootView, id);
      if (rpViInsuranceServicesDetails == null) {
        break missingId;
      }

      id = R.id.rp_vi_legal_disclaimer;
      MaterialTextView rpViLegalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpViLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_vi_minimum_income_title;
      MaterialTextView rpViMinimumIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpViMinimumIncomeTitle == null) {
        break missingId;
      }

      id = R.id.rp_vi_minimum_income_value;
      MaterialTextView rpViMinimumIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (rpViMinimumIncomeValue == null) {
        break missingId;
      }

      id = R.id.rp_vi_monthly_rent_title;
      MaterialTextView rpViMonthlyRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpViMonthlyRentTitle == null) {
        break missingId;
      }

      id = R.id.rp_vi_monthly_rent_value;
      MaterialTextView rpViMonthlyRentValue = ViewBindings.findChildViewById(rootView, id);
      if (rpViMonthlyRentValue == null) {
        break missingId;
      }

      id = R.id.rp_vi_voucher_barrier;
      Barrier rpViVoucherBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rpViVoucherBarrier == null) {
        break missingId;
      }

      id = R.id.rp_vi_voucher_title;
      MaterialTextView rpViVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpViVoucherTitle == null) {
        break missingId;
      }

      id = R.id.rp_vi_voucher_value;
      MaterialTextView rpViVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (rpViVoucherValue == null) {
        break missingId;
      }

      // Example: if only this barrier is absent, all earlier lookups pass, id ends as
      // R.id.vi_bottom_banner_barrier, and the message names it.
      id = R.id.vi_bottom_banner_barrier;
      Barrier viBottomBannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viBottomBannerBarrier == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once through rpViContainer;
      // both are the same ConstraintLayout.
      return new FragmentVerifyEligibilityBinding((ConstraintLayout) rootView,
          binding_rpViBottomSection, rpViContactUs, rpViContainer, rpViIncomeDocs, rpViInfoAlert,
          rpViInsuranceServices, rpViInsuranceServicesDetails, rpViLegalDisclaimer,
          rpViMinimumIncomeTitle, rpViMinimumIncomeValue, rpViMonthlyRentTitle, rpViMonthlyRentValue,
          rpViVoucherBarrier, rpViVoucherTitle, rpViVoucherValue, viBottomBannerBarrier);
    }
    // getResourceName resolves the failed numeric id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
