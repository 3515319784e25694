/*
 * Gives typed access to a bottom section holding a guideline, negative and positive Material
 * buttons, a divider and a progress bar under a ConstraintLayout root. inflate loads the
 * secondary_primary_bottom_section layout and delegates to bind. bind checks five children in a
 * fixed order, then casts the root and constructs the object. If a child is absent, construction
 * stops and a NullPointerException names the first missing id. The root is exposed both by getRoot
 * and as secondaryPrimaryContainer.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class SecondaryPrimaryBottomSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that only anchors constraints and draws nothing, yet
   * bind still refuses a layout without it.
   */
  @NonNull
  public final Guideline appsSummaryGuideline;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as the private root, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout secondaryPrimaryContainer;

  private SecondaryPrimaryBottomSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline appsSummaryGuideline, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull View dividerView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout secondaryPrimaryContainer) {
    this.rootView = rootView;
    this.appsSummaryGuideline = appsSummaryGuideline;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dividerView = dividerView;
    this.progressBar = progressBar;
    this.secondaryPrimaryContainer = secondaryPrimaryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryPrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryPrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater produce matching layout params. The
    // explicit addView runs only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.secondary_primary_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryPrimaryBottomSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides what is reported: a layout missing both btnNegative and progressBar
      // fails naming btnNegative, and progressBar is never checked.
      id = R.id.apps_summary_guideline;
      Guideline appsSummaryGuideline = ViewBindings.findChildViewById(rootView, id);
      if (appsSummaryGuideline == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      // A view with this id that is not a MaterialButton throws ClassCastException on assignment
      // rather than reaching the null check.
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong class surfaces
      // as ClassCastException here, not as the missing-view error.
      ConstraintLayout secondaryPrimaryContainer = (ConstraintLayout) rootView;

      return new SecondaryPrimaryBottomSectionBinding((ConstraintLayout) rootView,
          appsSummaryGuideline, btnNegative, btnPositive, dividerView, progressBar,
          secondaryPrimaryContainer);
    }
    // Turns the failing id into its full resource name so the message points at the exact entry in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
