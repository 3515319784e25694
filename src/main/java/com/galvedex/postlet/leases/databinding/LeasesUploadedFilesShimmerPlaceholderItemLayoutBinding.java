/*
 * Wraps one placeholder item of the uploaded-files shimmer, a LinearLayout with no child views
 * bound. Each call to inflate creates a new item view and a new binding, so repeated calls can add
 * several placeholders to the same parent.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.postlet.leases.R;

public final class LeasesUploadedFilesShimmerPlaceholderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LeasesUploadedFilesShimmerPlaceholderItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesUploadedFilesShimmerPlaceholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The short form neither attaches the view nor supplies a parent, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesUploadedFilesShimmerPlaceholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leases_uploaded_files_shimmer_placeholder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesUploadedFilesShimmerPlaceholderItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, and the binding would end up
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
    return new LeasesUploadedFilesShimmerPlaceholderItemLayoutBinding((LinearLayout) rootView);
  }
}
