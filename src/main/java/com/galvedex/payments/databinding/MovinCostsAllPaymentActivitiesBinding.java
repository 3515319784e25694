/*
 * Binds the movin_costs_all_payment_activities layout: a LinearLayout root with a RecyclerView and
 * two text views. The inflate overloads build the tree and call bind, which resolves the three ids
 * in order and throws a NullPointerException naming the first one not found. The ids are the same
 * as in MovinCostsAllPaymentActivitiesCurrentBinding; only the layout inflated differs.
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

public final class MovinCostsAllPaymentActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addCostListCl;

  @NonNull
  public final TextView totalAmtCl;

  @NonNull
  public final TextView totalAmtClTitleCl;

  private MovinCostsAllPaymentActivitiesBinding(@NonNull LinearLayout rootView,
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
  public static MovinCostsAllPaymentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovinCostsAllPaymentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; the root is attached through addView below and only for a
    // true flag, which fails on a null parent.
    View root = inflater.inflate(R.layout.movin_costs_all_payment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovinCostsAllPaymentActivitiesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one is missing.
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

      // The layout's root element must be a LinearLayout, else this cast throws.
      return new MovinCostsAllPaymentActivitiesBinding((LinearLayout) rootView, addCostListCl,
          totalAmtCl, totalAmtClTitleCl);
    }
    // id is still the one whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
