/*
 * Holds typed references to the tenant layout's ConstraintLayout root and its four text views:
 * email and name values, each with its own label. bind looks up the views in a fixed order and
 * stops at the first one that is missing, so the exception names only that ID even when later
 * views are also absent. The selected-applicant and tenant-item bindings reuse this bind for their
 * nested tenant_info view, so a change to the required views here affects both of them.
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

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeasesLayoutTenantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvTenantEmail;

  @NonNull
  public final MaterialTextView tvTenantEmailLabel;

  @NonNull
  public final MaterialTextView tvTenantName;

  @NonNull
  public final MaterialTextView tvTenantNameLabel;

  private LeasesLayoutTenantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvTenantEmail, @NonNull MaterialTextView tvTenantEmailLabel,
      @NonNull MaterialTextView tvTenantName, @NonNull MaterialTextView tvTenantNameLabel) {
    this.rootView = rootView;
    this.tvTenantEmail = tvTenantEmail;
    this.tvTenantEmailLabel = tvTenantEmailLabel;
    this.tvTenantName = tvTenantName;
    this.tvTenantNameLabel = tvTenantNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesLayoutTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesLayoutTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the root afterwards keeps the returned view the
    // layout's own root rather than the parent. bind depends on that to find the four text views
    // beneath it.
    View root = inflater.inflate(R.layout.leases_layout_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesLayoutTenantBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Example: if tvTenantEmail exists but tvTenantEmailLabel does not, id holds
      // R.id.tvTenantEmailLabel when the block is left, and the message ends with that view's
      // resource name.
      id = R.id.tvTenantEmail;
      MaterialTextView tvTenantEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantEmail == null) {
        break missingId;
      }

      id = R.id.tvTenantEmailLabel;
      MaterialTextView tvTenantEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvTenantName;
      MaterialTextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      id = R.id.tvTenantNameLabel;
      MaterialTextView tvTenantNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantNameLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when bind is given a root, or a nested tenant_info
      // view, that is not a ConstraintLayout.
      return new LeasesLayoutTenantBinding((ConstraintLayout) rootView, tvTenantEmail,
          tvTenantEmailLabel, tvTenantName, tvTenantNameLabel);
    }
    // getResourceName gives the package:type/entry form, so the error names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
