/*
 * Gives typed access to the views of the apps_invite_to_movein_fragment layout. These include a
 * scrolling confirmation container, an accept container with a message input and its label, an
 * applicants RecyclerView, a confirm image and several text labels. Two ids point at included
 * sections, the bottom actions and the lease-payments upsell. Their views are wrapped by those
 * sections' own binding classes, so callers reach the inner widgets through nested binding
 * objects. inflate builds the tree and hands its root to bind. bind checks the required ids in a
 * fixed order and throws a NullPointerException naming the first one absent.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class AppsInviteToMoveinFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView acceptConfirmationContainer;

  @NonNull
  public final ConstraintLayout acceptContainer;

  @NonNull
  public final TextInputEditText acceptMessage;

  @NonNull
  public final TextInputLayout acceptMessageLabel;

  /**
   * Holds the included section's binding rather than its view, so the section's own widgets are
   * reached through this object.
   */
  @NonNull
  public final SecondaryPrimaryBottomSectionBinding bottomActionsLayout;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Like bottomActionsLayout, a nested binding for an included layout, built from the view found
   * under lease_payments_upsell_layout.
   */
  @NonNull
  public final LeasePaymentsUpsellLayoutBinding leasePaymentsUpsellLayout;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView recyclerViewApplicants;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvConfirmationLabel;

  @NonNull
  public final TextView tvConfirmationMessage;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: the only caller is bind, after every lookup and both nested binds have finished.
   */
  private AppsInviteToMoveinFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView acceptConfirmationContainer, @NonNull ConstraintLayout acceptContainer,
      @NonNull TextInputEditText acceptMessage, @NonNull TextInputLayout acceptMessageLabel,
      @NonNull SecondaryPrimaryBottomSectionBinding bottomActionsLayout, @NonNull ImageView ivConfirm,
      @NonNull LeasePaymentsUpsellLayoutBinding leasePaymentsUpsellLayout,
      @NonNull MaterialTextView materialTextView, @NonNull RecyclerView recyclerViewApplicants,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvConfirmationLabel,
      @NonNull TextView tvConfirmationMessage, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acceptConfirmationContainer = acceptConfirmationContainer;
    this.acceptContainer = acceptContainer;
    this.acceptMessage = acceptMessage;
    this.acceptMessageLabel = acceptMessageLabel;
    this.bottomActionsLayout = bottomActionsLayout;
    this.ivConfirm = ivConfirm;
    this.leasePaymentsUpsellLayout = leasePaymentsUpsellLayout;
    this.materialTextView = materialTextView;
    this.recyclerViewApplicants = recyclerViewApplicants;
    this.topContainer = topContainer;
    this.tvConfirmationLabel = tvConfirmationLabel;
    this.tvConfirmationMessage = tvConfirmationMessage;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsInviteToMoveinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsInviteToMoveinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, with layout params taken from
    // parent when one is given; bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.apps_invite_to_movein_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsInviteToMoveinFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptConfirmationContainer;
      ScrollView acceptConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.acceptContainer;
      ConstraintLayout acceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptContainer == null) {
        break missingId;
      }

      id = R.id.acceptMessage;
      TextInputEditText acceptMessage = ViewBindings.findChildViewById(rootView, id);
      if (acceptMessage == null) {
        break missingId;
      }

      id = R.id.acceptMessageLabel;
      TextInputLayout acceptMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptMessageLabel == null) {
        break missingId;
      }

      id = R.id.bottomActionsLayout;
      // Looked up as a plain View because the included section's binding decides the types of its
      // own children; only presence is checked here.
      View bottomActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }
      // The nested bind runs at this point in the chain, before ivConfirm and later ids are
      // checked, so the included section is bound first.
      SecondaryPrimaryBottomSectionBinding bindingBottomActionsLayout = SecondaryPrimaryBottomSectionBinding.bind(bottomActionsLayout);

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.lease_payments_upsell_layout;
      View leasePaymentsUpsellLayout = ViewBindings.findChildViewById(rootView, id);
      if (leasePaymentsUpsellLayout == null) {
        break missingId;
      }
      // Same pattern as the bottom section: the found view becomes the root handed to the upsell
      // layout's binding.
      LeasePaymentsUpsellLayoutBinding bindingLeasePaymentsUpsellLayout = LeasePaymentsUpsellLayoutBinding.bind(leasePaymentsUpsellLayout);

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewApplicants;
      // The applicant list is only located here; it gets no adapter or layout manager, so callers
      // must supply them before it shows rows.
      RecyclerView recyclerViewApplicants = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApplicants == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvConfirmationLabel;
      TextView tvConfirmationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirmationMessage;
      TextView tvConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding objects are passed instead of the raw included views, matching the
      // field types declared above.
      return new AppsInviteToMoveinFragmentBinding((LinearLayout) rootView,
          acceptConfirmationContainer, acceptContainer, acceptMessage, acceptMessageLabel,
          bindingBottomActionsLayout, ivConfirm, bindingLeasePaymentsUpsellLayout, materialTextView,
          recyclerViewApplicants, topContainer, tvConfirmationLabel, tvConfirmationMessage,
          tvDescription1, tvDescription2, tvTitle);
    }
    // Example: if ivConfirm and tvDescription2 are both absent, id still holds R.id.ivConfirm, so
    // only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
