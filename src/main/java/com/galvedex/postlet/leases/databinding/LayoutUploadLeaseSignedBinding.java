/*
 * Binds layout_upload_lease_signed, which has the same upload button, title and description ids as
 * layout_upload_lease plus a second button for uploading a signed lease. The inflate overloads
 * create the tree and pass its root to bind. bind looks up all four views by id and throws on the
 * first one missing, so a layout lacking the signed-lease button fails here rather than on first
 * use. getRoot returns the ConstraintLayout that callers put into their own hierarchy.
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

public final class LayoutUploadLeaseSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUploadLease;

  /**
   * Present only in this binding; LayoutUploadLeaseBinding has no field for it, so code that needs
   * both uploads must hold this type.
   */
  @NonNull
  public final MaterialButton btnUploadSignedLease;

  @NonNull
  public final MaterialTextView tvUploadLease;

  @NonNull
  public final MaterialTextView tvUploadLeaseDesc;

  private LayoutUploadLeaseSignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUploadLease, @NonNull MaterialButton btnUploadSignedLease,
      @NonNull MaterialTextView tvUploadLease, @NonNull MaterialTextView tvUploadLeaseDesc) {
    this.rootView = rootView;
    this.btnUploadLease = btnUploadLease;
    this.btnUploadSignedLease = btnUploadSignedLease;
    this.tvUploadLease = tvUploadLease;
    this.tvUploadLeaseDesc = tvUploadLeaseDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadLeaseSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached and its root's XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadLeaseSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that addView alone attaches; when attachToParent is true the parent
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_upload_lease_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadLeaseSignedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is btnUploadLease, btnUploadSignedLease, tvUploadLease, tvUploadLeaseDesc; if both
    // buttons are missing, the message names btnUploadLease.
    missingId: {
      id = R.id.btnUploadLease;
      MaterialButton btnUploadLease = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLease == null) {
        break missingId;
      }

      id = R.id.btnUploadSignedLease;
      MaterialButton btnUploadSignedLease = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadSignedLease == null) {
        break missingId;
      }

      id = R.id.tvUploadLease;
      MaterialTextView tvUploadLease = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLease == null) {
        break missingId;
      }

      id = R.id.tvUploadLeaseDesc;
      MaterialTextView tvUploadLeaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLeaseDesc == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new LayoutUploadLeaseSignedBinding((ConstraintLayout) rootView, btnUploadLease,
          btnUploadSignedLease, tvUploadLease, tvUploadLeaseDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
