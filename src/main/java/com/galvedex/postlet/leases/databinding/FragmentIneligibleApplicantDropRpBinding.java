/*
 * Binds the views of the ineligible-applicant layout to typed fields. Inflate builds the tree and
 * delegates to bind. Bind resolves eleven required views in a fixed order before calling the
 * private constructor, and throws a NullPointerException naming the first ID it cannot find. The
 * layout IDs here use snake_case while the fields are camelCase, so a field name does not match
 * its R.id name directly.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentIneligibleApplicantDropRpBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the ConstraintLayout that bind cast after every
   * child lookup passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarSaveContinue;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvLegalDisclaimerLabel;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvZillowInsurance;

  /**
   * Called only by bind, with references the lookups there have already found non-null.
   */
  private FragmentIneligibleApplicantDropRpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnContinue, @NonNull ImageView ivIcon,
      @NonNull ProgressBar leaseProgressBar, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull View shadowView, @NonNull MaterialTextView tvLegalDisclaimerLabel,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvZillowInsurance) {
    this.rootView = rootView;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.ivIcon = ivIcon;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.shadowView = shadowView;
    this.tvLegalDisclaimerLabel = tvLegalDisclaimerLabel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvZillowInsurance = tvZillowInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form, with no parent and no attach.
   */
  @NonNull
  public static FragmentIneligibleApplicantDropRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIneligibleApplicantDropRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply the layout params, while
    // the branch below decides whether to add the view.
    View root = inflater.inflate(R.layout.fragment_ineligible_applicant_drop_rp, parent, false);
    // Passing attachToParent as true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing view, checking the IDs below in order. rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentIneligibleApplicantDropRpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. For example,
      // a layout lacking only tv_message breaks with id equal to R.id.tv_message.
      id = R.id.bottom_bar_save_continue;
      ConstraintLayout bottomBarSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSaveContinue == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lease_progress_bar;
      ProgressBar leaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leaseProgressBar == null) {
        break missingId;
      }

      id = R.id.main_layout_container;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_legal_disclaimer_label;
      MaterialTextView tvLegalDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zillow_insurance;
      MaterialTextView tvZillowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvZillowInsurance == null) {
        break missingId;
      }

      return new FragmentIneligibleApplicantDropRpBinding((ConstraintLayout) rootView,
          bottomBarSaveContinue, btnBack, btnContinue, ivIcon, leaseProgressBar,
          mainLayoutContainer, shadowView, tvLegalDisclaimerLabel, tvMessage, tvTitle,
          tvZillowInsurance);
    }
    // Converts the failed ID to its resource name for the exception text. No binding object is
    // created when any view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
