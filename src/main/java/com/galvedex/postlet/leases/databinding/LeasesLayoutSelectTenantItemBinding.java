/*
 * Binds the leases_layout_select_tenant_item layout: an edit button, a RecyclerView and three text
 * views under a ConstraintLayout root. inflate builds the tree and hands the root to bind, which
 * resolves each view by id in declaration order and returns a holder of final fields. The first id
 * with no matching view aborts binding with a NullPointerException naming that resource.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeasesLayoutSelectTenantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditTenant;

  /**
   * Bound from the rcv_applicants id; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcvApplicants;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTenantTitle;

  @NonNull
  public final MaterialTextView tvTenantTitleLabel;

  /**
   * Private constructor, reached only from bind once all five lookups succeed.
   */
  private LeasesLayoutSelectTenantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditTenant, @NonNull RecyclerView rcvApplicants,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTenantTitle,
      @NonNull MaterialTextView tvTenantTitleLabel) {
    this.rootView = rootView;
    this.btnEditTenant = btnEditTenant;
    this.rcvApplicants = rcvApplicants;
    this.tvDescription = tvDescription;
    this.tvTenantTitle = tvTenantTitle;
    this.tvTenantTitleLabel = tvTenantTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesLayoutSelectTenantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesLayoutSelectTenantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root rather than parent. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.leases_layout_select_tenant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesLayoutSelectTenantItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // Order decides the reported id: if btnEditTenant is present but rcv_applicants is absent, id
    // is R.id.rcv_applicants when the break fires, whatever else is missing after it.
    missingId: {
      id = R.id.btnEditTenant;
      MaterialButton btnEditTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTenant == null) {
        break missingId;
      }

      id = R.id.rcv_applicants;
      RecyclerView rcvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (rcvApplicants == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTenantTitle;
      MaterialTextView tvTenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantTitle == null) {
        break missingId;
      }

      id = R.id.tvTenantTitleLabel;
      MaterialTextView tvTenantTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantTitleLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new LeasesLayoutSelectTenantItemBinding((ConstraintLayout) rootView, btnEditTenant,
          rcvApplicants, tvDescription, tvTenantTitle, tvTenantTitleLabel);
    }
    // Translates the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
