/*
 * Binds a signed-user row: a ConstraintLayout root with a status image and a user-name text view.
 * inflate builds the row from its layout and passes it to bind, which resolves both children and
 * throws a NullPointerException naming the first one it cannot find. Callers update the two views
 * through the public fields, and getRoot returns the row to place in a container.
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

public final class LeasesSignedUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignStatus;

  @NonNull
  public final MaterialTextView tvSignUserName;

  private LeasesSignedUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSignStatus, @NonNull MaterialTextView tvSignUserName) {
    this.rootView = rootView;
    this.ivSignStatus = ivSignStatus;
    this.tvSignUserName = tvSignUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesSignedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesSignedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here while leaving attachment off gives the root the parent's layout
    // params without adding it yet. addView below attaches it only when asked, and bind still runs
    // on the layout's own root.
    View root = inflater.inflate(R.layout.leases_signed_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesSignedUserLayoutBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivSignStatus;
      // The image view is required just as the text view is. A layout without ivSignStatus gets no
      // binding even when the name view exists.
      ImageView ivSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSignStatus == null) {
        break missingId;
      }

      id = R.id.tvSignUserName;
      MaterialTextView tvSignUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUserName == null) {
        break missingId;
      }

      return new LeasesSignedUserLayoutBinding((ConstraintLayout) rootView, ivSignStatus,
          tvSignUserName);
    }
    // id holds whichever lookup failed, for example R.id.tvSignUserName when only the name view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
