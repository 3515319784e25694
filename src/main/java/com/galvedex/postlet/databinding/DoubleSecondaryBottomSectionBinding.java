/*
 * Gives typed access to the views of the double_secondary_bottom_section layout, whose root must
 * be a ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and then
 * defers to bind. bind looks up seven children by id in order and builds the instance only when
 * each one is present. Otherwise it throws a NullPointerException that names the first missing id.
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
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class DoubleSecondaryBottomSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline appsVerifyEligibilityGuideline;

  @NonNull
  public final MaterialButton appsVerifyEligibilityNegative;

  @NonNull
  public final MaterialButton appsVerifyEligibilityPositive;

  @NonNull
  public final MaterialTextView bottomSectionHint;

  @NonNull
  public final View dividerView;

  /**
   * The two ProgressBar fields are looked up independently, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar viEligibleProgressBar;

  @NonNull
  public final ProgressBar viIneligibleProgressBar;

  private DoubleSecondaryBottomSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline appsVerifyEligibilityGuideline,
      @NonNull MaterialButton appsVerifyEligibilityNegative,
      @NonNull MaterialButton appsVerifyEligibilityPositive,
      @NonNull MaterialTextView bottomSectionHint, @NonNull View dividerView,
      @NonNull ProgressBar viEligibleProgressBar, @NonNull ProgressBar viIneligibleProgressBar) {
    this.rootView = rootView;
    this.appsVerifyEligibilityGuideline = appsVerifyEligibilityGuideline;
    this.appsVerifyEligibilityNegative = appsVerifyEligibilityNegative;
    this.appsVerifyEligibilityPositive = appsVerifyEligibilityPositive;
    this.bottomSectionHint = bottomSectionHint;
    this.dividerView = dividerView;
    this.viEligibleProgressBar = viEligibleProgressBar;
    this.viIneligibleProgressBar = viIneligibleProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleSecondaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleSecondaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent serves only to supply layout params.
    // It is added afterwards when requested, and this throws if the parent is null.
    View root = inflater.inflate(R.layout.double_secondary_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleSecondaryBottomSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id set to the failing view's id, which skips
    // the constructor call.
    missingId: {
      id = R.id.apps_verify_eligibility_guideline;
      Guideline appsVerifyEligibilityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (appsVerifyEligibilityGuideline == null) {
        break missingId;
      }

      id = R.id.apps_verify_eligibility_negative;
      MaterialButton appsVerifyEligibilityNegative = ViewBindings.findChildViewById(rootView, id);
      if (appsVerifyEligibilityNegative == null) {
        break missingId;
      }

      id = R.id.apps_verify_eligibility_positive;
      MaterialButton appsVerifyEligibilityPositive = ViewBindings.findChildViewById(rootView, id);
      if (appsVerifyEligibilityPositive == null) {
        break missingId;
      }

      id = R.id.bottom_section_hint;
      MaterialTextView bottomSectionHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionHint == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.vi_eligible_progress_bar;
      ProgressBar viEligibleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viEligibleProgressBar == null) {
        break missingId;
      }

      id = R.id.vi_ineligible_progress_bar;
      ProgressBar viIneligibleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viIneligibleProgressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DoubleSecondaryBottomSectionBinding((ConstraintLayout) rootView,
          appsVerifyEligibilityGuideline, appsVerifyEligibilityNegative,
          appsVerifyEligibilityPositive, bottomSectionHint, dividerView,
          viEligibleProgressBar, viIneligibleProgressBar);
    }
    // Resolves the numeric id to its resource name for the error message. Only the first absent
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
