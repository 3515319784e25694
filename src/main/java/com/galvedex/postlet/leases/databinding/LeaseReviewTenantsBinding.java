/*
 * Binds the lease_review_tenants layout to final fields for a continue button, a title text view
 * and a nested LayoutEditLeaseTenantsBinding. The inflate overloads create the view tree and pass
 * its root to bind. bind finds the button, the nested container and the title in that order. Each
 * looked-up view is checked for null, and construction happens only when all three were found.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeaseReviewTenantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaseTenantsContinue;

  /**
   * Wraps the child found under R.id.editLeaseTenantsContainer, and callers reach that layout's
   * own views through it.
   */
  @NonNull
  public final LayoutEditLeaseTenantsBinding editLeaseTenantsContainer;

  @NonNull
  public final MaterialTextView tvLeaseReviewTenantsTitle;

  private LeaseReviewTenantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaseTenantsContinue,
      @NonNull LayoutEditLeaseTenantsBinding editLeaseTenantsContainer,
      @NonNull MaterialTextView tvLeaseReviewTenantsTitle) {
    this.rootView = rootView;
    this.btnLeaseTenantsContinue = btnLeaseTenantsContinue;
    this.editLeaseTenantsContainer = editLeaseTenantsContainer;
    this.tvLeaseReviewTenantsTitle = tvLeaseReviewTenantsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseReviewTenantsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseReviewTenantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.lease_review_tenants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseReviewTenantsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // A failed lookup exits here with id naming that view. For example, with the button present
    // but the container absent, the message names editLeaseTenantsContainer.
    missingId: {
      id = R.id.btnLeaseTenantsContinue;
      MaterialButton btnLeaseTenantsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseTenantsContinue == null) {
        break missingId;
      }

      id = R.id.editLeaseTenantsContainer;
      View editLeaseTenantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editLeaseTenantsContainer == null) {
        break missingId;
      }
      // An exception from this nested bind propagates unchanged and is not turned into this
      // class's missing-view message.
      LayoutEditLeaseTenantsBinding binding_editLeaseTenantsContainer = LayoutEditLeaseTenantsBinding.bind(editLeaseTenantsContainer);

      id = R.id.tvLeaseReviewTenantsTitle;
      MaterialTextView tvLeaseReviewTenantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseReviewTenantsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LeaseReviewTenantsBinding((ConstraintLayout) rootView, btnLeaseTenantsContinue,
          binding_editLeaseTenantsContainer, tvLeaseReviewTenantsTitle);
    }
    // getResourceName maps the int ID to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
