/*
 * Binds layout_upload_lease, which holds an upload button with a title and a description text
 * under a ConstraintLayout root. The inflate overloads create the tree, optionally attach it to a
 * parent, and then call bind. bind resolves the three views by id in a fixed order and builds the
 * binding only when all are present, so the public fields are never null.
 * LayoutUploadLeaseSignedBinding uses the same three ids and adds a second button.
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

public final class LayoutUploadLeaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.btnUploadLease, the same id constant LayoutUploadLeaseSignedBinding uses;
   * each binding searches only its own tree, so the two do not clash.
   */
  @NonNull
  public final MaterialButton btnUploadLease;

  @NonNull
  public final MaterialTextView tvUploadLease;

  @NonNull
  public final MaterialTextView tvUploadLeaseDesc;

  private LayoutUploadLeaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUploadLease, @NonNull MaterialTextView tvUploadLease,
      @NonNull MaterialTextView tvUploadLeaseDesc) {
    this.rootView = rootView;
    this.btnUploadLease = btnUploadLease;
    this.tvUploadLease = tvUploadLease;
    this.tvUploadLeaseDesc = tvUploadLeaseDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the root's XML layout parameters are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters; addView attaches when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadLeaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnUploadLease, tvUploadLease, tvUploadLeaseDesc; with tvUploadLease and
    // tvUploadLeaseDesc both missing, the message names tvUploadLease.
    missingId: {
      id = R.id.btnUploadLease;
      MaterialButton btnUploadLease = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLease == null) {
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

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new LayoutUploadLeaseBinding((ConstraintLayout) rootView, btnUploadLease,
          tvUploadLease, tvUploadLeaseDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
