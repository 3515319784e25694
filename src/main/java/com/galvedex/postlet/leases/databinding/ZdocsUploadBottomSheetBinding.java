/*
 * Collects the views of the zdocs_upload_bottom_sheet layout: two ConstraintLayout rows, each with
 * an ImageView and a MaterialTextView, one set named for the camera and one for the folder.
 * inflate builds the tree and calls bind, and bind fetches the six children by ID in field order
 * before calling the private constructor, so an instance exists only when all six were found.
 * getRoot returns the ConstraintLayout root that bind received.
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

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class ZdocsUploadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutFolder;

  @NonNull
  public final MaterialTextView tvCamera;

  @NonNull
  public final MaterialTextView tvFolder;

  /**
   * Only stores the references; the non-null checks have already happened in bind.
   */
  private ZdocsUploadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivFolder,
      @NonNull ConstraintLayout layoutCamera, @NonNull ConstraintLayout layoutFolder,
      @NonNull MaterialTextView tvCamera, @NonNull MaterialTextView tvFolder) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivFolder = ivFolder;
    this.layoutCamera = layoutCamera;
    this.layoutFolder = layoutFolder;
    this.tvCamera = tvCamera;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZdocsUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZdocsUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attachToParent is always false in this
    // call; the boolean argument decides only whether the addView below runs.
    View root = inflater.inflate(R.layout.zdocs_upload_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZdocsUploadBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which is the missing one after any break out of the block below.
    int id;
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      // layoutCamera is looked up after both image views, so when an image view is also missing,
      // the error names the image view instead.
      id = R.id.layoutCamera;
      ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutFolder;
      ConstraintLayout layoutFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolder == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      MaterialTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFolder;
      MaterialTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; a different root type
      // throws ClassCastException here after all lookups pass.
      return new ZdocsUploadBottomSheetBinding((ConstraintLayout) rootView, ivCamera, ivFolder,
          layoutCamera, layoutFolder, tvCamera, tvFolder);
    }
    // The error text is the fixed prefix followed by the resource name, for example ending in
    // id/tvFolder when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
