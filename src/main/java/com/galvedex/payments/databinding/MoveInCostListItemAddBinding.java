/*
 * Inflates or wraps the move_in_cost_list_item_add layout and exposes its ConstraintLayout root
 * and a single TextView, addAnotherCostClick, as final fields. The inflate overloads produce the
 * root and pass it to bind, which constructs the binding only if that TextView is found.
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

import com.galvedex.payments.R;

public final class MoveInCostListItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAnotherCostClick;

  private MoveInCostListItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAnotherCostClick) {
    this.rootView = rootView;
    this.addAnotherCostClick = addAnotherCostClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveInCostListItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveInCostListItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts; parent
    // only contributes LayoutParams, and addView attaches when asked.
    View root = inflater.inflate(R.layout.move_in_cost_list_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveInCostListItemAddBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its resource name is reported.
    int id;
    missingId: {
      id = R.id.add_another_cost_click;
      TextView addAnotherCostClick = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherCostClick == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new MoveInCostListItemAddBinding((ConstraintLayout) rootView, addAnotherCostClick);
    }
    // Reached only when add_another_cost_click is absent, so the message always names that id, in
    // the form package:id/add_another_cost_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
