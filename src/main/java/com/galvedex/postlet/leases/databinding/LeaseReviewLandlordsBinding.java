/*
 * Binds the lease_review_landlords layout to final fields for a continue button, a title text view
 * and a nested LayoutEditLeaseLandlordsBinding. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the button, then the nested container, then the title, and builds
 * the instance only when all three exist. The nested container is found as a plain View and
 * wrapped by its own binding class before this one is constructed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeaseReviewLandlordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaseLandlordsContinue;

  /**
   * A binding object rather than a view. Its root is the child found under
   * R.id.editLeaseLandlordsContainer.
   */
  @NonNull
  public final LayoutEditLeaseLandlordsBinding editLeaseLandlordsContainer;

  @NonNull
  public final MaterialTextView tvLeaseReviewLandlordsTitle;

  private LeaseReviewLandlordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaseLandlordsContinue,
      @NonNull LayoutEditLeaseLandlordsBinding editLeaseLandlordsContainer,
      @NonNull MaterialTextView tvLeaseReviewLandlordsTitle) {
    this.rootView = rootView;
    this.btnLeaseLandlordsContinue = btnLeaseLandlordsContinue;
    this.editLeaseLandlordsContainer = editLeaseLandlordsContainer;
    this.tvLeaseReviewLandlordsTitle = tvLeaseReviewLandlordsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseReviewLandlordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseReviewLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, is returned. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lease_review_landlords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseReviewLandlordsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // The first failed lookup breaks out with id still set to that view, so each call reports at
    // most one missing view.
    missingId: {
      id = R.id.btnLeaseLandlordsContinue;
      MaterialButton btnLeaseLandlordsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseLandlordsContinue == null) {
        break missingId;
      }

      id = R.id.editLeaseLandlordsContainer;
      View editLeaseLandlordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editLeaseLandlordsContainer == null) {
        break missingId;
      }
      // Runs only after the null check above. An exception thrown inside
      // LayoutEditLeaseLandlordsBinding.bind is not caught here and leaves this method unchanged.
      LayoutEditLeaseLandlordsBinding binding_editLeaseLandlordsContainer = LayoutEditLeaseLandlordsBinding.bind(editLeaseLandlordsContainer);

      id = R.id.tvLeaseReviewLandlordsTitle;
      MaterialTextView tvLeaseReviewLandlordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseReviewLandlordsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LeaseReviewLandlordsBinding((ConstraintLayout) rootView,
          btnLeaseLandlordsContinue, binding_editLeaseLandlordsContainer,
          tvLeaseReviewLandlordsTitle);
    }
    // For example, a layout without the title text view fails after the first two lookups succeed,
    // and the message names tvLeaseReviewLandlordsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
