/*
 * Gives typed access to every view in the apps_detail_fragment layout, so calling code reads
 * fields instead of calling findViewById. The two inflate methods inflate that layout, optionally
 * attach it to a parent, and then pass the new root to bind. bind looks up each required child by
 * its resource id, in a fixed order, and hands all of them to the private constructor. If any
 * child is missing, bind stops at the first one and throws a NullPointerException that names its
 * id. Every field is final and set once, so an instance never changes after bind returns it.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

/**
 * Each instance holds one non-null reference per required view of the layout plus the layout root.
 * It can only be obtained through bind, directly or through inflate, because the constructor is
 * private.
 */
public final class AppsDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout only after
   * every child lookup has succeeded, so a layout whose root is some other view type fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id apps_detail_container. The snake_case id becomes a camelCase field, so
   * apps_detail_container maps to appsDetailContainer.
   */
  @NonNull
  public final NestedScrollView appsDetailContainer;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final FrameLayout centerProgressBar;

  @NonNull
  public final ConstraintLayout emergencyContactSectionContainer;

  @NonNull
  public final View emergencyContactSectionDivider;

  @NonNull
  public final ConstraintLayout employmentSectionContainer;

  @NonNull
  public final View employmentSectionDivider;

  /**
   * A ConstraintLayout Group. Setting the visibility of a Group applies that visibility to every
   * view it references, so the member views are shown or hidden together by changing this one
   * field.
   */
  @NonNull
  public final Group groupEmployed;

  @NonNull
  public final Group groupFooter;

  @NonNull
  public final Group groupReasonForMoving;

  @NonNull
  public final Group groupResidence;

  @NonNull
  public final ConstraintLayout incomeSectionContainer;

  @NonNull
  public final View incomeSectionDivider;

  /**
   * Found under the id incomeSectionDivider_2. The underscore is dropped in the field name, which
   * is why this field and residenceSectionDivider2 follow the same naming pattern even though
   * their ids are spelled differently.
   */
  @NonNull
  public final View incomeSectionDivider2;

  @NonNull
  public final ConstraintLayout residenceSectionContainer;

  @NonNull
  public final View residenceSectionDivider;

  @NonNull
  public final View residenceSectionDivider2;

  @NonNull
  public final RecyclerView rvEmploymentHistory;

  @NonNull
  public final RecyclerView rvIncomeHistory;

  @NonNull
  public final RecyclerView rvResidenceHistory;

  @NonNull
  public final RecyclerView rvScreeningHistory;

  @NonNull
  public final ConstraintLayout screeningSectionContainer;

  @NonNull
  public final View screeningSectionDivider;

  @NonNull
  public final ConstraintLayout selfInfoContainer;

  @NonNull
  public final View selfInfoSectionDivider;

  @NonNull
  public final View shadowView;

  /**
   * The shimmer container from the Facebook shimmer library. It is kept as a field so callers can
   * start and stop its effect directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAboutMeLabel;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvAvgJobTenure;

  @NonNull
  public final TextView tvAvgResidenceLabel;

  @NonNull
  public final TextView tvAvgResidenceTenure;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmergencyContactEmail;

  @NonNull
  public final TextView tvEmergencyContactHeading;

  @NonNull
  public final TextView tvEmergencyContactName;

  @NonNull
  public final TextView tvEmergencyContactPhone;

  @NonNull
  public final TextView tvEmergencyContactReportStatus;

  @NonNull
  public final TextView tvEmploymentHistoryHeading;

  @NonNull
  public final TextView tvEmploymentReportStatus;

  @NonNull
  public final TextView tvIncomeHeading;

  @NonNull
  public final TextView tvIncomeReportStatus;

  @NonNull
  public final TextView tvJobTenureLabel;

  @NonNull
  public final TextView tvMonthlyIncomeLabel;

  @NonNull
  public final TextView tvNoPastEmploymentHistory;

  @NonNull
  public final TextView tvNoResidenceHistory;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReasonForMoving;

  @NonNull
  public final TextView tvReasonForMovingLabel;

  @NonNull
  public final TextView tvResidenceCount;

  @NonNull
  public final TextView tvResidenceReportStatus;

  @NonNull
  public final TextView tvResidencesLabel;

  @NonNull
  public final TextView tvResidencyHistoryHeading;

  @NonNull
  public final TextView tvScreeningQAHeading;

  @NonNull
  public final TextView tvScreeningReportStatus;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvUnemployed;

  @NonNull
  public final TextView tvVerificationStatus;

  /**
   * Declared as an ImageView even though its name uses the same prefix as the TextView fields.
   * Callers must treat it as an image view, and the lookup in bind is typed to match.
   */
  @NonNull
  public final ImageView tvVerificationStatusInfo;

  /**
   * Every parameter maps one-to-one onto a field of the same name. Many parameters share the
   * TextView type, so the order of the arguments in bind must follow this parameter order exactly.
   * Swapping two TextView arguments would still compile but would wire each field to the wrong
   * view.
   */
  private AppsDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView appsDetailContainer, @NonNull MaterialButton btnMessage,
      @NonNull FrameLayout centerProgressBar,
      @NonNull ConstraintLayout emergencyContactSectionContainer,
      @NonNull View emergencyContactSectionDivider,
      @NonNull ConstraintLayout employmentSectionContainer, @NonNull View employmentSectionDivider,
      @NonNull Group groupEmployed, @NonNull Group groupFooter,
      @NonNull Group groupReasonForMoving, @NonNull Group groupResidence,
      @NonNull ConstraintLayout incomeSectionContainer, @NonNull View incomeSectionDivider,
      @NonNull View incomeSectionDivider2, @NonNull ConstraintLayout residenceSectionContainer,
      @NonNull View residenceSectionDivider, @NonNull View residenceSectionDivider2,
      @NonNull RecyclerView rvEmploymentHistory, @NonNull RecyclerView rvIncomeHistory,
      @NonNull RecyclerView rvResidenceHistory, @NonNull RecyclerView rvScreeningHistory,
      @NonNull ConstraintLayout screeningSectionContainer, @NonNull View screeningSectionDivider,
      @NonNull ConstraintLayout selfInfoContainer, @NonNull View selfInfoSectionDivider,
      @NonNull View shadowView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAboutMe, @NonNull TextView tvAboutMeLabel,
      @NonNull TextView tvApplicantName, @NonNull TextView tvAvgJobTenure,
      @NonNull TextView tvAvgResidenceLabel, @NonNull TextView tvAvgResidenceTenure,
      @NonNull TextView tvEmail, @NonNull TextView tvEmergencyContactEmail,
      @NonNull TextView tvEmergencyContactHeading, @NonNull TextView tvEmergencyContactName,
      @NonNull TextView tvEmergencyContactPhone, @NonNull TextView tvEmergencyContactReportStatus,
      @NonNull TextView tvEmploymentHistoryHeading, @NonNull TextView tvEmploymentReportStatus,
      @NonNull TextView tvIncomeHeading, @NonNull TextView tvIncomeReportStatus,
      @NonNull TextView tvJobTenureLabel, @NonNull TextView tvMonthlyIncomeLabel,
      @NonNull TextView tvNoPastEmploymentHistory, @NonNull TextView tvNoResidenceHistory,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPrint,
      @NonNull TextView tvReasonForMoving, @NonNull TextView tvReasonForMovingLabel,
      @NonNull TextView tvResidenceCount, @NonNull TextView tvResidenceReportStatus,
      @NonNull TextView tvResidencesLabel, @NonNull TextView tvResidencyHistoryHeading,
      @NonNull TextView tvScreeningQAHeading, @NonNull TextView tvScreeningReportStatus,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvUnemployed,
      @NonNull TextView tvVerificationStatus, @NonNull ImageView tvVerificationStatusInfo) {
    // Stores the root that bind has already cast. This is the value getRoot returns.
    this.rootView = rootView;
    this.appsDetailContainer = appsDetailContainer;
    this.btnMessage = btnMessage;
    this.centerProgressBar = centerProgressBar;
    this.emergencyContactSectionContainer = emergencyContactSectionContainer;
    this.emergencyContactSectionDivider = emergencyContactSectionDivider;
    this.employmentSectionContainer = employmentSectionContainer;
    this.employmentSectionDivider = employmentSectionDivider;
    this.groupEmployed = groupEmployed;
    this.groupFooter = groupFooter;
    this.groupReasonForMoving = groupReasonForMoving;
    this.groupResidence = groupResidence;
    this.incomeSectionContainer = incomeSectionContainer;
    this.incomeSectionDivider = incomeSectionDivider;
    this.incomeSectionDivider2 = incomeSectionDivider2;
    this.residenceSectionContainer = residenceSectionContainer;
    this.residenceSectionDivider = residenceSectionDivider;
    this.residenceSectionDivider2 = residenceSectionDivider2;
    this.rvEmploymentHistory = rvEmploymentHistory;
    this.rvIncomeHistory = rvIncomeHistory;
    this.rvResidenceHistory = rvResidenceHistory;
    this.rvScreeningHistory = rvScreeningHistory;
    this.screeningSectionContainer = screeningSectionContainer;
    this.screeningSectionDivider = screeningSectionDivider;
    this.selfInfoContainer = selfInfoContainer;
    this.selfInfoSectionDivider = selfInfoSectionDivider;
    this.shadowView = shadowView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAboutMe = tvAboutMe;
    this.tvAboutMeLabel = tvAboutMeLabel;
    this.tvApplicantName = tvApplicantName;
    this.tvAvgJobTenure = tvAvgJobTenure;
    this.tvAvgResidenceLabel = tvAvgResidenceLabel;
    this.tvAvgResidenceTenure = tvAvgResidenceTenure;
    this.tvEmail = tvEmail;
    this.tvEmergencyContactEmail = tvEmergencyContactEmail;
    this.tvEmergencyContactHeading = tvEmergencyContactHeading;
    this.tvEmergencyContactName = tvEmergencyContactName;
    this.tvEmergencyContactPhone = tvEmergencyContactPhone;
    this.tvEmergencyContactReportStatus = tvEmergencyContactReportStatus;
    this.tvEmploymentHistoryHeading = tvEmploymentHistoryHeading;
    this.tvEmploymentReportStatus = tvEmploymentReportStatus;
    this.tvIncomeHeading = tvIncomeHeading;
    this.tvIncomeReportStatus = tvIncomeReportStatus;
    this.tvJobTenureLabel = tvJobTenureLabel;
    this.tvMonthlyIncomeLabel = tvMonthlyIncomeLabel;
    this.tvNoPastEmploymentHistory = tvNoPastEmploymentHistory;
    this.tvNoResidenceHistory = tvNoResidenceHistory;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrint = tvPrint;
    this.tvReasonForMoving = tvReasonForMoving;
    this.tvReasonForMovingLabel = tvReasonForMovingLabel;
    this.tvResidenceCount = tvResidenceCount;
    this.tvResidenceReportStatus = tvResidenceReportStatus;
    this.tvResidencesLabel = tvResidencesLabel;
    this.tvResidencyHistoryHeading = tvResidencyHistoryHeading;
    this.tvScreeningQAHeading = tvScreeningQAHeading;
    this.tvScreeningReportStatus = tvScreeningReportStatus;
    this.tvTotalIncome = tvTotalIncome;
    this.tvUnemployed = tvUnemployed;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvVerificationStatusInfo = tvVerificationStatusInfo;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout. Callers can
   * therefore use constraint-specific methods on the root without casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater does not build
   * layout params from the root element's layout_ attributes, so the caller must supply params
   * when it adds the root somewhere.
   */
  @NonNull
  public static AppsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent is added to
   * unconditionally. When attachToParent is false, parent may be null and is only used to build
   * the root's layout params.
   */
  @NonNull
  public static AppsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. Attaching is
    // then done explicitly below, so the value returned here is always the layout root itself. If
    // the inflater attached instead, it would return the parent.
    View root = inflater.inflate(R.layout.apps_detail_fragment, parent, false);
    // Attaching happens before bind. bind only searches beneath the root it is given, so the
    // result is the same whether or not the root already sits in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the last step, so a layout that is missing a required view still gets attached
    // before bind throws.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, such as a root that was already created. The
   * binding succeeds only if every required id can be found beneath rootView.
   */
  @NonNull
  public static AppsDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // and control falls through to the error path after the block. For example, if
    // apps_detail_container is present but btnMessage is not, the break happens while id equals
    // R.id.btnMessage, and that is the id reported.
    missingId: {
      // id is reassigned before each lookup so that it always holds the id of the view currently
      // being searched for. This keeps the error path accurate without a separate variable for
      // each view.
      id = R.id.apps_detail_container;
      NestedScrollView appsDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (appsDetailContainer == null) {
        break missingId;
      }

      // The lookup order sets which id is reported when several views are missing. Only the first
      // missing view in this sequence is named in the exception, and the later lookups are never
      // attempted.
      id = R.id.btnMessage;
      MaterialButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.center_progress_bar;
      FrameLayout centerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressBar == null) {
        break missingId;
      }

      id = R.id.emergencyContactSectionContainer;
      ConstraintLayout emergencyContactSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactSectionContainer == null) {
        break missingId;
      }

      id = R.id.emergencyContactSectionDivider;
      View emergencyContactSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactSectionDivider == null) {
        break missingId;
      }

      id = R.id.employmentSectionContainer;
      ConstraintLayout employmentSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (employmentSectionContainer == null) {
        break missingId;
      }

      id = R.id.employment_section_divider;
      View employmentSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (employmentSectionDivider == null) {
        break missingId;
      }

      // A Group is looked up like any other view and must exist as an id in the layout. Otherwise
      // binding fails here.
      id = R.id.groupEmployed;
      Group groupEmployed = ViewBindings.findChildViewById(rootView, id);
      if (groupEmployed == null) {
        break missingId;
      }

      id = R.id.groupFooter;
      Group groupFooter = ViewBindings.findChildViewById(rootView, id);
      if (groupFooter == null) {
        break missingId;
      }

      id = R.id.groupReasonForMoving;
      Group groupReasonForMoving = ViewBindings.findChildViewById(rootView, id);
      if (groupReasonForMoving == null) {
        break missingId;
      }

      id = R.id.groupResidence;
      Group groupResidence = ViewBindings.findChildViewById(rootView, id);
      if (groupResidence == null) {
        break missingId;
      }

      id = R.id.incomeSectionContainer;
      ConstraintLayout incomeSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomeSectionContainer == null) {
        break missingId;
      }

      id = R.id.incomeSectionDivider;
      View incomeSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (incomeSectionDivider == null) {
        break missingId;
      }

      // The id keeps its underscore even though the local variable and field drop it.
      id = R.id.incomeSectionDivider_2;
      View incomeSectionDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (incomeSectionDivider2 == null) {
        break missingId;
      }

      id = R.id.residenceSectionContainer;
      ConstraintLayout residenceSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (residenceSectionContainer == null) {
        break missingId;
      }

      // This id is snake_case while residenceSectionDivider2 below is camelCase. Both resolve to
      // fields in the same naming style.
      id = R.id.residence_section_divider;
      View residenceSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (residenceSectionDivider == null) {
        break missingId;
      }

      id = R.id.residenceSectionDivider2;
      View residenceSectionDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (residenceSectionDivider2 == null) {
        break missingId;
      }

      id = R.id.rvEmploymentHistory;
      RecyclerView rvEmploymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvEmploymentHistory == null) {
        break missingId;
      }

      id = R.id.rvIncomeHistory;
      RecyclerView rvIncomeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeHistory == null) {
        break missingId;
      }

      id = R.id.rvResidenceHistory;
      RecyclerView rvResidenceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvResidenceHistory == null) {
        break missingId;
      }

      id = R.id.rvScreeningHistory;
      RecyclerView rvScreeningHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvScreeningHistory == null) {
        break missingId;
      }

      id = R.id.screeningSectionContainer;
      ConstraintLayout screeningSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (screeningSectionContainer == null) {
        break missingId;
      }

      id = R.id.screeningSectionDivider;
      View screeningSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (screeningSectionDivider == null) {
        break missingId;
      }

      id = R.id.selfInfoContainer;
      ConstraintLayout selfInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfInfoContainer == null) {
        break missingId;
      }

      id = R.id.selfInfoSectionDivider;
      View selfInfoSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (selfInfoSectionDivider == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The typed lookup returns a ShimmerFrameLayout. If the view under this id is some other
      // class, the assignment fails with a ClassCastException instead of the missing-view error.
      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAboutMe;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tvAboutMeLabel;
      TextView tvAboutMeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMeLabel == null) {
        break missingId;
      }

      id = R.id.tvApplicantName;
      TextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tvAvgJobTenure;
      TextView tvAvgJobTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgJobTenure == null) {
        break missingId;
      }

      id = R.id.tvAvgResidenceLabel;
      TextView tvAvgResidenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgResidenceLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgResidenceTenure;
      TextView tvAvgResidenceTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgResidenceTenure == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactEmail;
      TextView tvEmergencyContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactEmail == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactHeading;
      TextView tvEmergencyContactHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactHeading == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactName;
      TextView tvEmergencyContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactPhone;
      TextView tvEmergencyContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactReportStatus;
      TextView tvEmergencyContactReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactReportStatus == null) {
        break missingId;
      }

      id = R.id.tvEmploymentHistoryHeading;
      TextView tvEmploymentHistoryHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentHistoryHeading == null) {
        break missingId;
      }

      id = R.id.tvEmploymentReportStatus;
      TextView tvEmploymentReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentReportStatus == null) {
        break missingId;
      }

      id = R.id.tvIncomeHeading;
      TextView tvIncomeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeHeading == null) {
        break missingId;
      }

      id = R.id.tvIncomeReportStatus;
      TextView tvIncomeReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeReportStatus == null) {
        break missingId;
      }

      id = R.id.tvJobTenureLabel;
      TextView tvJobTenureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTenureLabel == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncomeLabel;
      TextView tvMonthlyIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tvNoPastEmploymentHistory;
      TextView tvNoPastEmploymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPastEmploymentHistory == null) {
        break missingId;
      }

      id = R.id.tvNoResidenceHistory;
      TextView tvNoResidenceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResidenceHistory == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The lookup requires only that a view with this id exists and is a TextView. Its role in
      // the layout does not matter to bind.
      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvReasonForMoving;
      TextView tvReasonForMoving = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForMoving == null) {
        break missingId;
      }

      id = R.id.tvReasonForMovingLabel;
      TextView tvReasonForMovingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForMovingLabel == null) {
        break missingId;
      }

      id = R.id.tvResidenceCount;
      TextView tvResidenceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceCount == null) {
        break missingId;
      }

      id = R.id.tvResidenceReportStatus;
      TextView tvResidenceReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceReportStatus == null) {
        break missingId;
      }

      id = R.id.tvResidencesLabel;
      TextView tvResidencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResidencesLabel == null) {
        break missingId;
      }

      id = R.id.tvResidencyHistoryHeading;
      TextView tvResidencyHistoryHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvResidencyHistoryHeading == null) {
        break missingId;
      }

      id = R.id.tvScreeningQAHeading;
      TextView tvScreeningQAHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvScreeningQAHeading == null) {
        break missingId;
      }

      id = R.id.tvScreeningReportStatus;
      TextView tvScreeningReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScreeningReportStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvUnemployed;
      TextView tvUnemployed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnemployed == null) {
        break missingId;
      }

      // The snake_case id tv_verification_status becomes the field tvVerificationStatus.
      id = R.id.tv_verification_status;
      TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      // The lookup is typed as ImageView. The view under this id must therefore be an ImageView or
      // a subclass of it, whatever its name suggests.
      id = R.id.tv_verification_status_info;
      ImageView tvVerificationStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatusInfo == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. The root is cast here, and the
      // arguments are passed in constructor parameter order.
      return new AppsDetailFragmentBinding((ConstraintLayout) rootView, appsDetailContainer,
          btnMessage, centerProgressBar, emergencyContactSectionContainer,
          emergencyContactSectionDivider, employmentSectionContainer, employmentSectionDivider,
          groupEmployed, groupFooter, groupReasonForMoving, groupResidence,
          incomeSectionContainer, incomeSectionDivider, incomeSectionDivider2,
          residenceSectionContainer, residenceSectionDivider, residenceSectionDivider2,
          rvEmploymentHistory, rvIncomeHistory, rvResidenceHistory, rvScreeningHistory,
          screeningSectionContainer, screeningSectionDivider, selfInfoContainer,
          selfInfoSectionDivider, shadowView, shimmerViewContainer, tvAboutMe, tvAboutMeLabel,
          tvApplicantName, tvAvgJobTenure, tvAvgResidenceLabel, tvAvgResidenceTenure, tvEmail,
          tvEmergencyContactEmail, tvEmergencyContactHeading, tvEmergencyContactName,
          tvEmergencyContactPhone, tvEmergencyContactReportStatus, tvEmploymentHistoryHeading,
          tvEmploymentReportStatus, tvIncomeHeading, tvIncomeReportStatus, tvJobTenureLabel,
          tvMonthlyIncomeLabel, tvNoPastEmploymentHistory, tvNoResidenceHistory, tvPhoneNumber,
          tvPrint, tvReasonForMoving, tvReasonForMovingLabel, tvResidenceCount,
          tvResidenceReportStatus, tvResidencesLabel, tvResidencyHistoryHeading,
          tvScreeningQAHeading, tvScreeningReportStatus, tvTotalIncome, tvUnemployed,
          tvVerificationStatus, tvVerificationStatusInfo);
    }
    // Reached only through a break, when id holds the first missing view's id. getResourceName
    // returns the name in package:type/entry form, for example com.galvedex.postlet:id/btnMessage,
    // so the message shows the readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException. Callers that inflate a layout
    // variant lacking any required view get this exception at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
