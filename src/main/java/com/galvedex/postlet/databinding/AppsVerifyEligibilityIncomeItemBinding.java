/*
 * Holds typed references to the views of an income row layout: an applicant text view, a divider,
 * and a nested binding for an included detail layout. Both inflate paths end in bind. bind looks
 * up each required child by id and throws with the resource name of the first one it cannot find.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AppsVerifyEligibilityIncomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rpViIncomeApplicant;

  @NonNull
  public final AppsDetailIncomeItemBinding rpViIncomeDetailItem;

  @NonNull
  public final View rpViIncomeDivider;

  private AppsVerifyEligibilityIncomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rpViIncomeApplicant,
      @NonNull AppsDetailIncomeItemBinding rpViIncomeDetailItem,
      @NonNull View rpViIncomeDivider) {
    this.rootView = rootView;
    this.rpViIncomeApplicant = rpViIncomeApplicant;
    this.rpViIncomeDetailItem = rpViIncomeDetailItem;
    this.rpViIncomeDivider = rpViIncomeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsVerifyEligibilityIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsVerifyEligibilityIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apps_verify_eligibility_income_item, parent, false);
    // parent must be non-null when attachToParent is true, since inflation here never attaches by
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsVerifyEligibilityIncomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id naming the
    // first view not found. The order of the lookups therefore decides which name is reported.
    missingId: {
      id = R.id.rp_vi_income_applicant;
      TextView rpViIncomeApplicant = ViewBindings.findChildViewById(rootView, id);
      if (rpViIncomeApplicant == null) {
        break missingId;
      }

      id = R.id.rp_vi_income_detail_item;
      View rpViIncomeDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (rpViIncomeDetailItem == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding class, and callers reach its
      // children through that object rather than through this one.
      AppsDetailIncomeItemBinding binding_rpViIncomeDetailItem = AppsDetailIncomeItemBinding.bind(rpViIncomeDetailItem);

      id = R.id.rp_vi_income_divider;
      View rpViIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (rpViIncomeDivider == null) {
        break missingId;
      }

      return new AppsVerifyEligibilityIncomeItemBinding((ConstraintLayout) rootView,
          rpViIncomeApplicant, binding_rpViIncomeDetailItem, rpViIncomeDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
