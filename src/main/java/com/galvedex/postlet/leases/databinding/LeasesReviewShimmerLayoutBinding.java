/*
 * Wraps the review shimmer layout and exposes only its LinearLayout root. It looks up no children,
 * so binding can fail only on a null root or a root of the wrong type.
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

public final class LeasesReviewShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LeasesReviewShimmerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesReviewShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesReviewShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leases_review_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesReviewShimmerLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding that holds a null root. The null is therefore
    // rejected here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
    return new LeasesReviewShimmerLayoutBinding((LinearLayout) rootView);
  }
}
