/*
 * Binds the tenants edit layout, exposing an edit button plus summary and title texts as typed,
 * non-null fields. inflate builds the tree from R.layout.layout_edit_lease_tenants and passes its
 * root to bind. bind checks the three ids in order and throws on the first one missing. getRoot
 * returns the ConstraintLayout root that bind received.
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

public final class LayoutEditLeaseTenantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditLeaseTenants;

  /**
   * Found here only; its text comes from the XML or from whoever holds the binding.
   */
  @NonNull
  public final MaterialTextView tvLeaseTenantsSummary;

  @NonNull
  public final MaterialTextView tvLeaseTenantsTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private LayoutEditLeaseTenantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditLeaseTenants, @NonNull MaterialTextView tvLeaseTenantsSummary,
      @NonNull MaterialTextView tvLeaseTenantsTitle) {
    this.rootView = rootView;
    this.btnEditLeaseTenants = btnEditLeaseTenants;
    this.tvLeaseTenantsSummary = tvLeaseTenantsSummary;
    this.tvLeaseTenantsTitle = tvLeaseTenantsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static LayoutEditLeaseTenantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditLeaseTenantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but with attachment off the inflater still
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_edit_lease_tenants, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the edit button, then the summary, then the title, and stops at the first absent one.
   */
  @NonNull
  public static LayoutEditLeaseTenantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnEditLeaseTenants;
      MaterialButton btnEditLeaseTenants = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLeaseTenants == null) {
        break missingId;
      }

      id = R.id.tvLeaseTenantsSummary;
      MaterialTextView tvLeaseTenantsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseTenantsSummary == null) {
        break missingId;
      }

      id = R.id.tvLeaseTenantsTitle;
      MaterialTextView tvLeaseTenantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseTenantsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new LayoutEditLeaseTenantsBinding((ConstraintLayout) rootView, btnEditLeaseTenants,
          tvLeaseTenantsSummary, tvLeaseTenantsTitle);
    }
    // id keeps the value from the failed lookup, since the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
