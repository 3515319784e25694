/*
 * Binds the tenant list item: an edit button, a title and its label, plus an embedded tenant-info
 * layout exposed as its own LeasesLayoutTenantBinding. Lookups run in a fixed order, and the
 * nested binding is built partway through. A missing inner tenant view therefore throws before the
 * title views are checked. The binding is constructed only once all of its parts resolve, so every
 * public field is non-null on a returned instance.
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

public final class LeasesLayoutTenantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditTenant;

  @NonNull
  public final LeasesLayoutTenantBinding tenantInfo;

  @NonNull
  public final MaterialTextView tvTenantTitle;

  @NonNull
  public final MaterialTextView tvTenantTitleLabel;

  private LeasesLayoutTenantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditTenant, @NonNull LeasesLayoutTenantBinding tenantInfo,
      @NonNull MaterialTextView tvTenantTitle, @NonNull MaterialTextView tvTenantTitleLabel) {
    this.rootView = rootView;
    this.btnEditTenant = btnEditTenant;
    this.tenantInfo = tenantInfo;
    this.tvTenantTitle = tvTenantTitle;
    this.tvTenantTitleLabel = tvTenantTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesLayoutTenantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // layout attributes set on the root are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesLayoutTenantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leases_layout_tenant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesLayoutTenantItemBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The button is checked first. If btnEditTenant is absent, none of the other views are
      // looked up and the error names the button.
      id = R.id.btnEditTenant;
      MaterialButton btnEditTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTenant == null) {
        break missingId;
      }

      id = R.id.tenant_info;
      // tenant_info is looked up as a plain View because its concrete type is settled by the
      // nested bind, which casts it to ConstraintLayout.
      View tenantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tenantInfo == null) {
        break missingId;
      }
      LeasesLayoutTenantBinding binding_tenantInfo = LeasesLayoutTenantBinding.bind(tenantInfo);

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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LeasesLayoutTenantItemBinding((ConstraintLayout) rootView, btnEditTenant,
          binding_tenantInfo, tvTenantTitle, tvTenantTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
