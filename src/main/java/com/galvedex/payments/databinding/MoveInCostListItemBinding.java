/*
 * Inflates or wraps the move_in_cost_list_item layout and exposes its ConstraintLayout root, with
 * three TextViews and one EditText, as final fields. Both inflate overloads pass the root to bind.
 * bind searches additional_amount, additional_amt_edit, additional_edit and additional_title in
 * that order and builds the binding only if all four are present; otherwise it throws, naming the
 * first one missing.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class MoveInCostListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalAmount;

  @NonNull
  public final EditText additionalAmtEdit;

  @NonNull
  public final TextView additionalEdit;

  @NonNull
  public final TextView additionalTitle;

  private MoveInCostListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalAmount, @NonNull EditText additionalAmtEdit,
      @NonNull TextView additionalEdit, @NonNull TextView additionalTitle) {
    this.rootView = rootView;
    this.additionalAmount = additionalAmount;
    this.additionalAmtEdit = additionalAmtEdit;
    this.additionalEdit = additionalEdit;
    this.additionalTitle = additionalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveInCostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the view stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveInCostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root for bind, while parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.move_in_cost_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveInCostListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks to the error path with id still set to that lookup's id. Example: if
    // additional_edit is missing, the first two are found, id becomes R.id.additional_edit,
    // additional_title is never searched, and the message ends with package:id/additional_edit.
    missingId: {
      id = R.id.additional_amount;
      TextView additionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmount == null) {
        break missingId;
      }

      id = R.id.additional_amt_edit;
      EditText additionalAmtEdit = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmtEdit == null) {
        break missingId;
      }

      id = R.id.additional_edit;
      TextView additionalEdit = ViewBindings.findChildViewById(rootView, id);
      if (additionalEdit == null) {
        break missingId;
      }

      id = R.id.additional_title;
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new MoveInCostListItemBinding((ConstraintLayout) rootView, additionalAmount,
          additionalAmtEdit, additionalEdit, additionalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
