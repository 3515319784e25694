/*
 * Wraps the selected-applicant layout: a FrameLayout root holding one tenant-info view, which is
 * handed on to LeasesLayoutTenantBinding so its four text views are reachable through tenantInfo.
 * Callers either inflate the layout here or bind a view that is already inflated. Both paths end
 * in bind, which either returns a fully populated binding or throws.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.leases.R;

public final class LeasesLayoutSelectedApplicantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeasesLayoutTenantBinding tenantInfo;

  private LeasesLayoutSelectedApplicantBinding(@NonNull FrameLayout rootView,
      @NonNull LeasesLayoutTenantBinding tenantInfo) {
    this.rootView = rootView;
    this.tenantInfo = tenantInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesLayoutSelectedApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesLayoutSelectedApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by addView below, so attachToParent set to true with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.leases_layout_selected_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesLayoutSelectedApplicantBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means every required view was found.
    missingId: {
      id = R.id.tenant_info;
      View tenantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tenantInfo == null) {
        break missingId;
      }
      // The nested bind can throw on its own, and its message then names one of the inner tenant
      // views rather than tenant_info.
      LeasesLayoutTenantBinding binding_tenantInfo = LeasesLayoutTenantBinding.bind(tenantInfo);

      // The cast throws a ClassCastException if the root view is not a FrameLayout.
      return new LeasesLayoutSelectedApplicantBinding((FrameLayout) rootView, binding_tenantInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
