/*
 * Binds the movin_costs_all_payment_activities_current layout, a LinearLayout root holding a
 * RecyclerView and two text views, to final fields. Inflate builds the tree and passes its root to
 * bind, and bind also accepts a root inflated elsewhere. Its ids and view types match those of
 * MovinCostsAllPaymentActivitiesBinding, so a root from either layout passes bind here.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class MovinCostsAllPaymentActivitiesCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addCostListCl;

  @NonNull
  public final TextView totalAmtCl;

  @NonNull
  public final TextView totalAmtClTitleCl;

  private MovinCostsAllPaymentActivitiesCurrentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addCostListCl, @NonNull TextView totalAmtCl,
      @NonNull TextView totalAmtClTitleCl) {
    this.rootView = rootView;
    this.addCostListCl = addCostListCl;
    this.totalAmtCl = totalAmtCl;
    this.totalAmtClTitleCl = totalAmtClTitleCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovinCostsAllPaymentActivitiesCurrentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovinCostsAllPaymentActivitiesCurrentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only for a true flag and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.movin_costs_all_payment_activities_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovinCostsAllPaymentActivitiesCurrentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Bind stops at the first missing id, so later ids are not checked.
      id = R.id.add_cost_list_cl;
      RecyclerView addCostListCl = ViewBindings.findChildViewById(rootView, id);
      if (addCostListCl == null) {
        break missingId;
      }

      id = R.id.total_amt_cl;
      TextView totalAmtCl = ViewBindings.findChildViewById(rootView, id);
      if (totalAmtCl == null) {
        break missingId;
      }

      id = R.id.total_amt_cl_title_cl;
      TextView totalAmtClTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (totalAmtClTitleCl == null) {
        break missingId;
      }

      // A root element other than LinearLayout makes this cast throw.
      return new MovinCostsAllPaymentActivitiesCurrentBinding((LinearLayout) rootView,
          addCostListCl, totalAmtCl, totalAmtClTitleCl);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
