/*
 * Binds the move_in_cost_list_item_paymentactivities layout to typed fields: a plain TextView and
 * two material text views under a ConstraintLayout root. The inflate overloads build the tree and
 * call bind. Bind looks the children up by id and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class MoveInCostListItemPaymentactivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalAmount;

  @NonNull
  public final MaterialTextView additionalAmtEdit;

  @NonNull
  public final MaterialTextView amtItm;

  private MoveInCostListItemPaymentactivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalAmount, @NonNull MaterialTextView additionalAmtEdit,
      @NonNull MaterialTextView amtItm) {
    this.rootView = rootView;
    this.additionalAmount = additionalAmount;
    this.additionalAmtEdit = additionalAmtEdit;
    this.amtItm = amtItm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveInCostListItemPaymentactivitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveInCostListItemPaymentactivitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater, but attaching is left to the explicit addView below.
    // That call runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.move_in_cost_list_item_paymentactivities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveInCostListItemPaymentactivitiesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if several views are absent only
      // the first is reported.
      id = R.id.additional_amount;
      TextView additionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmount == null) {
        break missingId;
      }

      id = R.id.additional_amt_edit;
      MaterialTextView additionalAmtEdit = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmtEdit == null) {
        break missingId;
      }

      id = R.id.amt_itm;
      MaterialTextView amtItm = ViewBindings.findChildViewById(rootView, id);
      if (amtItm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new MoveInCostListItemPaymentactivitiesBinding((ConstraintLayout) rootView,
          additionalAmount, additionalAmtEdit, amtItm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
