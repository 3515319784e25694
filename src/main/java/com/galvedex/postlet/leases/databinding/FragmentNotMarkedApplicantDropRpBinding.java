/*
 * Holds typed references to the thirteen views of the layout shown when an applicant is not
 * marked, for screens that build or reuse that layout. Both inflate methods end in bind, and bind
 * looks up each required child by its ID. It passes all thirteen views to the private constructor,
 * or it throws at the first one it can't find. The layout uses snake_case IDs, for example
 * R.id.btn_see_documents, and these are exposed as camelCase fields such as btnSeeDocuments.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentNotMarkedApplicantDropRpBinding implements ViewBinding {
  /**
   * The layout root; bind requires it to be a ConstraintLayout.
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
  public final MaterialButton btnSeeDocuments;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final LinearLayout reviewApplicantContainer;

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

  private FragmentNotMarkedApplicantDropRpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnSeeDocuments,
      @NonNull ImageView ivIcon, @NonNull ProgressBar leaseProgressBar,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull LinearLayout reviewApplicantContainer,
      @NonNull View shadowView, @NonNull MaterialTextView tvLegalDisclaimerLabel,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvZillowInsurance) {
    this.rootView = rootView;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnSeeDocuments = btnSeeDocuments;
    this.ivIcon = ivIcon;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.reviewApplicantContainer = reviewApplicantContainer;
    this.shadowView = shadowView;
    this.tvLegalDisclaimerLabel = tvLegalDisclaimerLabel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvZillowInsurance = tvZillowInsurance;
  }

  /**
   * Hands back the inflated root so the caller can attach or return it as the fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentNotMarkedApplicantDropRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotMarkedApplicantDropRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left out of this call, so the code below can choose to add the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_not_marked_applicant_drop_rp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a view tree that lacks any of the thirteen IDs yields no binding at all.
   */
  @NonNull
  public static FragmentNotMarkedApplicantDropRpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are missing; here the bottom bar
      // is checked first.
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

      id = R.id.btn_see_documents;
      MaterialButton btnSeeDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDocuments == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // An ImageView is needed here, and the assignment throws ClassCastException if the view
      // found under iv_icon is some other class.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lease_progress_bar;
      // The progress bar's ID is lease_progress_bar, unlike the plainer progressBar name in the
      // security deposit layout, so the field here is leaseProgressBar.
      ProgressBar leaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leaseProgressBar == null) {
        break missingId;
      }

      id = R.id.main_layout_container;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.review_applicant_container;
      LinearLayout reviewApplicantContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewApplicantContainer == null) {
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
      // This is the last lookup, so when it fails, every earlier view has already been found.
      MaterialTextView tvZillowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvZillowInsurance == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-ConstraintLayout root with a
      // missing child reports the missing child first.
      return new FragmentNotMarkedApplicantDropRpBinding((ConstraintLayout) rootView,
          bottomBarSaveContinue, btnBack, btnContinue, btnSeeDocuments, ivIcon, leaseProgressBar,
          mainLayoutContainer, reviewApplicantContainer, shadowView, tvLegalDisclaimerLabel,
          tvMessage, tvTitle, tvZillowInsurance);
    }
    // Example: if only tv_message is missing, id equals R.id.tv_message, and getResourceName turns
    // it into a readable name of the form package:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null return, so every caller either gets a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
