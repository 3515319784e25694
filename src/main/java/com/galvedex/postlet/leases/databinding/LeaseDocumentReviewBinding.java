/*
 * Binds the lease_document_review layout to typed fields, so callers reach its button, nested
 * edit-documents layout, image and two text views without doing their own lookups. Both inflate
 * overloads create the view tree and pass its root to bind, which finds each required child by ID
 * in a fixed order and then builds the instance through the private constructor. bind can also be
 * called on a tree that is already inflated. All fields are final and set once. A missing child,
 * or a root that is not a ConstraintLayout, stops construction with an exception.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeaseDocumentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaseDocumentsContinue;

  @NonNull
  public final LayoutEditLeaseDocumentsBinding editLeaseDocumentsContainer;

  @NonNull
  public final ImageView ivLeaseDocumentsTitle;

  /**
   * Holds the same object as the root, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout leaseDocumentsContainer;

  @NonNull
  public final MaterialTextView tvLeaseDocumentsDesc;

  @NonNull
  public final MaterialTextView tvLeaseDocumentsTitle;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private LeaseDocumentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaseDocumentsContinue,
      @NonNull LayoutEditLeaseDocumentsBinding editLeaseDocumentsContainer,
      @NonNull ImageView ivLeaseDocumentsTitle, @NonNull ConstraintLayout leaseDocumentsContainer,
      @NonNull MaterialTextView tvLeaseDocumentsDesc,
      @NonNull MaterialTextView tvLeaseDocumentsTitle) {
    this.rootView = rootView;
    this.btnLeaseDocumentsContinue = btnLeaseDocumentsContinue;
    this.editLeaseDocumentsContainer = editLeaseDocumentsContainer;
    this.ivLeaseDocumentsTitle = ivLeaseDocumentsTitle;
    this.leaseDocumentsContainer = leaseDocumentsContainer;
    this.tvLeaseDocumentsDesc = tvLeaseDocumentsDesc;
    this.tvLeaseDocumentsTitle = tvLeaseDocumentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseDocumentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseDocumentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.lease_document_review, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseDocumentReviewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, so only the first
    // missing view is reported. For example, if both the button and the title text are absent, the
    // message names btnLeaseDocumentsContinue.
    missingId: {
      id = R.id.btnLeaseDocumentsContinue;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when the
      // ID is not found.
      MaterialButton btnLeaseDocumentsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseDocumentsContinue == null) {
        break missingId;
      }

      id = R.id.editLeaseDocumentsContainer;
      // The child is fetched as a plain View and then wrapped by
      // LayoutEditLeaseDocumentsBinding.bind. An exception from that call is not caught here and
      // leaves bind directly.
      View editLeaseDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editLeaseDocumentsContainer == null) {
        break missingId;
      }
      LayoutEditLeaseDocumentsBinding binding_editLeaseDocumentsContainer = LayoutEditLeaseDocumentsBinding.bind(editLeaseDocumentsContainer);

      id = R.id.ivLeaseDocumentsTitle;
      ImageView ivLeaseDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaseDocumentsTitle == null) {
        break missingId;
      }

      // No lookup happens and id is unchanged. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout leaseDocumentsContainer = (ConstraintLayout) rootView;

      id = R.id.tvLeaseDocumentsDesc;
      MaterialTextView tvLeaseDocumentsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseDocumentsDesc == null) {
        break missingId;
      }

      id = R.id.tvLeaseDocumentsTitle;
      MaterialTextView tvLeaseDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseDocumentsTitle == null) {
        break missingId;
      }

      return new LeaseDocumentReviewBinding((ConstraintLayout) rootView, btnLeaseDocumentsContinue,
          binding_editLeaseDocumentsContainer, ivLeaseDocumentsTitle, leaseDocumentsContainer,
          tvLeaseDocumentsDesc, tvLeaseDocumentsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/tvLeaseDocumentsDesc when that text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
