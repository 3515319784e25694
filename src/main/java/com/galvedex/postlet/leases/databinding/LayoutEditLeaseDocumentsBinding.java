/*
 * Binds the lease-documents edit layout, exposing an edit button, a RecyclerView and a heading
 * text as non-null fields. inflate builds the tree from R.layout.layout_edit_lease_documents and
 * hands the root to bind. bind checks the three ids in order and throws on the first one it cannot
 * find. getRoot returns the ConstraintLayout root that bind received.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LayoutEditLeaseDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditLeaseDocuments;

  /**
   * Uses the id R.id.rvleaseDocumentsList exactly as spelled; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView rvleaseDocumentsList;

  @NonNull
  public final MaterialTextView tvLeaseDocuments;

  /**
   * Private, so only bind creates instances, after its null checks pass.
   */
  private LayoutEditLeaseDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditLeaseDocuments, @NonNull RecyclerView rvleaseDocumentsList,
      @NonNull MaterialTextView tvLeaseDocuments) {
    this.rootView = rootView;
    this.btnEditLeaseDocuments = btnEditLeaseDocuments;
    this.rvleaseDocumentsList = rvleaseDocumentsList;
    this.tvLeaseDocuments = tvLeaseDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root is returned detached and the caller must add
   * it to a container.
   */
  @NonNull
  public static LayoutEditLeaseDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditLeaseDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so the inflater returns the layout root itself, which bind needs; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_edit_lease_documents, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnEditLeaseDocuments, rvleaseDocumentsList and tvLeaseDocuments in that order,
   * reporting only the first one missing.
   */
  @NonNull
  public static LayoutEditLeaseDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnEditLeaseDocuments;
      MaterialButton btnEditLeaseDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLeaseDocuments == null) {
        break missingId;
      }

      id = R.id.rvleaseDocumentsList;
      RecyclerView rvleaseDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvleaseDocumentsList == null) {
        break missingId;
      }

      id = R.id.tvLeaseDocuments;
      MaterialTextView tvLeaseDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseDocuments == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutEditLeaseDocumentsBinding((ConstraintLayout) rootView, btnEditLeaseDocuments,
          rvleaseDocumentsList, tvLeaseDocuments);
    }
    // The break leaves id at the failed lookup, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
