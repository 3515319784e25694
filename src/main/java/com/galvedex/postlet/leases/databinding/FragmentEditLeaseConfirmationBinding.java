/*
 * Binds the views of the edit-lease confirmation layout to typed fields so callers can reach them
 * without their own lookups. Callers use one of the inflate methods or bind. Inflate builds the
 * view tree and hands its root to bind. Bind looks up each of the fifteen required child views by
 * ID and only then calls the private constructor. Any absent view stops the lookups early and
 * raises a NullPointerException naming that ID, so a returned instance always has every field
 * filled.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentEditLeaseConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which every child lookup in bind searched. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarEditLeaseConfirmation;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final Toolbar editLeaseConfirmationToolbar;

  @NonNull
  public final ImageView ivSignedUserButton;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final ConstraintLayout layoutWhoHasSigned;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  @NonNull
  public final MaterialTextView tvWhoHasSigned;

  @NonNull
  public final MaterialTextView tveditLeaseConfirmationTitle;

  @NonNull
  public final MaterialTextView tveditLeaseConfirmationtDesc;

  @NonNull
  public final LinearLayout viewSignedBuilder;

  /**
   * Only bind reaches this, and only after every lookup has succeeded, so each argument is already
   * non-null and nothing is checked again here.
   */
  private FragmentEditLeaseConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarEditLeaseConfirmation, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnEdit, @NonNull Toolbar editLeaseConfirmationToolbar,
      @NonNull ImageView ivSignedUserButton, @NonNull ImageView ivToolbarClose,
      @NonNull ConstraintLayout layoutWhoHasSigned, @NonNull ProgressBar leaseProgressBar,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull View shadowView,
      @NonNull MaterialTextView tvToolbarTitle, @NonNull MaterialTextView tvWhoHasSigned,
      @NonNull MaterialTextView tveditLeaseConfirmationTitle,
      @NonNull MaterialTextView tveditLeaseConfirmationtDesc,
      @NonNull LinearLayout viewSignedBuilder) {
    this.rootView = rootView;
    this.bottomBarEditLeaseConfirmation = bottomBarEditLeaseConfirmation;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.editLeaseConfirmationToolbar = editLeaseConfirmationToolbar;
    this.ivSignedUserButton = ivSignedUserButton;
    this.ivToolbarClose = ivToolbarClose;
    this.layoutWhoHasSigned = layoutWhoHasSigned;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.shadowView = shadowView;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWhoHasSigned = tvWhoHasSigned;
    this.tveditLeaseConfirmationTitle = tveditLeaseConfirmationTitle;
    this.tveditLeaseConfirmationtDesc = tveditLeaseConfirmationtDesc;
    this.viewSignedBuilder = viewSignedBuilder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree. It passes a null parent and false, so the root gets no parent
   * layout params and is not added anywhere.
   */
  @NonNull
  public static FragmentEditLeaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLeaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout params are built for that parent type, and the attach is
    // done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_edit_lease_confirmation, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly. The one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in the order written below and fails on the first one missing.
   * rootView must be this layout's ConstraintLayout root, because it is cast at the end.
   */
  @NonNull
  public static FragmentEditLeaseConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit. Any break skips the construction below and falls
    // through to the error, with id still holding the ID being looked up.
    missingId: {
      // Setting id before each lookup lets the failure path name the exact view. Reordering these
      // steps changes which missing ID is reported first.
      id = R.id.bottomBarEditLeaseConfirmation;
      ConstraintLayout bottomBarEditLeaseConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarEditLeaseConfirmation == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // For example, if btnBack is found but btnEdit is not, the break happens while id is
      // R.id.btnEdit, and the message names that resource.
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.editLeaseConfirmationToolbar;
      Toolbar editLeaseConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editLeaseConfirmationToolbar == null) {
        break missingId;
      }

      id = R.id.ivSignedUserButton;
      ImageView ivSignedUserButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedUserButton == null) {
        break missingId;
      }

      id = R.id.ivToolbarClose;
      ImageView ivToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarClose == null) {
        break missingId;
      }

      id = R.id.layoutWhoHasSigned;
      ConstraintLayout layoutWhoHasSigned = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhoHasSigned == null) {
        break missingId;
      }

      id = R.id.leaseProgressBar;
      ProgressBar leaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leaseProgressBar == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWhoHasSigned;
      MaterialTextView tvWhoHasSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoHasSigned == null) {
        break missingId;
      }

      id = R.id.tveditLeaseConfirmationTitle;
      MaterialTextView tveditLeaseConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tveditLeaseConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tveditLeaseConfirmationtDesc;
      MaterialTextView tveditLeaseConfirmationtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tveditLeaseConfirmationtDesc == null) {
        break missingId;
      }

      id = R.id.viewSignedBuilder;
      LinearLayout viewSignedBuilder = ViewBindings.findChildViewById(rootView, id);
      if (viewSignedBuilder == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups pass. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentEditLeaseConfirmationBinding((ConstraintLayout) rootView,
          bottomBarEditLeaseConfirmation, btnBack, btnEdit, editLeaseConfirmationToolbar,
          ivSignedUserButton, ivToolbarClose, layoutWhoHasSigned, leaseProgressBar,
          mainLayoutContainer, shadowView, tvToolbarTitle, tvWhoHasSigned,
          tveditLeaseConfirmationTitle, tveditLeaseConfirmationtDesc, viewSignedBuilder);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so the
    // message shows which view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
