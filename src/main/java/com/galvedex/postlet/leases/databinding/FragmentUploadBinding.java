/*
 * Binds the upload layout, giving typed access to its cancel button, its progress bar and its
 * description text. inflate builds the tree from R.layout.fragment_upload and delegates to bind.
 * bind checks the three ids in order and throws on the first missing one. getRoot returns the
 * ConstraintLayout root that bind received.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ProgressBar progressBarfilesUpload;

  @NonNull
  public final MaterialTextView tvUploadDesc;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private FragmentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ProgressBar progressBarfilesUpload,
      @NonNull MaterialTextView tvUploadDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressBarfilesUpload = progressBarfilesUpload;
    this.tvUploadDesc = tvUploadDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and its layout params unresolved until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachment off yields the layout root itself, which
    // bind requires; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds btnCancel, then progressBarfilesUpload, then tvUploadDesc; a missing btnCancel is
   * reported even when the other two are also absent.
   */
  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressBarfilesUpload;
      ProgressBar progressBarfilesUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarfilesUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadDesc;
      MaterialTextView tvUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUploadBinding((ConstraintLayout) rootView, btnCancel,
          progressBarfilesUpload, tvUploadDesc);
    }
    // id still holds the id of the failed lookup, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
