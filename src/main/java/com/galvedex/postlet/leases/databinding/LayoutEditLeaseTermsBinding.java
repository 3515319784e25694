/*
 * Wraps the view tree of layout_edit_lease_terms so callers reach its edit button and summary text
 * through typed final fields instead of repeated id lookups. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up each required view by id and throws if one is absent,
 * and only then calls the private constructor. A binding can also be made for a tree that is
 * already inflated by calling bind on its root directly.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LayoutEditLeaseTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditLeaseTerms;

  @NonNull
  public final MaterialTextView tvLeaseTermsSummary;

  private LayoutEditLeaseTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditLeaseTerms,
      @NonNull MaterialTextView tvLeaseTermsSummary) {
    this.rootView = rootView;
    this.btnEditLeaseTerms = btnEditLeaseTerms;
    this.tvLeaseTermsSummary = tvLeaseTermsSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditLeaseTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached: with no parent, the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditLeaseTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout parameters while addView below does the attaching; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_lease_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditLeaseTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEditLeaseTerms;
      MaterialButton btnEditLeaseTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLeaseTerms == null) {
        break missingId;
      }

      id = R.id.tvLeaseTermsSummary;
      MaterialTextView tvLeaseTermsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseTermsSummary == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and would throw ClassCastException for another root type.
      return new LayoutEditLeaseTermsBinding((ConstraintLayout) rootView, btnEditLeaseTerms,
          tvLeaseTermsSummary);
    }
    // getResourceName returns the full name, e.g.
    // "com.galvedex.postlet.leases:id/tvLeaseTermsSummary", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
