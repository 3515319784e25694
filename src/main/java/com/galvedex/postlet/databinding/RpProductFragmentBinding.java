/*
 * Maps the rp_product_fragment layout onto a holder with twelve required child views and a
 * ConstraintLayout root. Both inflate overloads create the tree and finish in bind, which is also
 * the entry point for a tree built elsewhere. bind resolves the children one by one in a fixed
 * order and constructs the holder only when all twelve were found. Otherwise it turns the first
 * unresolved id into a readable resource name and throws. The holder keeps no other state, and its
 * fields never change after construction.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpProductFragmentBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rpProductButtonContainer;

  /**
   * A Guideline is still a child view with an id, so it is resolved and required like the visible
   * widgets.
   */
  @NonNull
  public final Guideline rpProductButtonGuideline;

  @NonNull
  public final MaterialTextView rpProductCoverageAmount;

  @NonNull
  public final MaterialTextView rpProductDisclaimer;

  @NonNull
  public final MaterialButton rpProductFindOutMore;

  @NonNull
  public final MaterialTextView rpProductHeader;

  @NonNull
  public final ImageView rpProductIllustration;

  @NonNull
  public final MaterialTextView rpProductInsurance;

  @NonNull
  public final MaterialButton rpProductNotRightNow;

  @NonNull
  public final MaterialTextView rpProductPeaceOfMind;

  @NonNull
  public final ProgressBar rpProductProgress;

  /**
   * The scrolling container is a child of the root, not the root itself, so it is found by id
   * rather than returned by getRoot.
   */
  @NonNull
  public final ScrollView rpProductScroll;

  private RpProductFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpProductButtonContainer,
      @NonNull Guideline rpProductButtonGuideline,
      @NonNull MaterialTextView rpProductCoverageAmount,
      @NonNull MaterialTextView rpProductDisclaimer, @NonNull MaterialButton rpProductFindOutMore,
      @NonNull MaterialTextView rpProductHeader, @NonNull ImageView rpProductIllustration,
      @NonNull MaterialTextView rpProductInsurance, @NonNull MaterialButton rpProductNotRightNow,
      @NonNull MaterialTextView rpProductPeaceOfMind, @NonNull ProgressBar rpProductProgress,
      @NonNull ScrollView rpProductScroll) {
    this.rootView = rootView;
    this.rpProductButtonContainer = rpProductButtonContainer;
    this.rpProductButtonGuideline = rpProductButtonGuideline;
    this.rpProductCoverageAmount = rpProductCoverageAmount;
    this.rpProductDisclaimer = rpProductDisclaimer;
    this.rpProductFindOutMore = rpProductFindOutMore;
    this.rpProductHeader = rpProductHeader;
    this.rpProductIllustration = rpProductIllustration;
    this.rpProductInsurance = rpProductInsurance;
    this.rpProductNotRightNow = rpProductNotRightNow;
    this.rpProductPeaceOfMind = rpProductPeaceOfMind;
    this.rpProductProgress = rpProductProgress;
    this.rpProductScroll = rpProductScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated layout root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.rp_product_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpProductFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so after a break id still names the missing view; with
    // all twelve present the block returns and the code after it never runs.
    missingId: {
      id = R.id.rp_product_button_container;
      // A null result means no view with this id exists beneath rootView; a view with the id but
      // of another class fails with ClassCastException at this assignment instead of breaking.
      ConstraintLayout rpProductButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpProductButtonContainer == null) {
        break missingId;
      }

      id = R.id.rp_product_button_guideline;
      Guideline rpProductButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rpProductButtonGuideline == null) {
        break missingId;
      }

      id = R.id.rp_product_coverage_amount;
      MaterialTextView rpProductCoverageAmount = ViewBindings.findChildViewById(rootView, id);
      if (rpProductCoverageAmount == null) {
        break missingId;
      }

      id = R.id.rp_product_disclaimer;
      MaterialTextView rpProductDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpProductDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_product_find_out_more;
      MaterialButton rpProductFindOutMore = ViewBindings.findChildViewById(rootView, id);
      if (rpProductFindOutMore == null) {
        break missingId;
      }

      id = R.id.rp_product_header;
      MaterialTextView rpProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpProductHeader == null) {
        break missingId;
      }

      id = R.id.rp_product_illustration;
      ImageView rpProductIllustration = ViewBindings.findChildViewById(rootView, id);
      if (rpProductIllustration == null) {
        break missingId;
      }

      id = R.id.rp_product_insurance;
      MaterialTextView rpProductInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rpProductInsurance == null) {
        break missingId;
      }

      id = R.id.rp_product_not_right_now;
      MaterialButton rpProductNotRightNow = ViewBindings.findChildViewById(rootView, id);
      if (rpProductNotRightNow == null) {
        break missingId;
      }

      id = R.id.rp_product_peace_of_mind;
      MaterialTextView rpProductPeaceOfMind = ViewBindings.findChildViewById(rootView, id);
      if (rpProductPeaceOfMind == null) {
        break missingId;
      }

      id = R.id.rp_product_progress;
      ProgressBar rpProductProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpProductProgress == null) {
        break missingId;
      }

      id = R.id.rp_product_scroll;
      ScrollView rpProductScroll = ViewBindings.findChildViewById(rootView, id);
      if (rpProductScroll == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's root is not a ConstraintLayout, even
      // when every child was found.
      return new RpProductFragmentBinding((ConstraintLayout) rootView, rpProductButtonContainer,
          rpProductButtonGuideline, rpProductCoverageAmount, rpProductDisclaimer,
          rpProductFindOutMore, rpProductHeader, rpProductIllustration, rpProductInsurance,
          rpProductNotRightNow, rpProductPeaceOfMind, rpProductProgress, rpProductScroll);
    }
    // Example: if only rp_product_progress is absent, id holds R.id.rp_product_progress and the
    // message ends with its full resource name, of the form package:id/rp_product_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
