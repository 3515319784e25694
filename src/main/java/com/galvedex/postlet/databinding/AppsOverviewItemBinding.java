/*
 * Binds one apps overview list item. It finds the barrier, chevron, divider, applicant count,
 * three text views and two rental-protection badges under a ConstraintLayout root and exposes them
 * as final fields. inflate creates the layout and delegates to bind, which throws when any
 * required view is absent, so a returned binding has every field set.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AppsOverviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier appsOverviewItemBarrier;

  @NonNull
  public final ImageView btnChevron;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppsRentalProtectionEligibleBadgeBinding eligibleBadge;

  @NonNull
  public final AppsRentalProtectionIneligibleBadgeBinding ineligibleBadge;

  @NonNull
  public final TextView numApplicants;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AppsOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier appsOverviewItemBarrier, @NonNull ImageView btnChevron,
      @NonNull View divider1,
      @NonNull AppsRentalProtectionEligibleBadgeBinding eligibleBadge,
      @NonNull AppsRentalProtectionIneligibleBadgeBinding ineligibleBadge,
      @NonNull TextView numApplicants, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.appsOverviewItemBarrier = appsOverviewItemBarrier;
    this.btnChevron = btnChevron;
    this.divider1 = divider1;
    this.eligibleBadge = eligibleBadge;
    this.ineligibleBadge = ineligibleBadge;
    this.numApplicants = numApplicants;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params apply, then attaches the root
    // itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.apps_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsOverviewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are absent the error names the
      // earliest one.
      id = R.id.apps_overview_item_barrier;
      Barrier appsOverviewItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (appsOverviewItemBarrier == null) {
        break missingId;
      }

      id = R.id.btn_chevron;
      ImageView btnChevron = ViewBindings.findChildViewById(rootView, id);
      if (btnChevron == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.eligible_badge;
      View eligibleBadge = ViewBindings.findChildViewById(rootView, id);
      if (eligibleBadge == null) {
        break missingId;
      }
      // Each badge is bound inside its own subtree, so both badges can hold a view with id
      // application_rp_badge without the lookups clashing. A badge missing that child throws from
      // its own bind.
      AppsRentalProtectionEligibleBadgeBinding binding_eligibleBadge = AppsRentalProtectionEligibleBadgeBinding.bind(eligibleBadge);

      id = R.id.ineligible_badge;
      View ineligibleBadge = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleBadge == null) {
        break missingId;
      }
      AppsRentalProtectionIneligibleBadgeBinding binding_ineligibleBadge = AppsRentalProtectionIneligibleBadgeBinding.bind(ineligibleBadge);

      id = R.id.num_applicants;
      TextView numApplicants = ViewBindings.findChildViewById(rootView, id);
      if (numApplicants == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new AppsOverviewItemBinding((ConstraintLayout) rootView, appsOverviewItemBarrier,
          btnChevron, divider1, binding_eligibleBadge, binding_ineligibleBadge, numApplicants,
          text1, text2, text3);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
