/*
 * Binds the shimmer layout, which exposes only its root FrameLayout and no child views.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.postlet.R;

public final class AppsSummaryShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppsSummaryShimmerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsSummaryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsSummaryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, which must be non-null when attachToParent is true,
    // is then attached explicitly.
    View root = inflater.inflate(R.layout.apps_summary_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsSummaryShimmerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check done on the input view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws.
    return new AppsSummaryShimmerLayoutBinding((FrameLayout) rootView);
  }
}
