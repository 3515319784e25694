/*
 * Binds the movin_costs_all_checklist layout, whose root is a LinearLayout, to a RecyclerView and
 * three text views. Both inflate overloads end in bind. Bind resolves every id in turn and either
 * returns a full binding or throws a NullPointerException naming the first id it could not find.
 * It shares the ids add_cost_list_cl, total_amt_cl and total_amt_cl_title_cl with the two payment
 * activities bindings and adds edit_edit.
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

public final class MovinCostsAllChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addCostListCl;

  @NonNull
  public final TextView editEdit;

  @NonNull
  public final TextView totalAmtCl;

  @NonNull
  public final TextView totalAmtClTitleCl;

  private MovinCostsAllChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addCostListCl, @NonNull TextView editEdit,
      @NonNull TextView totalAmtCl, @NonNull TextView totalAmtClTitleCl) {
    this.rootView = rootView;
    this.addCostListCl = addCostListCl;
    this.editEdit = editEdit;
    this.totalAmtCl = totalAmtCl;
    this.totalAmtClTitleCl = totalAmtClTitleCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovinCostsAllChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovinCostsAllChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the addView below when the flag is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.movin_costs_all_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovinCostsAllChecklistBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.add_cost_list_cl;
      RecyclerView addCostListCl = ViewBindings.findChildViewById(rootView, id);
      if (addCostListCl == null) {
        break missingId;
      }

      // Missing this id alone is enough to fail bind, even when the list and totals are present.
      id = R.id.edit_edit;
      TextView editEdit = ViewBindings.findChildViewById(rootView, id);
      if (editEdit == null) {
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

      // Unlike the ConstraintLayout bindings, this one needs a LinearLayout root; any other root
      // type throws here.
      return new MovinCostsAllChecklistBinding((LinearLayout) rootView, addCostListCl, editEdit,
          totalAmtCl, totalAmtClTitleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
