/*
 * Pairs the two text views of household_summary_item_layout with their LinearLayout root. inflate
 * builds the tree and hands its root to bind, which looks up both views by id and builds the
 * binding only when both exist; otherwise it throws a NullPointerException naming the first view
 * it could not find.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class HouseholdSummaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvHouseholdSummaryItemBody;

  @NonNull
  public final MaterialTextView tvHouseholdSummaryItemLabel;

  private HouseholdSummaryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvHouseholdSummaryItemBody,
      @NonNull MaterialTextView tvHouseholdSummaryItemLabel) {
    this.rootView = rootView;
    this.tvHouseholdSummaryItemBody = tvHouseholdSummaryItemBody;
    this.tvHouseholdSummaryItemLabel = tvHouseholdSummaryItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; the parent here only decides the root's
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.household_summary_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdSummaryItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The body is searched before the label, so if both are missing the error names
    // tvHouseholdSummaryItemBody and the label is never searched.
    missingId: {
      id = R.id.tvHouseholdSummaryItemBody;
      MaterialTextView tvHouseholdSummaryItemBody = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdSummaryItemBody == null) {
        break missingId;
      }

      id = R.id.tvHouseholdSummaryItemLabel;
      MaterialTextView tvHouseholdSummaryItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdSummaryItemLabel == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout with another root type throws ClassCastException
      // instead of the missing-view error.
      return new HouseholdSummaryItemLayoutBinding((LinearLayout) rootView,
          tvHouseholdSummaryItemBody, tvHouseholdSummaryItemLabel);
    }
    // id holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
