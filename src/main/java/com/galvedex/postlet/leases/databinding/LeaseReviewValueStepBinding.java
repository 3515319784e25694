/*
 * Binds the lease_review_value_step layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up a checkmark image, a RecyclerView and two text views by id and
 * stores them in a holder whose fields are all final. Lookups run in a fixed order and stop at the
 * first id that finds no view; that id is reported by resource name in a NullPointerException. The
 * root, cast to ConstraintLayout, fills both getRoot and leaseTermsContainer.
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

public final class LeaseReviewValueStepBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckmark;

  /**
   * Same object as rootView, since bind casts the root into both slots.
   */
  @NonNull
  public final ConstraintLayout leaseTermsContainer;

  @NonNull
  public final RecyclerView rcvItems;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private LeaseReviewValueStepBinding(@NonNull ConstraintLayout rootView,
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
  public static LeaseReviewValueStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseReviewValueStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // returning the inflated root instead of the parent. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lease_review_value_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseReviewValueStepBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // If only rcv_items were missing, id would hold R.id.rcv_items when the break fires, and the
    // message would name that resource.
    missingId: {
      id = R.id.ivCheckmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      // No lookup happens here: the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout leaseTermsContainer = (ConstraintLayout) rootView;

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

      return new LeaseReviewValueStepBinding((ConstraintLayout) rootView, ivCheckmark,
          leaseTermsContainer, rcvItems, tvDescription, tvTitle);
    }
    // Reached only through a break, so id is the id of the lookup that failed; getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
