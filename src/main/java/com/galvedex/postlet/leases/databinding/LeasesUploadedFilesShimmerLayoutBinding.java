/*
 * Wraps the uploaded-files shimmer layout and exposes only its LinearLayout root. inflate loads
 * the layout, and bind checks the root and wraps it without looking up any children.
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

public final class LeasesUploadedFilesShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LeasesUploadedFilesShimmerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesUploadedFilesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesUploadedFilesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leases_uploaded_files_shimmer_layout, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent; with a null parent, addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesUploadedFilesShimmerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException unless the layout's root is a LinearLayout.
    return new LeasesUploadedFilesShimmerLayoutBinding((LinearLayout) rootView);
  }
}
