/*
 * Wraps the rp_management_step_item layout in ten typed references: five text views, two images,
 * one divider and two ConstraintLayout containers under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each id in field-name
 * order and throws with the name of the first id it cannot find; otherwise it calls the private
 * constructor. getRoot then returns the same root view that bind received.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpManagementStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rpManageDescriptionContainer;

  @NonNull
  public final ImageView rpManageItemCheck;

  @NonNull
  public final MaterialTextView rpManageItemDeposit;

  @NonNull
  public final MaterialTextView rpManageItemDescription;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View rpManageItemDivider;

  @NonNull
  public final MaterialTextView rpManageItemEdit;

  @NonNull
  public final ConstraintLayout rpManageItemEditContainer;

  @NonNull
  public final ImageView rpManageItemEditIcon;

  @NonNull
  public final MaterialTextView rpManageItemNumber;

  @NonNull
  public final MaterialTextView rpManageItemTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeds. Five parameters
   * share the MaterialTextView type, so reordering them would still compile; the order must match
   * the argument list in bind's return statement.
   */
  private RpManagementStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpManageDescriptionContainer,
      @NonNull ImageView rpManageItemCheck, @NonNull MaterialTextView rpManageItemDeposit,
      @NonNull MaterialTextView rpManageItemDescription, @NonNull View rpManageItemDivider,
      @NonNull MaterialTextView rpManageItemEdit,
      @NonNull ConstraintLayout rpManageItemEditContainer, @NonNull ImageView rpManageItemEditIcon,
      @NonNull MaterialTextView rpManageItemNumber, @NonNull MaterialTextView rpManageItemTitle) {
    this.rootView = rootView;
    this.rpManageDescriptionContainer = rpManageDescriptionContainer;
    this.rpManageItemCheck = rpManageItemCheck;
    this.rpManageItemDeposit = rpManageItemDeposit;
    this.rpManageItemDescription = rpManageItemDescription;
    this.rpManageItemDivider = rpManageItemDivider;
    this.rpManageItemEdit = rpManageItemEdit;
    this.rpManageItemEditContainer = rpManageItemEditContainer;
    this.rpManageItemEditIcon = rpManageItemEditIcon;
    this.rpManageItemNumber = rpManageItemNumber;
    this.rpManageItemTitle = rpManageItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpManagementStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container; when the row will
    // sit inside a known ViewGroup, use the three-argument overload so LayoutParams are built for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpManagementStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // without adding the view; attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.rp_management_step_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpManagementStepItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // The description container is looked up first, so a layout without it fails at once and
      // none of the later ids is tried.
      id = R.id.rp_manage_description_container;
      ConstraintLayout rpManageDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_check;
      ImageView rpManageItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemCheck == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_deposit;
      MaterialTextView rpManageItemDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemDeposit == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_description;
      MaterialTextView rpManageItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemDescription == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_divider;
      View rpManageItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemDivider == null) {
        break missingId;
      }

      // Example: if the first five views are found and rp_manage_item_edit is absent, id already
      // holds R.id.rp_manage_item_edit when the break runs, so the error message names that view.
      id = R.id.rp_manage_item_edit;
      MaterialTextView rpManageItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemEdit == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_edit_container;
      ConstraintLayout rpManageItemEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemEditContainer == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_edit_icon;
      ImageView rpManageItemEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemEditIcon == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_number;
      MaterialTextView rpManageItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemNumber == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_title;
      MaterialTextView rpManageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all ten lookups
      // have succeeded.
      return new RpManagementStepItemBinding((ConstraintLayout) rootView,
          rpManageDescriptionContainer, rpManageItemCheck, rpManageItemDeposit,
          rpManageItemDescription, rpManageItemDivider, rpManageItemEdit,
          rpManageItemEditContainer, rpManageItemEditIcon, rpManageItemNumber, rpManageItemTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
