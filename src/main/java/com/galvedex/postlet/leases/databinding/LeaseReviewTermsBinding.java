/*
 * Binds the lease_review_terms layout to final fields for a continue button, a nested
 * LayoutEditLeaseTermsBinding, a title image, and title and description text. Each inflate
 * overload inflates the layout and passes the root to bind. bind looks up five required children
 * in order and builds the instance through the private constructor only when all of them exist.
 * leaseTermsContainer is the root itself, cast to ConstraintLayout, so it shares its object with
 * getRoot(). A missing child raises a NullPointerException naming its ID.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeaseReviewTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaseTermsContinue;

  /**
   * A binding object wrapping the child found under R.id.editLeaseTermsContainer, not the view
   * itself.
   */
  @NonNull
  public final LayoutEditLeaseTermsBinding editLeaseTermsContainer;

  @NonNull
  public final ImageView ivLeaseDurationTitle;

  /**
   * Set from the root rather than from a child lookup, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout leaseTermsContainer;

  @NonNull
  public final MaterialTextView tvLeaseDurationDesc;

  @NonNull
  public final MaterialTextView tvLeaseDurationTitle;

  /**
   * Private, so the only way to get an instance is bind, which checks every child first.
   */
  private LeaseReviewTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaseTermsContinue,
      @NonNull LayoutEditLeaseTermsBinding editLeaseTermsContainer,
      @NonNull ImageView ivLeaseDurationTitle, @NonNull ConstraintLayout leaseTermsContainer,
      @NonNull MaterialTextView tvLeaseDurationDesc,
      @NonNull MaterialTextView tvLeaseDurationTitle) {
    this.rootView = rootView;
    this.btnLeaseTermsContinue = btnLeaseTermsContinue;
    this.editLeaseTermsContainer = editLeaseTermsContainer;
    this.ivLeaseDurationTitle = ivLeaseDurationTitle;
    this.leaseTermsContainer = leaseTermsContainer;
    this.tvLeaseDurationDesc = tvLeaseDurationDesc;
    this.tvLeaseDurationTitle = tvLeaseDurationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseReviewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseReviewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. attachToParent true needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.lease_review_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseReviewTermsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Breaking out of this block skips construction and leaves id at the failed lookup. With only
    // tvLeaseDurationDesc missing, four lookups run, the fourth fails, and the message names
    // tvLeaseDurationDesc.
    missingId: {
      id = R.id.btnLeaseTermsContinue;
      MaterialButton btnLeaseTermsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseTermsContinue == null) {
        break missingId;
      }

      id = R.id.editLeaseTermsContainer;
      View editLeaseTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editLeaseTermsContainer == null) {
        break missingId;
      }
      // Wraps the found child in its own binding. An exception there propagates directly instead
      // of producing this method's message.
      LayoutEditLeaseTermsBinding binding_editLeaseTermsContainer = LayoutEditLeaseTermsBinding.bind(editLeaseTermsContainer);

      id = R.id.ivLeaseDurationTitle;
      ImageView ivLeaseDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaseDurationTitle == null) {
        break missingId;
      }

      // No lookup and id is unchanged. A root of another type fails here with ClassCastException.
      ConstraintLayout leaseTermsContainer = (ConstraintLayout) rootView;

      id = R.id.tvLeaseDurationDesc;
      MaterialTextView tvLeaseDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseDurationDesc == null) {
        break missingId;
      }

      id = R.id.tvLeaseDurationTitle;
      MaterialTextView tvLeaseDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseDurationTitle == null) {
        break missingId;
      }

      return new LeaseReviewTermsBinding((ConstraintLayout) rootView, btnLeaseTermsContinue,
          binding_editLeaseTermsContainer, ivLeaseDurationTitle, leaseTermsContainer,
          tvLeaseDurationDesc, tvLeaseDurationTitle);
    }
    // getResourceName maps the numeric ID to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
