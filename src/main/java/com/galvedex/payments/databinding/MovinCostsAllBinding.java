/*
 * Binds the movin_costs_all layout, a ConstraintLayout root with a RecyclerView and a total text
 * view. Besides the inflate overloads, its bind is called by MoveInCostSummaryFragmentBinding on
 * the included view with id mca. Changing the ids or the root type here therefore also breaks that
 * outer bind.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class MovinCostsAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addCostList;

  @NonNull
  public final TextView totalAmt;

  private MovinCostsAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addCostList, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.addCostList = addCostList;
    this.totalAmt = totalAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovinCostsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovinCostsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, and only for a true flag; a null parent then
    // throws.
    View root = inflater.inflate(R.layout.movin_costs_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovinCostsAllBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks stop at the first missing id, leaving it in id for the message.
      id = R.id.add_cost_list;
      RecyclerView addCostList = ViewBindings.findChildViewById(rootView, id);
      if (addCostList == null) {
        break missingId;
      }

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout, including the mca view passed in from outside,
      // fails this cast.
      return new MovinCostsAllBinding((ConstraintLayout) rootView, addCostList, totalAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
