/*
 * Binds the tenants-list layout, rooted in a ConstraintLayout, to fourteen child views. Among them
 * are a RecyclerView of added tenants, add, select, back, cancel and save buttons, a progress bar,
 * an InlineAlertView and the title and description texts. inflate builds the view tree and
 * optionally adds it to a parent before passing the root to bind. bind looks up each id in turn
 * and throws a NullPointerException naming the first one not found; otherwise it gives every view
 * to the private constructor, which stores them in public final fields for callers.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.postlet.leases.R;

public final class FragmentTenantsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addedTenantsContainer;

  @NonNull
  public final ConstraintLayout bottomBarSaveContinue;

  @NonNull
  public final MaterialButton btnAddTenant;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLeaseTenantsSave;

  @NonNull
  public final MaterialButton btnSelectTenant;

  /**
   * Shares the leaseProgressBar id with FragmentSelfUploadLeaseWebViewBinding; each bind searches
   * only below its own root, so the shared id does not clash.
   */
  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  /**
   * InlineAlertView is neither a platform nor a material class; bind requires the view under
   * rg_info_alert to be that type or a subclass, or the typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final InlineAlertView rgInfoAlert;

  /**
   * Typed as plain View, so any kind of view under shadowView satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvOr;

  @NonNull
  public final MaterialTextView tvTenantsListDesc;

  @NonNull
  public final MaterialTextView tvTenantsListTitle;

  /**
   * Private, so instances exist only through bind, after all fourteen lookups have succeeded.
   */
  private FragmentTenantsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addedTenantsContainer,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnAddTenant,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnLeaseTenantsSave, @NonNull MaterialButton btnSelectTenant,
      @NonNull ProgressBar leaseProgressBar, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull InlineAlertView rgInfoAlert, @NonNull View shadowView,
      @NonNull MaterialTextView tvOr, @NonNull MaterialTextView tvTenantsListDesc,
      @NonNull MaterialTextView tvTenantsListTitle) {
    this.rootView = rootView;
    this.addedTenantsContainer = addedTenantsContainer;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnAddTenant = btnAddTenant;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLeaseTenantsSave = btnLeaseTenantsSave;
    this.btnSelectTenant = btnSelectTenant;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.rgInfoAlert = rgInfoAlert;
    this.shadowView = shadowView;
    this.tvOr = tvOr;
    this.tvTenantsListDesc = tvTenantsListDesc;
    this.tvTenantsListTitle = tvTenantsListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTenantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTenantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the addView below attaches
    // by hand and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tenants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTenantsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are fourteen lookups in field order. A layout lacking both tv_or and btnCancel reports
    // btnCancel, because btnCancel is checked fifth and the block exits there before tv_or is
    // reached.
    missingId: {
      id = R.id.addedTenantsContainer;
      RecyclerView addedTenantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedTenantsContainer == null) {
        break missingId;
      }

      id = R.id.bottomBarSaveContinue;
      ConstraintLayout bottomBarSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSaveContinue == null) {
        break missingId;
      }

      id = R.id.btnAddTenant;
      MaterialButton btnAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTenant == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLeaseTenantsSave;
      MaterialButton btnLeaseTenantsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseTenantsSave == null) {
        break missingId;
      }

      id = R.id.btnSelectTenant;
      MaterialButton btnSelectTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTenant == null) {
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

      // Ids mix snake_case and camelCase, while the fields are all camelCase: rg_info_alert maps
      // to rgInfoAlert and tv_or to tvOr, so search the layout by the id, not the field name.
      id = R.id.rg_info_alert;
      InlineAlertView rgInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (rgInfoAlert == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_or;
      MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvTenantsListDesc;
      MaterialTextView tvTenantsListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantsListDesc == null) {
        break missingId;
      }

      id = R.id.tvTenantsListTitle;
      MaterialTextView tvTenantsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantsListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all fourteen children were found.
      return new FragmentTenantsListBinding((ConstraintLayout) rootView, addedTenantsContainer,
          bottomBarSaveContinue, btnAddTenant, btnBack, btnCancel, btnLeaseTenantsSave,
          btnSelectTenant, leaseProgressBar, mainLayoutContainer, rgInfoAlert, shadowView, tvOr,
          tvTenantsListDesc, tvTenantsListTitle);
    }
    // Only a break reaches here, so id still holds the resource id of the lookup that returned
    // null, and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
