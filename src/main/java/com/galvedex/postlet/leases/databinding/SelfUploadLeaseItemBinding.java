/*
 * Wraps the view tree of the self_upload_lease_item layout in one object whose public final fields
 * hold the lease item's buttons, text views and nested layouts, so callers reach them without
 * repeated lookups. Both inflate overloads create the tree through LayoutInflater and hand its
 * root to bind. bind is the one path that builds an instance: it looks up each required child by
 * resource ID in a fixed order, then passes every view to the private constructor. If any required
 * child is absent, bind throws instead of returning a partly filled object, so every field of a
 * returned instance is non-null.
 */
package com.galvedex.postlet.leases.databinding;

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
import com.galvedex.postlet.leases.R;

public final class SelfUploadLeaseItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, set once by the constructor from a child that bind found
   * by its ID, and never reassigned, so callers can keep the reference for the life of the
   * binding.
   */
  @NonNull
  public final MaterialButton btnLeasePrimaryAction;

  @NonNull
  public final MaterialButton btnLeaseSecondaryAction;

  @NonNull
  public final ConstraintLayout buttonActionLayout;

  @NonNull
  public final FrameLayout containerLeaseStatus;

  @NonNull
  public final ImageView ivSignedUserButton;

  @NonNull
  public final ConstraintLayout layoutWhoHasSigned;

  @NonNull
  public final ConstraintLayout leaseDetailsLayout;

  @NonNull
  public final MaterialTextView tvLeaseDates;

  @NonNull
  public final MaterialTextView tvLeaseDatesLabel;

  @NonNull
  public final MaterialTextView tvLeaseRecentActivity;

  @NonNull
  public final MaterialTextView tvLeaseTenants;

  @NonNull
  public final MaterialTextView tvLeaseTitle;

  @NonNull
  public final MaterialTextView tvLeasesMessageContent;

  @NonNull
  public final MaterialTextView tvLeasesMessageTitle;

  @NonNull
  public final MaterialTextView tvLeasesTenantsLabel;

  @NonNull
  public final MaterialTextView tvMessageStatus;

  @NonNull
  public final MaterialTextView tvWhoHasSigned;

  @NonNull
  public final LinearLayout viewLeasesMessageLayout;

  @NonNull
  public final LinearLayout viewSignedBuilder;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; it only stores the references.
   */
  private SelfUploadLeaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeasePrimaryAction,
      @NonNull MaterialButton btnLeaseSecondaryAction,
      @NonNull ConstraintLayout buttonActionLayout, @NonNull FrameLayout containerLeaseStatus,
      @NonNull ImageView ivSignedUserButton, @NonNull ConstraintLayout layoutWhoHasSigned,
      @NonNull ConstraintLayout leaseDetailsLayout, @NonNull MaterialTextView tvLeaseDates,
      @NonNull MaterialTextView tvLeaseDatesLabel,
      @NonNull MaterialTextView tvLeaseRecentActivity, @NonNull MaterialTextView tvLeaseTenants,
      @NonNull MaterialTextView tvLeaseTitle, @NonNull MaterialTextView tvLeasesMessageContent,
      @NonNull MaterialTextView tvLeasesMessageTitle,
      @NonNull MaterialTextView tvLeasesTenantsLabel, @NonNull MaterialTextView tvMessageStatus,
      @NonNull MaterialTextView tvWhoHasSigned, @NonNull LinearLayout viewLeasesMessageLayout,
      @NonNull LinearLayout viewSignedBuilder) {
    this.rootView = rootView;
    this.btnLeasePrimaryAction = btnLeasePrimaryAction;
    this.btnLeaseSecondaryAction = btnLeaseSecondaryAction;
    this.buttonActionLayout = buttonActionLayout;
    this.containerLeaseStatus = containerLeaseStatus;
    this.ivSignedUserButton = ivSignedUserButton;
    this.layoutWhoHasSigned = layoutWhoHasSigned;
    this.leaseDetailsLayout = leaseDetailsLayout;
    this.tvLeaseDates = tvLeaseDates;
    this.tvLeaseDatesLabel = tvLeaseDatesLabel;
    this.tvLeaseRecentActivity = tvLeaseRecentActivity;
    this.tvLeaseTenants = tvLeaseTenants;
    this.tvLeaseTitle = tvLeaseTitle;
    this.tvLeasesMessageContent = tvLeasesMessageContent;
    this.tvLeasesMessageTitle = tvLeasesMessageTitle;
    this.tvLeasesTenantsLabel = tvLeasesTenantsLabel;
    this.tvMessageStatus = tvMessageStatus;
    this.tvWhoHasSigned = tvWhoHasSigned;
    this.viewLeasesMessageLayout = viewLeasesMessageLayout;
    this.viewSignedBuilder = viewSignedBuilder;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout instead of the
   * plain View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static SelfUploadLeaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfUploadLeaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root rather than the parent;
    // the parent is used only to create matching layout params for it.
    View root = inflater.inflate(R.layout.self_upload_lease_item, parent, false);
    // Attaching is done here by hand so the returned root stays the item's view; passing true with
    // a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, such as one inflated earlier, and is
   * also the last step of both inflate overloads.
   */
  @NonNull
  public static SelfUploadLeaseItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the ID whose view was not found.
    int id;
    // Each lookup below breaks out of this block on the first missing view and skips the rest; the
    // checks run in field order, so if both tvLeaseDates and tvMessageStatus are absent, only
    // tvLeaseDates is reported.
    missingId: {
      id = R.id.btnLeasePrimaryAction;
      MaterialButton btnLeasePrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLeasePrimaryAction == null) {
        break missingId;
      }

      id = R.id.btnLeaseSecondaryAction;
      MaterialButton btnLeaseSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseSecondaryAction == null) {
        break missingId;
      }

      id = R.id.buttonActionLayout;
      ConstraintLayout buttonActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionLayout == null) {
        break missingId;
      }

      id = R.id.containerLeaseStatus;
      FrameLayout containerLeaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerLeaseStatus == null) {
        break missingId;
      }

      id = R.id.ivSignedUserButton;
      ImageView ivSignedUserButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedUserButton == null) {
        break missingId;
      }

      id = R.id.layoutWhoHasSigned;
      ConstraintLayout layoutWhoHasSigned = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhoHasSigned == null) {
        break missingId;
      }

      id = R.id.leaseDetailsLayout;
      ConstraintLayout leaseDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tvLeaseDates;
      MaterialTextView tvLeaseDates = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseDates == null) {
        break missingId;
      }

      id = R.id.tvLeaseDatesLabel;
      MaterialTextView tvLeaseDatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseDatesLabel == null) {
        break missingId;
      }

      id = R.id.tvLeaseRecentActivity;
      MaterialTextView tvLeaseRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseRecentActivity == null) {
        break missingId;
      }

      id = R.id.tvLeaseTenants;
      MaterialTextView tvLeaseTenants = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseTenants == null) {
        break missingId;
      }

      id = R.id.tvLeaseTitle;
      MaterialTextView tvLeaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseTitle == null) {
        break missingId;
      }

      id = R.id.tvLeasesMessageContent;
      MaterialTextView tvLeasesMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeasesMessageContent == null) {
        break missingId;
      }

      id = R.id.tvLeasesMessageTitle;
      MaterialTextView tvLeasesMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeasesMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvLeasesTenantsLabel;
      MaterialTextView tvLeasesTenantsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeasesTenantsLabel == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      MaterialTextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.tvWhoHasSigned;
      MaterialTextView tvWhoHasSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoHasSigned == null) {
        break missingId;
      }

      id = R.id.viewLeasesMessageLayout;
      LinearLayout viewLeasesMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLeasesMessageLayout == null) {
        break missingId;
      }

      id = R.id.viewSignedBuilder;
      LinearLayout viewSignedBuilder = ViewBindings.findChildViewById(rootView, id);
      if (viewSignedBuilder == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new SelfUploadLeaseItemBinding((ConstraintLayout) rootView, btnLeasePrimaryAction,
          btnLeaseSecondaryAction, buttonActionLayout, containerLeaseStatus, ivSignedUserButton,
          layoutWhoHasSigned, leaseDetailsLayout, tvLeaseDates, tvLeaseDatesLabel,
          tvLeaseRecentActivity, tvLeaseTenants, tvLeaseTitle, tvLeasesMessageContent,
          tvLeasesMessageTitle, tvLeasesTenantsLabel, tvMessageStatus, tvWhoHasSigned,
          viewLeasesMessageLayout, viewSignedBuilder);
    }
    // Turns the numeric ID left in id into its full resource name, in the package:id/entry form,
    // so the message names the missing view; for a missing tvLeaseTitle it ends in
    // id/tvLeaseTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a layout that lacks a required
    // view fails at bind time instead of later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
