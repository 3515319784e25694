/*
 * Binds the lease_review_signers layout to final fields for a title image, a RecyclerView named
 * rcvSigner, and title and description text. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up four required children in a fixed order and throws a
 * NullPointerException naming the first one missing. leaseSignersContainer is not looked up: bind
 * assigns the root cast to ConstraintLayout, so it and getRoot() return the same object.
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

public final class LeaseReviewSignersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaseSignersTitle;

  @NonNull
  public final ConstraintLayout leaseSignersContainer;

  /**
   * Found under the snake_case ID rcv_signer, which is also the name a missing-view error reports.
   */
  @NonNull
  public final RecyclerView rcvSigner;

  @NonNull
  public final MaterialTextView tvLeaseSignersDesc;

  @NonNull
  public final MaterialTextView tvLeaseSignersTitle;

  private LeaseReviewSignersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaseSignersTitle, @NonNull ConstraintLayout leaseSignersContainer,
      @NonNull RecyclerView rcvSigner, @NonNull MaterialTextView tvLeaseSignersDesc,
      @NonNull MaterialTextView tvLeaseSignersTitle) {
    this.rootView = rootView;
    this.ivLeaseSignersTitle = ivLeaseSignersTitle;
    this.leaseSignersContainer = leaseSignersContainer;
    this.rcvSigner = rcvSigner;
    this.tvLeaseSignersDesc = tvLeaseSignersDesc;
    this.tvLeaseSignersTitle = tvLeaseSignersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseReviewSignersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseReviewSignersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.lease_review_signers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseReviewSignersBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // The lookup order decides which ID is reported when several are missing: ivLeaseSignersTitle,
    // then rcv_signer, then tvLeaseSignersDesc, then tvLeaseSignersTitle.
    missingId: {
      id = R.id.ivLeaseSignersTitle;
      ImageView ivLeaseSignersTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaseSignersTitle == null) {
        break missingId;
      }

      // No lookup here, so id is unchanged. A root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout leaseSignersContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_signer;
      RecyclerView rcvSigner = ViewBindings.findChildViewById(rootView, id);
      if (rcvSigner == null) {
        break missingId;
      }

      id = R.id.tvLeaseSignersDesc;
      MaterialTextView tvLeaseSignersDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseSignersDesc == null) {
        break missingId;
      }

      id = R.id.tvLeaseSignersTitle;
      MaterialTextView tvLeaseSignersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseSignersTitle == null) {
        break missingId;
      }

      return new LeaseReviewSignersBinding((ConstraintLayout) rootView, ivLeaseSignersTitle,
          leaseSignersContainer, rcvSigner, tvLeaseSignersDesc, tvLeaseSignersTitle);
    }
    // getResourceName converts the int ID to a name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
