/*
 * Wraps the leases_dashboard_shimmer_placeholder_item_layout layout with only its LinearLayout
 * root. inflate creates the tree, and bind null-checks and casts the root without child lookups.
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

public final class LeasesDashboardShimmerPlaceholderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LeasesDashboardShimmerPlaceholderItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesDashboardShimmerPlaceholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesDashboardShimmerPlaceholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return this item's root rather than parent. The explicit
    // addView then attaches it, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.leases_dashboard_shimmer_placeholder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesDashboardShimmerPlaceholderItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LeasesDashboardShimmerPlaceholderItemLayoutBinding((LinearLayout) rootView);
  }
}
