/*
 * Binds the two views of layout_review_edit_item, an edit button and a summary text, under a
 * ConstraintLayout root. It is used on its own through inflate, and LayoutReviewItemBinding.bind
 * also calls bind on the included container of that larger layout. In both cases bind resolves
 * each child by id and throws naming the first one missing, so its fields are never null.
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

public final class LayoutReviewEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialTextView tvSummary;

  private LayoutReviewEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull MaterialTextView tvSummary) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_review_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewEditItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing btnEdit is reported before tvSummary is looked up; when this binding is built for
    // an included container, that exception passes up through the enclosing bind unchanged.
    missingId: {
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      MaterialTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // Casting requires the root, or the included container view, to be a ConstraintLayout.
      return new LayoutReviewEditItemBinding((ConstraintLayout) rootView, btnEdit, tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
