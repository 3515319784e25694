/*
 * Wraps the lease and payments upsell layout: two buttons, two images and five text views under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which finds each of
 * the nine children by id in declaration order. The first child that cannot be found stops binding
 * with a NullPointerException naming it, so a wrapper exists only when all nine are present. The
 * container field refers to the root, so it needs no lookup.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class LeasePaymentsUpsellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLease;

  @NonNull
  public final MaterialButton btnPayments;

  @NonNull
  public final ImageView ivPayments;

  @NonNull
  public final ImageView ivUploadLease;

  @NonNull
  public final TextView tvCollectPayments;

  @NonNull
  public final TextView tvNextSteps;

  @NonNull
  public final TextView tvPaymentsMessage;

  @NonNull
  public final TextView tvUploadLeaseMessage;

  @NonNull
  public final TextView tvUploadYourLease;

  /**
   * Same object as rootView; either name reaches the top ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout upsellLayoutContainer;

  /**
   * Private: bind is the only path that builds a wrapper, and it does so only after every child
   * reference has passed its null check.
   */
  private LeasePaymentsUpsellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLease, @NonNull MaterialButton btnPayments,
      @NonNull ImageView ivPayments, @NonNull ImageView ivUploadLease,
      @NonNull TextView tvCollectPayments, @NonNull TextView tvNextSteps,
      @NonNull TextView tvPaymentsMessage, @NonNull TextView tvUploadLeaseMessage,
      @NonNull TextView tvUploadYourLease, @NonNull ConstraintLayout upsellLayoutContainer) {
    this.rootView = rootView;
    this.btnLease = btnLease;
    this.btnPayments = btnPayments;
    this.ivPayments = ivPayments;
    this.ivUploadLease = ivUploadLease;
    this.tvCollectPayments = tvCollectPayments;
    this.tvNextSteps = tvNextSteps;
    this.tvPaymentsMessage = tvPaymentsMessage;
    this.tvUploadLeaseMessage = tvUploadLeaseMessage;
    this.tvUploadYourLease = tvUploadYourLease;
    this.upsellLayoutContainer = upsellLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static LeasePaymentsUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasePaymentsUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the addView below performs the
    // attach, so this method always returns the new root and not the parent.
    View root = inflater.inflate(R.layout.lease_payments_upsell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasePaymentsUpsellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and breaks out if it fails; the code after the block uses that id for
    // the error. If every lookup succeeds, the return inside the block is reached and the throw
    // below never runs.
    missingId: {
      MaterialButton btnLease = ViewBindings.findChildViewById(rootView, R.id.btnLease);
      if (btnLease == null) {
        id = R.id.btnLease;
        break missingId;
      }
      MaterialButton btnPayments = ViewBindings.findChildViewById(rootView, R.id.btnPayments);
      if (btnPayments == null) {
        id = R.id.btnPayments;
        break missingId;
      }
      ImageView ivPayments = ViewBindings.findChildViewById(rootView, R.id.ivPayments);
      if (ivPayments == null) {
        id = R.id.ivPayments;
        break missingId;
      }
      ImageView ivUploadLease = ViewBindings.findChildViewById(rootView, R.id.ivUploadLease);
      if (ivUploadLease == null) {
        id = R.id.ivUploadLease;
        break missingId;
      }
      TextView tvCollectPayments = ViewBindings.findChildViewById(rootView, R.id.tvCollectPayments);
      if (tvCollectPayments == null) {
        id = R.id.tvCollectPayments;
        break missingId;
      }
      TextView tvNextSteps = ViewBindings.findChildViewById(rootView, R.id.tvNextSteps);
      if (tvNextSteps == null) {
        id = R.id.tvNextSteps;
        break missingId;
      }
      TextView tvPaymentsMessage = ViewBindings.findChildViewById(rootView, R.id.tvPaymentsMessage);
      if (tvPaymentsMessage == null) {
        id = R.id.tvPaymentsMessage;
        break missingId;
      }
      TextView tvUploadLeaseMessage = ViewBindings.findChildViewById(rootView, R.id.tvUploadLeaseMessage);
      if (tvUploadLeaseMessage == null) {
        id = R.id.tvUploadLeaseMessage;
        break missingId;
      }
      TextView tvUploadYourLease = ViewBindings.findChildViewById(rootView, R.id.tvUploadYourLease);
      if (tvUploadYourLease == null) {
        id = R.id.tvUploadYourLease;
        break missingId;
      }
      // The container is the root view itself, cast to ConstraintLayout with no lookup; a root of
      // any other type fails this cast.
      ConstraintLayout upsellLayoutContainer = (ConstraintLayout) rootView;

      return new LeasePaymentsUpsellLayoutBinding((ConstraintLayout) rootView, btnLease,
          btnPayments, ivPayments, ivUploadLease, tvCollectPayments, tvNextSteps, tvPaymentsMessage,
          tvUploadLeaseMessage, tvUploadYourLease, upsellLayoutContainer);
    }
    // getResourceName turns the numeric id into its resource name; for example, a missing
    // btnPayments yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
