/*
 * Binds the uploaded-files layout and exposes ten descendant views as typed, non-null fields: two
 * buttons, a RecyclerView, a shimmer container, three text views, two ConstraintLayouts and a
 * plain View. inflate builds the tree from R.layout.fragment_uploaded_files_list and passes its
 * root to bind. bind looks up each id in field order and throws on the first miss, so a returned
 * binding never holds a null view. getRoot gives back the ConstraintLayout root that bind was
 * given.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentUploadedFilesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the camelCase id R.id.bottomBarSaveContinue, a separate resource from
   * bottom_bar_save_continue in the terms layout.
   */
  @NonNull
  public final ConstraintLayout bottomBarSaveContinue;

  @NonNull
  public final MaterialButton btnAddMoreDocuments;

  @NonNull
  public final MaterialButton btnLeaseDocumentsSave;

  /**
   * Only located here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView rvUploadedFilesList;

  @NonNull
  public final View shadowView;

  /**
   * Stored as found; starting or stopping the shimmer is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Nothing here changes its visibility or text, so it starts out as the XML declares it.
   */
  @NonNull
  public final MaterialTextView tvErrorMaxDocument;

  @NonNull
  public final MaterialTextView tvUploadInstructionDesc;

  @NonNull
  public final MaterialTextView tvUploadInstructionTitle;

  /**
   * Checked last in bind, so it is named in an exception only when the other nine views are all
   * present.
   */
  @NonNull
  public final ConstraintLayout uploadedFilesContainer;

  /**
   * Private, so construction happens only in bind, once all ten lookups have succeeded.
   */
  private FragmentUploadedFilesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnAddMoreDocuments,
      @NonNull MaterialButton btnLeaseDocumentsSave, @NonNull RecyclerView rvUploadedFilesList,
      @NonNull View shadowView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MaterialTextView tvErrorMaxDocument,
      @NonNull MaterialTextView tvUploadInstructionDesc,
      @NonNull MaterialTextView tvUploadInstructionTitle,
      @NonNull ConstraintLayout uploadedFilesContainer) {
    this.rootView = rootView;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnAddMoreDocuments = btnAddMoreDocuments;
    this.btnLeaseDocumentsSave = btnLeaseDocumentsSave;
    this.rvUploadedFilesList = rvUploadedFilesList;
    this.shadowView = shadowView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvErrorMaxDocument = tvErrorMaxDocument;
    this.tvUploadInstructionDesc = tvUploadInstructionDesc;
    this.tvUploadInstructionTitle = tvUploadInstructionTitle;
    this.uploadedFilesContainer = uploadedFilesContainer;
  }

  /**
   * Same object as the rootView passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static FragmentUploadedFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadedFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size layout params; with attachment off it returns the
    // layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_uploaded_files_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups in field order; if shadowView and uploadedFilesContainer are both missing,
   * the exception names shadowView because it comes first.
   */
  @NonNull
  public static FragmentUploadedFilesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomBarSaveContinue;
      ConstraintLayout bottomBarSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSaveContinue == null) {
        break missingId;
      }

      id = R.id.btnAddMoreDocuments;
      MaterialButton btnAddMoreDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreDocuments == null) {
        break missingId;
      }

      id = R.id.btnLeaseDocumentsSave;
      MaterialButton btnLeaseDocumentsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseDocumentsSave == null) {
        break missingId;
      }

      id = R.id.rvUploadedFilesList;
      RecyclerView rvUploadedFilesList = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedFilesList == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorMaxDocument;
      MaterialTextView tvErrorMaxDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMaxDocument == null) {
        break missingId;
      }

      id = R.id.tvUploadInstructionDesc;
      MaterialTextView tvUploadInstructionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInstructionDesc == null) {
        break missingId;
      }

      id = R.id.tvUploadInstructionTitle;
      MaterialTextView tvUploadInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInstructionTitle == null) {
        break missingId;
      }

      id = R.id.uploadedFilesContainer;
      ConstraintLayout uploadedFilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadedFilesContainer == null) {
        break missingId;
      }

      // Casts the root, so a root of any other type fails here with ClassCastException even after
      // every child was found.
      return new FragmentUploadedFilesListBinding((ConstraintLayout) rootView,
          bottomBarSaveContinue, btnAddMoreDocuments, btnLeaseDocumentsSave, rvUploadedFilesList,
          shadowView, shimmerViewContainer, tvErrorMaxDocument, tvUploadInstructionDesc,
          tvUploadInstructionTitle, uploadedFilesContainer);
    }
    // id holds the last value assigned before the break, which is the missing one, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
