/*
 * Binds layout_review_item, whose header text and continue button sit beside an included container
 * that is itself bound as a LayoutReviewEditItemBinding. The inflate overloads build the tree and
 * call bind. bind resolves the button, then the container, binds the container's own children, and
 * finally looks up the header. Callers reach the inner edit button and summary through
 * editContainer, with the same non-null guarantee as the outer fields.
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

public final class LayoutReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A nested binding, not a view: its own getRoot gives the container view, and its fields give
   * the views inside it.
   */
  @NonNull
  public final LayoutReviewEditItemBinding editContainer;

  @NonNull
  public final MaterialTextView tvHeader;

  private LayoutReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LayoutReviewEditItemBinding editContainer,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editContainer = editContainer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching waits for addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editContainer;
      View editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }
      // A missing child inside the container makes this call throw with that child's id, before
      // tvHeader is checked; with both the inner btnEdit and tvHeader missing, the message names
      // btnEdit.
      LayoutReviewEditItemBinding binding_editContainer = LayoutReviewEditItemBinding.bind(editContainer);

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the outer root is a ConstraintLayout.
      return new LayoutReviewItemBinding((ConstraintLayout) rootView, btnContinue,
          binding_editContainer, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
