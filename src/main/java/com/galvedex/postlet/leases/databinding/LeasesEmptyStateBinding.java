/*
 * Binds the leases_empty_state layout. inflate builds the tree and passes its root to bind, which
 * finds two buttons, two text views and an image by id and stores them with the ConstraintLayout
 * root in final fields. Lookups run in declaration order, and the first id that finds nothing
 * aborts binding with a NullPointerException naming that resource. A layout lacking any of the
 * five views therefore cannot be bound.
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

public final class LeasesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmptyStateGetStarted;

  @NonNull
  public final MaterialButton btnUploadSignedLease;

  @NonNull
  public final MaterialTextView tvEmptyStateDesc;

  /**
   * Holds an ImageView despite the tv prefix; bind looks it up with ImageView type.
   */
  @NonNull
  public final ImageView tvEmptyStateImage;

  @NonNull
  public final MaterialTextView tvEmptyStateTitle;

  private LeasesEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmptyStateGetStarted,
      @NonNull MaterialButton btnUploadSignedLease, @NonNull MaterialTextView tvEmptyStateDesc,
      @NonNull ImageView tvEmptyStateImage, @NonNull MaterialTextView tvEmptyStateTitle) {
    this.rootView = rootView;
    this.btnEmptyStateGetStarted = btnEmptyStateGetStarted;
    this.btnUploadSignedLease = btnUploadSignedLease;
    this.tvEmptyStateDesc = tvEmptyStateDesc;
    this.tvEmptyStateImage = tvEmptyStateImage;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, and parent only supplies layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.leases_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesEmptyStateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // The block either returns a complete binding or breaks, so falling out of it always means a
    // lookup returned null.
    missingId: {
      // This is the first lookup: if this button is missing, the error names
      // btnEmptyStateGetStarted even when later views are missing too.
      id = R.id.btnEmptyStateGetStarted;
      MaterialButton btnEmptyStateGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyStateGetStarted == null) {
        break missingId;
      }

      id = R.id.btnUploadSignedLease;
      MaterialButton btnUploadSignedLease = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadSignedLease == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateDesc;
      MaterialTextView tvEmptyStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateImage;
      ImageView tvEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      MaterialTextView tvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LeasesEmptyStateBinding((ConstraintLayout) rootView, btnEmptyStateGetStarted,
          btnUploadSignedLease, tvEmptyStateDesc, tvEmptyStateImage, tvEmptyStateTitle);
    }
    // getResourceName turns id into a package:type/entry string; with tvEmptyStateImage missing,
    // it ends in id/tvEmptyStateImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
