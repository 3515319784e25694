/*
 * Turns the move_in_cost_list_item_current layout into a holder of typed view references. Both
 * inflate overloads build the view tree and hand its root to bind. Bind finds two text views by id
 * and keeps them with the root in final fields. A root that was inflated elsewhere can go straight
 * to bind.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class MoveInCostListItemCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView additionalAmtEdit;

  @NonNull
  public final MaterialTextView amtItm;

  private MoveInCostListItemCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView additionalAmtEdit, @NonNull MaterialTextView amtItm) {
    this.rootView = rootView;
    this.additionalAmtEdit = additionalAmtEdit;
    this.amtItm = amtItm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveInCostListItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveInCostListItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added afterwards only when asked. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.move_in_cost_list_item_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveInCostListItemCurrentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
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

      // The layout's root element must be a ConstraintLayout or this cast throws.
      return new MoveInCostListItemCurrentBinding((ConstraintLayout) rootView, additionalAmtEdit,
          amtItm);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
