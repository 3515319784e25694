/*
 * Binds the views of the checklist_fragment layout to typed fields so callers can reach them
 * without doing their own lookups. An instance is made along one path: inflate builds the view
 * tree from R.layout.checklist_fragment, bind looks up each required id under the root, and the
 * private constructor stores the results. bind also wraps the four included sub-layouts in their
 * own binding classes. Because bind stops at the first absent id and throws, a returned instance
 * has every field set. getRoot hands back the outer ConstraintLayout, which is the same object the
 * checklist field holds.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

/**
 * Each field references the live view that bind found, so if the layout is inflated again the new
 * views need a new binding built from the new tree.
 */
public final class ChecklistFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another class fails with ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bankInfo;

  @NonNull
  public final ImageView bankInfoCheck;

  @NonNull
  public final ImageView bankInfoChevron;

  @NonNull
  public final MaterialButton bankInfoContinueButton;

  @NonNull
  public final View bankInfoDivider;

  /**
   * Nested binding built by ChecklistFragmentTenantinfoBinding.bind on the view with id cft, so
   * its fields reach into that included sub-layout.
   */
  @NonNull
  public final ChecklistFragmentTenantinfoBinding cft;

  /**
   * Not looked up by id: bind assigns the root view itself here, so checklist and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout checklist;

  /**
   * Nested binding built by MovinCostsAllChecklistBinding.bind on the view with id mcallchklst.
   */
  @NonNull
  public final MovinCostsAllChecklistBinding mcallchklst;

  @NonNull
  public final ImageView moveInChevron;

  @NonNull
  public final MaterialButton moveInContinueButton;

  @NonNull
  public final View moveInDivider;

  @NonNull
  public final ImageView moveinCostCheck;

  @NonNull
  public final LinearLayout moveinCosts;

  @NonNull
  public final FrameLayout mvInSect;

  @NonNull
  public final ImageView rentCheck;

  @NonNull
  public final ImageView rentChevron;

  @NonNull
  public final MaterialButton rentContinueButton;

  @NonNull
  public final View rentDivider;

  @NonNull
  public final FrameLayout rentSect;

  @NonNull
  public final LinearLayout rentTerms;

  @NonNull
  public final MaterialButton requestPaymentButton;

  /**
   * Nested binding built by ChecklistFragmentRenttermsBinding.bind on the view with id rt. That
   * view must therefore be a RelativeLayout that contains every id that class looks up.
   */
  @NonNull
  public final ChecklistFragmentRenttermsBinding rt;

  @NonNull
  public final ImageView tenantCheck;

  @NonNull
  public final MaterialTextView tenantInfo;

  @NonNull
  public final ImageView tenantInfoChevron;

  @NonNull
  public final MaterialButton tenantInfoContinueButton;

  @NonNull
  public final View tenantInfoDivider;

  @NonNull
  public final FrameLayout tenantSect;

  @NonNull
  public final LinearLayout tentInfo;

  @NonNull
  public final MaterialTextView tvMoveInCosts;

  @NonNull
  public final MaterialTextView tvReview;

  @NonNull
  public final LinearLayout verifInfo;

  @NonNull
  public final FrameLayout verifSect;

  @NonNull
  public final MaterialTextView verification;

  @NonNull
  public final ImageView verificationCheck;

  @NonNull
  public final ImageView verificationChevron;

  @NonNull
  public final MaterialButton verificationContinueButton;

  @NonNull
  public final View verificationDivider;

  /**
   * Nested binding built by ChecklistFragmentVerificationBinding.bind on the view with id vfi.
   */
  @NonNull
  public final ChecklistFragmentVerificationBinding vfi;

  /**
   * Private, so the only route to an instance is bind, which has already null-checked every
   * argument. The constructor only stores the references and does no checking of its own.
   */
  private ChecklistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bankInfo, @NonNull ImageView bankInfoCheck,
      @NonNull ImageView bankInfoChevron, @NonNull MaterialButton bankInfoContinueButton,
      @NonNull View bankInfoDivider, @NonNull ChecklistFragmentTenantinfoBinding cft,
      @NonNull ConstraintLayout checklist, @NonNull MovinCostsAllChecklistBinding mcallchklst,
      @NonNull ImageView moveInChevron, @NonNull MaterialButton moveInContinueButton,
      @NonNull View moveInDivider, @NonNull ImageView moveinCostCheck,
      @NonNull LinearLayout moveinCosts, @NonNull FrameLayout mvInSect,
      @NonNull ImageView rentCheck, @NonNull ImageView rentChevron,
      @NonNull MaterialButton rentContinueButton, @NonNull View rentDivider,
      @NonNull FrameLayout rentSect, @NonNull LinearLayout rentTerms,
      @NonNull MaterialButton requestPaymentButton, @NonNull ChecklistFragmentRenttermsBinding rt,
      @NonNull ImageView tenantCheck, @NonNull MaterialTextView tenantInfo,
      @NonNull ImageView tenantInfoChevron, @NonNull MaterialButton tenantInfoContinueButton,
      @NonNull View tenantInfoDivider, @NonNull FrameLayout tenantSect,
      @NonNull LinearLayout tentInfo, @NonNull MaterialTextView tvMoveInCosts,
      @NonNull MaterialTextView tvReview, @NonNull LinearLayout verifInfo,
      @NonNull FrameLayout verifSect, @NonNull MaterialTextView verification,
      @NonNull ImageView verificationCheck, @NonNull ImageView verificationChevron,
      @NonNull MaterialButton verificationContinueButton, @NonNull View verificationDivider,
      @NonNull ChecklistFragmentVerificationBinding vfi) {
    this.rootView = rootView;
    this.bankInfo = bankInfo;
    this.bankInfoCheck = bankInfoCheck;
    this.bankInfoChevron = bankInfoChevron;
    this.bankInfoContinueButton = bankInfoContinueButton;
    this.bankInfoDivider = bankInfoDivider;
    this.cft = cft;
    this.checklist = checklist;
    this.mcallchklst = mcallchklst;
    this.moveInChevron = moveInChevron;
    this.moveInContinueButton = moveInContinueButton;
    this.moveInDivider = moveInDivider;
    this.moveinCostCheck = moveinCostCheck;
    this.moveinCosts = moveinCosts;
    this.mvInSect = mvInSect;
    this.rentCheck = rentCheck;
    this.rentChevron = rentChevron;
    this.rentContinueButton = rentContinueButton;
    this.rentDivider = rentDivider;
    this.rentSect = rentSect;
    this.rentTerms = rentTerms;
    this.requestPaymentButton = requestPaymentButton;
    this.rt = rt;
    this.tenantCheck = tenantCheck;
    this.tenantInfo = tenantInfo;
    this.tenantInfoChevron = tenantInfoChevron;
    this.tenantInfoContinueButton = tenantInfoContinueButton;
    this.tenantInfoDivider = tenantInfoDivider;
    this.tenantSect = tenantSect;
    this.tentInfo = tentInfo;
    this.tvMoveInCosts = tvMoveInCosts;
    this.tvReview = tvReview;
    this.verifInfo = verifInfo;
    this.verifSect = verifSect;
    this.verification = verification;
    this.verificationCheck = verificationCheck;
    this.verificationChevron = verificationChevron;
    this.verificationContinueButton = verificationContinueButton;
    this.verificationDivider = verificationDivider;
    this.vfi = vfi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params during inflation. Attaching is done by hand below because
    // LayoutInflater.inflate with attachToRoot true would return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.checklist_fragment, parent, false);
    if (attachToParent) {
      // The view is appended as the parent's last child before bind runs, so a bind failure leaves
      // the view already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a failed lookup leaves the block, it still holds
    // the id of the view that was missing.
    int id;
    // Labeled block used as the single failure exit: each null lookup breaks to the throw after
    // the block, and only a complete run reaches the return inside it. Lookups run in a fixed
    // order, so if several ids are absent, only the first in that order is reported; for example,
    // if both bankInfo and tvReview are absent, the message names bankInfo.
    missingId: {
      id = R.id.bankInfo;
      // findChildViewById is generic in its return type, so the cast to MaterialTextView happens
      // on assignment. A view with this id but of another class throws ClassCastException here
      // instead of breaking out.
      MaterialTextView bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }

      id = R.id.bankInfoCheck;
      ImageView bankInfoCheck = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoCheck == null) {
        break missingId;
      }

      id = R.id.bankInfoChevron;
      ImageView bankInfoChevron = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoChevron == null) {
        break missingId;
      }

      id = R.id.bankInfoContinueButton;
      MaterialButton bankInfoContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoContinueButton == null) {
        break missingId;
      }

      id = R.id.bankInfoDivider;
      View bankInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoDivider == null) {
        break missingId;
      }

      id = R.id.cft;
      // Included layouts are looked up as a plain View, and their own binding's bind checks the
      // ids inside them. Any missing-id exception from that nested bind propagates out of this
      // method unchanged.
      View cft = ViewBindings.findChildViewById(rootView, id);
      if (cft == null) {
        break missingId;
      }
      ChecklistFragmentTenantinfoBinding cftBinding = ChecklistFragmentTenantinfoBinding.bind(cft);

      // The root is cast directly rather than searched for, because findChildViewById looks only
      // at the views below rootView and does not check rootView itself.
      ConstraintLayout checklist = (ConstraintLayout) rootView;

      id = R.id.mcallchklst;
      View mcallchklst = ViewBindings.findChildViewById(rootView, id);
      if (mcallchklst == null) {
        break missingId;
      }
      MovinCostsAllChecklistBinding mcallchklstBinding = MovinCostsAllChecklistBinding.bind(mcallchklst);

      id = R.id.moveInChevron;
      ImageView moveInChevron = ViewBindings.findChildViewById(rootView, id);
      if (moveInChevron == null) {
        break missingId;
      }

      id = R.id.moveInContinueButton;
      MaterialButton moveInContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (moveInContinueButton == null) {
        break missingId;
      }

      id = R.id.moveInDivider;
      View moveInDivider = ViewBindings.findChildViewById(rootView, id);
      if (moveInDivider == null) {
        break missingId;
      }

      id = R.id.moveinCostCheck;
      ImageView moveinCostCheck = ViewBindings.findChildViewById(rootView, id);
      if (moveinCostCheck == null) {
        break missingId;
      }

      // The id constant keeps the layout's snake_case name while the local and field use the
      // camel-cased form, so movein_costs becomes moveinCosts.
      id = R.id.movein_costs;
      LinearLayout moveinCosts = ViewBindings.findChildViewById(rootView, id);
      if (moveinCosts == null) {
        break missingId;
      }

      id = R.id.mv_in_sect;
      FrameLayout mvInSect = ViewBindings.findChildViewById(rootView, id);
      if (mvInSect == null) {
        break missingId;
      }

      id = R.id.rentCheck;
      ImageView rentCheck = ViewBindings.findChildViewById(rootView, id);
      if (rentCheck == null) {
        break missingId;
      }

      id = R.id.rentChevron;
      ImageView rentChevron = ViewBindings.findChildViewById(rootView, id);
      if (rentChevron == null) {
        break missingId;
      }

      id = R.id.rentContinueButton;
      MaterialButton rentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (rentContinueButton == null) {
        break missingId;
      }

      id = R.id.rentDivider;
      View rentDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentDivider == null) {
        break missingId;
      }

      id = R.id.rent_sect;
      FrameLayout rentSect = ViewBindings.findChildViewById(rootView, id);
      if (rentSect == null) {
        break missingId;
      }

      id = R.id.rent_terms;
      LinearLayout rentTerms = ViewBindings.findChildViewById(rootView, id);
      if (rentTerms == null) {
        break missingId;
      }

      id = R.id.requestPaymentButton;
      MaterialButton requestPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPaymentButton == null) {
        break missingId;
      }

      id = R.id.rt;
      View rt = ViewBindings.findChildViewById(rootView, id);
      if (rt == null) {
        break missingId;
      }
      // The rt view is the root of the included layout, and ChecklistFragmentRenttermsBinding.bind
      // casts it to RelativeLayout before checking its own ids.
      ChecklistFragmentRenttermsBinding rtBinding = ChecklistFragmentRenttermsBinding.bind(rt);

      id = R.id.tenantCheck;
      ImageView tenantCheck = ViewBindings.findChildViewById(rootView, id);
      if (tenantCheck == null) {
        break missingId;
      }

      id = R.id.tenantInfo;
      MaterialTextView tenantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tenantInfo == null) {
        break missingId;
      }

      id = R.id.tenantInfoChevron;
      ImageView tenantInfoChevron = ViewBindings.findChildViewById(rootView, id);
      if (tenantInfoChevron == null) {
        break missingId;
      }

      id = R.id.tenantInfoContinueButton;
      MaterialButton tenantInfoContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (tenantInfoContinueButton == null) {
        break missingId;
      }

      id = R.id.tenantInfoDivider;
      View tenantInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (tenantInfoDivider == null) {
        break missingId;
      }

      id = R.id.tenant_sect;
      FrameLayout tenantSect = ViewBindings.findChildViewById(rootView, id);
      if (tenantSect == null) {
        break missingId;
      }

      id = R.id.tent_info;
      LinearLayout tentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tentInfo == null) {
        break missingId;
      }

      id = R.id.tvMoveInCosts;
      MaterialTextView tvMoveInCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveInCosts == null) {
        break missingId;
      }

      id = R.id.tvReview;
      MaterialTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.verif_info;
      LinearLayout verifInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifInfo == null) {
        break missingId;
      }

      id = R.id.verif_sect;
      FrameLayout verifSect = ViewBindings.findChildViewById(rootView, id);
      if (verifSect == null) {
        break missingId;
      }

      id = R.id.verification;
      MaterialTextView verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      id = R.id.verificationCheck;
      ImageView verificationCheck = ViewBindings.findChildViewById(rootView, id);
      if (verificationCheck == null) {
        break missingId;
      }

      id = R.id.verificationChevron;
      ImageView verificationChevron = ViewBindings.findChildViewById(rootView, id);
      if (verificationChevron == null) {
        break missingId;
      }

      id = R.id.verificationContinueButton;
      MaterialButton verificationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationContinueButton == null) {
        break missingId;
      }

      id = R.id.verificationDivider;
      View verificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (verificationDivider == null) {
        break missingId;
      }

      id = R.id.vfi;
      View vfi = ViewBindings.findChildViewById(rootView, id);
      if (vfi == null) {
        break missingId;
      }
      ChecklistFragmentVerificationBinding vfiBinding = ChecklistFragmentVerificationBinding.bind(vfi);

      // Every reference passed here has passed its null check. rootView is cast a second time for
      // the first parameter, so rootView and checklist end up holding the same object.
      return new ChecklistFragmentBinding((ConstraintLayout) rootView, bankInfo, bankInfoCheck,
          bankInfoChevron, bankInfoContinueButton, bankInfoDivider, cftBinding, checklist,
          mcallchklstBinding, moveInChevron, moveInContinueButton, moveInDivider, moveinCostCheck,
          moveinCosts, mvInSect, rentCheck, rentChevron, rentContinueButton, rentDivider, rentSect,
          rentTerms, requestPaymentButton, rtBinding, tenantCheck, tenantInfo, tenantInfoChevron,
          tenantInfoContinueButton, tenantInfoDivider, tenantSect, tentInfo, tvMoveInCosts, tvReview,
          verifInfo, verifSect, verification, verificationCheck, verificationChevron,
          verificationContinueButton, verificationDivider, vfiBinding);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means that bind and both inflate overloads yield either
    // a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
