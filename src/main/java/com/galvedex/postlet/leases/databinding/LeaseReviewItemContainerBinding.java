/*
 * Binds the lease_review_item_container layout to final fields for a check mark image, a
 * RecyclerView, and title and description text. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up the four required children in order and constructs the
 * instance only when all of them are found. The leaseTermsContainer field needs no lookup because
 * it is the root itself, so a layout whose root is not a ConstraintLayout fails at the cast.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeaseReviewItemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckmark;

  /**
   * Same object as the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout leaseTermsContainer;

  @NonNull
  public final RecyclerView rcvItems;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private LeaseReviewItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckmark, @NonNull ConstraintLayout leaseTermsContainer,
      @NonNull RecyclerView rcvItems, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.leaseTermsContainer = leaseTermsContainer;
    this.rcvItems = rcvItems;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseReviewItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseReviewItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lease_review_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseReviewItemContainerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.ivCheckmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      // A cast without a lookup, so id keeps R.id.ivCheckmark and this line cannot trigger the
      // missing-view report.
      ConstraintLayout leaseTermsContainer = (ConstraintLayout) rootView;

      // The resource ID uses the snake_case name rcv_items, so the error text for a missing list
      // names rcv_items, not rcvItems.
      id = R.id.rcv_items;
      RecyclerView rcvItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvItems == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LeaseReviewItemContainerBinding((ConstraintLayout) rootView, ivCheckmark,
          leaseTermsContainer, rcvItems, tvDescription, tvTitle);
    }
    // Only reached by a break, so id names the first absent child in lookup order: ivCheckmark,
    // rcv_items, tvDescription, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
