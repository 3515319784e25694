/*
 * Binds a lease-upload layout with a ConstraintLayout root to its progress bar and WebView.
 * inflate creates the views and optionally adds them to a parent. bind then finds both children by
 * id and throws a NullPointerException with the resource name of the first one missing. The
 * resulting object exposes the two views through public fields and the root through getRoot.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.leases.R;

public final class FragmentSelfUploadLeaseWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final WebView webViewSelfUploadLease;

  private FragmentSelfUploadLeaseWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar leaseProgressBar, @NonNull WebView webViewSelfUploadLease) {
    this.rootView = rootView;
    this.leaseProgressBar = leaseProgressBar;
    this.webViewSelfUploadLease = webViewSelfUploadLease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfUploadLeaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfUploadLeaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; the root is added by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_self_upload_lease_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfUploadLeaseWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // leaseProgressBar is checked before the WebView, so if both are missing the message names
    // leaseProgressBar.
    missingId: {
      id = R.id.leaseProgressBar;
      ProgressBar leaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leaseProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view_self_upload_lease;
      WebView webViewSelfUploadLease = ViewBindings.findChildViewById(rootView, id);
      if (webViewSelfUploadLease == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentSelfUploadLeaseWebViewBinding((ConstraintLayout) rootView,
          leaseProgressBar, webViewSelfUploadLease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
