/*
 * Wraps the rp_management_fragment layout in typed references, so callers reach its views without
 * looking each one up again. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and gives the included rp_manage_resource view to
 * RpResourceLayoutBinding.bind. Only then does it call the private constructor. An instance either
 * has every field filled or is never created, because bind throws at the first id it cannot find.
 * getRoot returns the same ConstraintLayout that bind received, so a caller shows that view and
 * keeps the binding to reach its children.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpManagementFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; every public field
   * below was found by searching under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton rpManageButton1;

  @NonNull
  public final MaterialButton rpManageButton2;

  @NonNull
  public final ConstraintLayout rpManageButtonContainer;

  /**
   * A Guideline is an invisible positioning helper of ConstraintLayout, so this reference can only
   * move the line that other views are constrained to; it shows no content.
   */
  @NonNull
  public final Guideline rpManageButtonGuideline;

  @NonNull
  public final MaterialTextView rpManageDescription;

  @NonNull
  public final MaterialTextView rpManageDisclaimer;

  @NonNull
  public final MaterialTextView rpManageDrop;

  @NonNull
  public final ConstraintLayout rpManageDropContainer;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View rpManageDropDivider;

  @NonNull
  public final ScrollView rpManageErrorContainer;

  @NonNull
  public final ImageView rpManageErrorIcon;

  @NonNull
  public final MaterialTextView rpManageErrorPrompt;

  @NonNull
  public final MaterialButton rpManageErrorRetry;

  @NonNull
  public final ConstraintLayout rpManageHeaderContainer;

  @NonNull
  public final View rpManageHeaderDivider;

  @NonNull
  public final MaterialTextView rpManageNotInterested;

  @NonNull
  public final ConstraintLayout rpManagePolicyContainer;

  @NonNull
  public final View rpManagePolicyDivider;

  @NonNull
  public final RecyclerView rpManagePolicyList;

  @NonNull
  public final MaterialTextView rpManagePolicyState;

  @NonNull
  public final MaterialTextView rpManagePolicyTitle;

  @NonNull
  public final ProgressBar rpManageProgress;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the views inside the
   * included rp_manage_resource subtree are reached through its own fields.
   */
  @NonNull
  public final RpResourceLayoutBinding rpManageResource;

  @NonNull
  public final ScrollView rpManageScroll;

  @NonNull
  public final ConstraintLayout rpManageStepsContainer;

  @NonNull
  public final View rpManageStepsDivider;

  @NonNull
  public final MaterialTextView rpManageStepsHeader;

  @NonNull
  public final View rpManageStepsHeaderDivider;

  /**
   * bind only checks that this list exists; this class sets no adapter on it, and a RecyclerView
   * without an adapter shows no items.
   */
  @NonNull
  public final RecyclerView rpManageStepsList;

  @NonNull
  public final MaterialTextView rpManageTitle;

  @NonNull
  public final MaterialTextView rpManageZis;

  private RpManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rpManageButton1, @NonNull MaterialButton rpManageButton2,
      @NonNull ConstraintLayout rpManageButtonContainer, @NonNull Guideline rpManageButtonGuideline,
      @NonNull MaterialTextView rpManageDescription, @NonNull MaterialTextView rpManageDisclaimer,
      @NonNull MaterialTextView rpManageDrop, @NonNull ConstraintLayout rpManageDropContainer,
      @NonNull View rpManageDropDivider, @NonNull ScrollView rpManageErrorContainer,
      @NonNull ImageView rpManageErrorIcon, @NonNull MaterialTextView rpManageErrorPrompt,
      @NonNull MaterialButton rpManageErrorRetry,
      @NonNull ConstraintLayout rpManageHeaderContainer, @NonNull View rpManageHeaderDivider,
      @NonNull MaterialTextView rpManageNotInterested,
      @NonNull ConstraintLayout rpManagePolicyContainer, @NonNull View rpManagePolicyDivider,
      @NonNull RecyclerView rpManagePolicyList, @NonNull MaterialTextView rpManagePolicyState,
      @NonNull MaterialTextView rpManagePolicyTitle, @NonNull ProgressBar rpManageProgress,
      @NonNull RpResourceLayoutBinding rpManageResource, @NonNull ScrollView rpManageScroll,
      @NonNull ConstraintLayout rpManageStepsContainer, @NonNull View rpManageStepsDivider,
      @NonNull MaterialTextView rpManageStepsHeader, @NonNull View rpManageStepsHeaderDivider,
      @NonNull RecyclerView rpManageStepsList, @NonNull MaterialTextView rpManageTitle,
      @NonNull MaterialTextView rpManageZis) {
    this.rootView = rootView;
    this.rpManageButton1 = rpManageButton1;
    this.rpManageButton2 = rpManageButton2;
    this.rpManageButtonContainer = rpManageButtonContainer;
    this.rpManageButtonGuideline = rpManageButtonGuideline;
    this.rpManageDescription = rpManageDescription;
    this.rpManageDisclaimer = rpManageDisclaimer;
    this.rpManageDrop = rpManageDrop;
    this.rpManageDropContainer = rpManageDropContainer;
    this.rpManageDropDivider = rpManageDropDivider;
    this.rpManageErrorContainer = rpManageErrorContainer;
    this.rpManageErrorIcon = rpManageErrorIcon;
    this.rpManageErrorPrompt = rpManageErrorPrompt;
    this.rpManageErrorRetry = rpManageErrorRetry;
    this.rpManageHeaderContainer = rpManageHeaderContainer;
    this.rpManageHeaderDivider = rpManageHeaderDivider;
    this.rpManageNotInterested = rpManageNotInterested;
    this.rpManagePolicyContainer = rpManagePolicyContainer;
    this.rpManagePolicyDivider = rpManagePolicyDivider;
    this.rpManagePolicyList = rpManagePolicyList;
    this.rpManagePolicyState = rpManagePolicyState;
    this.rpManagePolicyTitle = rpManagePolicyTitle;
    this.rpManageProgress = rpManageProgress;
    this.rpManageResource = rpManageResource;
    this.rpManageScroll = rpManageScroll;
    this.rpManageStepsContainer = rpManageStepsContainer;
    this.rpManageStepsDivider = rpManageStepsDivider;
    this.rpManageStepsHeader = rpManageStepsHeader;
    this.rpManageStepsHeaderDivider = rpManageStepsHeaderDivider;
    this.rpManageStepsList = rpManageStepsList;
    this.rpManageTitle = rpManageTitle;
    this.rpManageZis = rpManageZis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference bind was given, after its cast to ConstraintLayout, so adding
    // this root to a container shows every referenced view together.
    return rootView;
  }

  @NonNull
  public static RpManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument overload when it will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent while leaving attachment to the explicit addView below; with a null parent no
    // LayoutParams are produced.
    View root = inflater.inflate(R.layout.rp_management_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; for example, inflate(inflater, null, true) throws a NullPointerException here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both branches, so a layout that lacks a required id throws here even when the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RpManagementFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the error.
    int id;
    // Lookups run in field-name order and stop at the first null, so at most one missing id is
    // reported even if several are absent.
    missingId: {
      // Each step sets id before its lookup, so id still holds the failing value when a break
      // happens. For example, if rp_manage_button_1 is found but rp_manage_button_2 is not, the
      // block exits with id equal to R.id.rp_manage_button_2.
      id = R.id.rp_manage_button_1;
      // findChildViewById returns null when no view under rootView has the id. Because the result
      // is assigned to a MaterialButton, a view of another class under this id fails with a
      // ClassCastException rather than producing null.
      MaterialButton rpManageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (rpManageButton1 == null) {
        break missingId;
      }

      id = R.id.rp_manage_button_2;
      MaterialButton rpManageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rpManageButton2 == null) {
        break missingId;
      }

      id = R.id.rp_manage_button_container;
      ConstraintLayout rpManageButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageButtonContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_button_guideline;
      Guideline rpManageButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rpManageButtonGuideline == null) {
        break missingId;
      }

      id = R.id.rp_manage_description;
      MaterialTextView rpManageDescription = ViewBindings.findChildViewById(rootView, id);
      if (rpManageDescription == null) {
        break missingId;
      }

      id = R.id.rp_manage_disclaimer;
      MaterialTextView rpManageDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_manage_drop;
      MaterialTextView rpManageDrop = ViewBindings.findChildViewById(rootView, id);
      if (rpManageDrop == null) {
        break missingId;
      }

      id = R.id.rp_manage_drop_container;
      ConstraintLayout rpManageDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageDropContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_drop_divider;
      View rpManageDropDivider = ViewBindings.findChildViewById(rootView, id);
      if (rpManageDropDivider == null) {
        break missingId;
      }

      id = R.id.rp_manage_error_container;
      ScrollView rpManageErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageErrorContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_error_icon;
      ImageView rpManageErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpManageErrorIcon == null) {
        break missingId;
      }

      id = R.id.rp_manage_error_prompt;
      MaterialTextView rpManageErrorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rpManageErrorPrompt == null) {
        break missingId;
      }

      id = R.id.rp_manage_error_retry;
      MaterialButton rpManageErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (rpManageErrorRetry == null) {
        break missingId;
      }

      id = R.id.rp_manage_header_container;
      ConstraintLayout rpManageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_header_divider;
      View rpManageHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (rpManageHeaderDivider == null) {
        break missingId;
      }

      id = R.id.rp_manage_not_interested;
      MaterialTextView rpManageNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (rpManageNotInterested == null) {
        break missingId;
      }

      id = R.id.rp_manage_policy_container;
      ConstraintLayout rpManagePolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManagePolicyContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_policy_divider;
      View rpManagePolicyDivider = ViewBindings.findChildViewById(rootView, id);
      if (rpManagePolicyDivider == null) {
        break missingId;
      }

      id = R.id.rp_manage_policy_list;
      RecyclerView rpManagePolicyList = ViewBindings.findChildViewById(rootView, id);
      if (rpManagePolicyList == null) {
        break missingId;
      }

      id = R.id.rp_manage_policy_state;
      MaterialTextView rpManagePolicyState = ViewBindings.findChildViewById(rootView, id);
      if (rpManagePolicyState == null) {
        break missingId;
      }

      id = R.id.rp_manage_policy_title;
      MaterialTextView rpManagePolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpManagePolicyTitle == null) {
        break missingId;
      }

      id = R.id.rp_manage_progress;
      ProgressBar rpManageProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpManageProgress == null) {
        break missingId;
      }

      id = R.id.rp_manage_resource;
      // The included layout's root is found here as a plain View; this block checks only that it
      // is present, and the views inside it are left to RpResourceLayoutBinding.bind on the next
      // line.
      View rpManageResourceView = ViewBindings.findChildViewById(rootView, id);
      if (rpManageResourceView == null) {
        break missingId;
      }
      // Anything this nested call throws propagates straight out of bind and does not pass through
      // the missingId message below.
      RpResourceLayoutBinding rpManageResource = RpResourceLayoutBinding.bind(rpManageResourceView);

      id = R.id.rp_manage_scroll;
      ScrollView rpManageScroll = ViewBindings.findChildViewById(rootView, id);
      if (rpManageScroll == null) {
        break missingId;
      }

      id = R.id.rp_manage_steps_container;
      ConstraintLayout rpManageStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageStepsContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_steps_divider;
      View rpManageStepsDivider = ViewBindings.findChildViewById(rootView, id);
      if (rpManageStepsDivider == null) {
        break missingId;
      }

      id = R.id.rp_manage_steps_header;
      MaterialTextView rpManageStepsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpManageStepsHeader == null) {
        break missingId;
      }

      id = R.id.rp_manage_steps_header_divider;
      View rpManageStepsHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (rpManageStepsHeaderDivider == null) {
        break missingId;
      }

      id = R.id.rp_manage_steps_list;
      RecyclerView rpManageStepsList = ViewBindings.findChildViewById(rootView, id);
      if (rpManageStepsList == null) {
        break missingId;
      }

      id = R.id.rp_manage_title;
      MaterialTextView rpManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpManageTitle == null) {
        break missingId;
      }

      id = R.id.rp_manage_zis;
      MaterialTextView rpManageZis = ViewBindings.findChildViewById(rootView, id);
      if (rpManageZis == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast of rootView to ConstraintLayout happens
      // only here, so a root of another type surfaces as a ClassCastException rather than as a
      // missing id.
      return new RpManagementFragmentBinding((ConstraintLayout) rootView, rpManageButton1,
          rpManageButton2, rpManageButtonContainer, rpManageButtonGuideline, rpManageDescription,
          rpManageDisclaimer, rpManageDrop, rpManageDropContainer, rpManageDropDivider,
          rpManageErrorContainer, rpManageErrorIcon, rpManageErrorPrompt, rpManageErrorRetry,
          rpManageHeaderContainer, rpManageHeaderDivider, rpManageNotInterested,
          rpManagePolicyContainer, rpManagePolicyDivider, rpManagePolicyList, rpManagePolicyState,
          rpManagePolicyTitle, rpManageProgress, rpManageResource, rpManageScroll,
          rpManageStepsContainer, rpManageStepsDivider, rpManageStepsHeader,
          rpManageStepsHeaderDivider, rpManageStepsList, rpManageTitle, rpManageZis);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry,
    // which gives com.galvedex.postlet:id/rp_manage_button_2 in the example above; it throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers rely on the @NonNull return, and the
    // message names only the one view that stopped the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
