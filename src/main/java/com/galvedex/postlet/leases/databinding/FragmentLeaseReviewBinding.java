/*
 * Binds the lease-review layout: a review RecyclerView, a bottom Next bar, and a shimmer
 * placeholder whose included layout gets its own binding. inflate builds the views and defers to
 * bind, which fetches each required id in a fixed order. bind throws on the first absent one,
 * naming it by resource name. Only a fully resolved binding reaches the private constructor.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.leases.R;

public final class FragmentLeaseReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarNext;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * A child binding made from the view found at the include's id, so its inner placeholder views
   * come already resolved.
   */
  @NonNull
  public final LeasesReviewShimmerLayoutBinding layoutReviewShimmer;

  @NonNull
  public final ConstraintLayout mainLayoutContainer;

  @NonNull
  public final RecyclerView rcvReview;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentLeaseReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarNext, @NonNull MaterialButton btnNext,
      @NonNull LeasesReviewShimmerLayoutBinding layoutReviewShimmer,
      @NonNull ConstraintLayout mainLayoutContainer, @NonNull RecyclerView rcvReview,
      @NonNull View shadowView, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.bottomBarNext = bottomBarNext;
    this.btnNext = btnNext;
    this.layoutReviewShimmer = layoutReviewShimmer;
    this.mainLayoutContainer = mainLayoutContainer;
    this.rcvReview = rcvReview;
    this.shadowView = shadowView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching is done by hand below so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_lease_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Same early-exit pattern as the other bindings. id is updated before each lookup, so after a
    // break it names exactly the view that was not found, such as R.id.rcv_review if the list is
    // absent.
    missingId: {
      id = R.id.bottomBarNext;
      ConstraintLayout bottomBarNext = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarNext == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_review_shimmer;
      View layoutReviewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewShimmer == null) {
        break missingId;
      }
      // Called only after the include's view was found. Any views missing inside it are reported
      // by the child binding's bind instead.
      LeasesReviewShimmerLayoutBinding binding_layoutReviewShimmer = LeasesReviewShimmerLayoutBinding.bind(layoutReviewShimmer);

      id = R.id.mainLayoutContainer;
      ConstraintLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rcv_review;
      RecyclerView rcvReview = ViewBindings.findChildViewById(rootView, id);
      if (rcvReview == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout relies on the layout's root having that type; a different
      // root passed to bind would throw here.
      return new FragmentLeaseReviewBinding((ConstraintLayout) rootView, bottomBarNext, btnNext,
          binding_layoutReviewShimmer, mainLayoutContainer, rcvReview, shadowView,
          shimmerViewContainer);
    }
    // Converts the failing id to its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
