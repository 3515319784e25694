/*
 * Holds the image view and file-name text view of one uploaded_files_list_adapter_item row, each
 * found once by ID so callers can fill the row without further lookups. The inflate overloads
 * build the row and pass its root to bind. bind checks uploadedFileImageView first and then
 * uploadedFileNameTextView, and if either is absent it throws, naming the first one missing.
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

public final class UploadedFilesListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uploadedFileImageView;

  @NonNull
  public final MaterialTextView uploadedFileNameTextView;

  private UploadedFilesListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uploadedFileImageView,
      @NonNull MaterialTextView uploadedFileNameTextView) {
    this.rootView = rootView;
    this.uploadedFileImageView = uploadedFileImageView;
    this.uploadedFileNameTextView = uploadedFileNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadedFilesListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadedFilesListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.uploaded_files_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadedFilesListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup that failed, so the message after the block can name it.
    missingId: {
      id = R.id.uploadedFileImageView;
      ImageView uploadedFileImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedFileImageView == null) {
        break missingId;
      }

      id = R.id.uploadedFileNameTextView;
      MaterialTextView uploadedFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedFileNameTextView == null) {
        break missingId;
      }

      // The cast means rootView must itself be a ConstraintLayout, not just contain one.
      return new UploadedFilesListAdapterItemBinding((ConstraintLayout) rootView,
          uploadedFileImageView, uploadedFileNameTextView);
    }
    // getResourceName maps the leftover numeric ID to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
