/*
 * Binds the fragment_leases_dashboard layout, whose root is a NestedScrollView, to typed fields.
 * inflate builds the tree and hands its root to bind. bind searches for each child by id, and for
 * three included sub-layouts it wraps the found view in that sub-layout's own binding through its
 * static bind method. The result either has every reference filled or is never created: the first
 * lookup that fails sends control past the constructor to an exception naming the missing id.
 * Views inside the included sub-layouts are reached through the nested binding fields.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentLeasesDashboardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExclamationMark;

  @NonNull
  public final ConstraintLayout layoutLeasesDashboard;

  @NonNull
  public final ConstraintLayout layoutLeasesUploaded;

  /**
   * Holds the binding built from the view found under R.id.layoutUploadLease, not that view
   * itself.
   */
  @NonNull
  public final LayoutUploadLeaseBinding layoutUploadLease;

  @NonNull
  public final FrameLayout layoutUploadLeaseContainer;

  /**
   * Like layoutUploadLease, this stores a nested binding, built from the view under
   * R.id.layoutUploadLeaseSigned.
   */
  @NonNull
  public final LayoutUploadLeaseSignedBinding layoutUploadLeaseSigned;

  @NonNull
  public final ConstraintLayout layoutZillowLeasesAlert;

  /**
   * A nested binding again, built from the view under R.id.leasesEmptyStateLayout.
   */
  @NonNull
  public final LeasesEmptyStateBinding leasesEmptyStateLayout;

  @NonNull
  public final RecyclerView rvSelfLeasesList;

  /**
   * Looked up under R.id.shimmer_view_container, the only id in this class that is not spelled the
   * same as its field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MaterialTextView tvLeasesUploaded;

  @NonNull
  public final MaterialTextView tvZillowAlertText;

  /**
   * The three nested binding parameters arrive already bound, so construction itself does no
   * lookups.
   */
  private FragmentLeasesDashboardBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull ImageView ivExclamationMark,
      @NonNull ConstraintLayout layoutLeasesDashboard,
      @NonNull ConstraintLayout layoutLeasesUploaded,
      @NonNull LayoutUploadLeaseBinding layoutUploadLease,
      @NonNull FrameLayout layoutUploadLeaseContainer,
      @NonNull LayoutUploadLeaseSignedBinding layoutUploadLeaseSigned,
      @NonNull ConstraintLayout layoutZillowLeasesAlert,
      @NonNull LeasesEmptyStateBinding leasesEmptyStateLayout,
      @NonNull RecyclerView rvSelfLeasesList, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MaterialTextView tvLeasesUploaded,
      @NonNull MaterialTextView tvZillowAlertText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivExclamationMark = ivExclamationMark;
    this.layoutLeasesDashboard = layoutLeasesDashboard;
    this.layoutLeasesUploaded = layoutLeasesUploaded;
    this.layoutUploadLease = layoutUploadLease;
    this.layoutUploadLeaseContainer = layoutUploadLeaseContainer;
    this.layoutUploadLeaseSigned = layoutUploadLeaseSigned;
    this.layoutZillowLeasesAlert = layoutZillowLeasesAlert;
    this.leasesEmptyStateLayout = leasesEmptyStateLayout;
    this.rvSelfLeasesList = rvSelfLeasesList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvLeasesUploaded = tvLeasesUploaded;
    this.tvZillowAlertText = tvZillowAlertText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed NestedScrollView because bind casts the root to that class before constructing.
    return rootView;
  }

  @NonNull
  public static FragmentLeasesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeasesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, for the same reason as in the other bindings: the inflater must
    // return the layout root so that bind searches it rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leases_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeasesDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivExclamationMark;
      ImageView ivExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamationMark == null) {
        break missingId;
      }

      id = R.id.layoutLeasesDashboard;
      ConstraintLayout layoutLeasesDashboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeasesDashboard == null) {
        break missingId;
      }

      id = R.id.layoutLeasesUploaded;
      ConstraintLayout layoutLeasesUploaded = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeasesUploaded == null) {
        break missingId;
      }

      id = R.id.layoutUploadLease;
      // Found as a plain View because only the nested binding is stored; the nested bind below
      // works inside it.
      View layoutUploadLease = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadLease == null) {
        break missingId;
      }
      // Runs as soon as the included root is found, before later ids in this method are checked.
      // Nothing here catches what it throws, so any failure inside the sub-layout leaves this
      // method unchanged instead of reaching the missingId exit.
      LayoutUploadLeaseBinding binding_layoutUploadLease = LayoutUploadLeaseBinding.bind(layoutUploadLease);

      id = R.id.layoutUploadLeaseContainer;
      FrameLayout layoutUploadLeaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadLeaseContainer == null) {
        break missingId;
      }

      id = R.id.layoutUploadLeaseSigned;
      View layoutUploadLeaseSigned = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadLeaseSigned == null) {
        break missingId;
      }
      // Same pattern: a failure inside this sub-layout surfaces before layoutZillowLeasesAlert is
      // searched for.
      LayoutUploadLeaseSignedBinding binding_layoutUploadLeaseSigned = LayoutUploadLeaseSignedBinding.bind(layoutUploadLeaseSigned);

      id = R.id.layoutZillowLeasesAlert;
      ConstraintLayout layoutZillowLeasesAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutZillowLeasesAlert == null) {
        break missingId;
      }

      id = R.id.leasesEmptyStateLayout;
      View leasesEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (leasesEmptyStateLayout == null) {
        break missingId;
      }
      LeasesEmptyStateBinding binding_leasesEmptyStateLayout = LeasesEmptyStateBinding.bind(leasesEmptyStateLayout);

      id = R.id.rvSelfLeasesList;
      RecyclerView rvSelfLeasesList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfLeasesList == null) {
        break missingId;
      }

      // The snake_case id is correct here; changing it to match the field name would make the
      // lookup fail.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvLeasesUploaded;
      MaterialTextView tvLeasesUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvLeasesUploaded == null) {
        break missingId;
      }

      id = R.id.tvZillowAlertText;
      MaterialTextView tvZillowAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvZillowAlertText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView, otherwise it throws
      // ClassCastException.
      return new FragmentLeasesDashboardBinding((NestedScrollView) rootView, divider,
          ivExclamationMark, layoutLeasesDashboard, layoutLeasesUploaded, binding_layoutUploadLease,
          layoutUploadLeaseContainer, binding_layoutUploadLeaseSigned, layoutZillowLeasesAlert,
          binding_leasesEmptyStateLayout, rvSelfLeasesList, shimmerViewContainer, tvLeasesUploaded,
          tvZillowAlertText);
    }
    // Only ids checked directly in this method can appear here, since the nested bind calls report
    // their own failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
