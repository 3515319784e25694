/*
 * Binds the apps_summary_detail_item layout to typed references for its buttons, dividers, group,
 * text views and image view. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and either constructs the binding from all of them or
 * stops at the first missing one. In that case it throws a NullPointerException carrying the id's
 * resource name. Once built, the binding does not change: every field is final, and getRoot
 * returns the view bind was given.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

/**
 * View binding for the layout "apps_summary_detail_item.xml".
 */
public final class AppsSummaryDetailItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons are looked up first in bind, so a missing button is reported before any
   * missing text view.
   */
  @NonNull
  public final MaterialButton btnApplicationDetails;

  @NonNull
  public final MaterialButton btnBackgroundCheck;

  @NonNull
  public final MaterialButton btnCreditReport;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind's lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group groupNotSubmitted;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApplicantTitle;

  @NonNull
  public final TextView tvApplicationDetails;

  @NonNull
  public final TextView tvApplicationNumber;

  @NonNull
  public final TextView tvBackgroundCheck;

  @NonNull
  public final TextView tvBackgroundCheckNotes;

  @NonNull
  public final TextView tvBgCheckStatus;

  @NonNull
  public final TextView tvCreditReport;

  @NonNull
  public final TextView tvCreditReportNotes;

  @NonNull
  public final TextView tvCreditReportStatus;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMonthlyIncome;

  @NonNull
  public final TextView tvNotSubmittedStatus;

  @NonNull
  public final TextView tvPersonalNotes;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerificationStatus;

  /**
   * Despite the tv prefix, this is an ImageView, and bind fails with ClassCastException if the
   * layout puts a TextView under this id.
   */
  @NonNull
  public final ImageView tvVerificationStatusInfo;

  /**
   * Private, so bind is the only way to create an instance, and every view argument has already
   * been found.
   */
  private AppsSummaryDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplicationDetails, @NonNull MaterialButton btnBackgroundCheck,
      @NonNull MaterialButton btnCreditReport, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull Group groupNotSubmitted, @NonNull TextView tvApplicantName,
      @NonNull TextView tvApplicantTitle, @NonNull TextView tvApplicationDetails,
      @NonNull TextView tvApplicationNumber, @NonNull TextView tvBackgroundCheck,
      @NonNull TextView tvBackgroundCheckNotes, @NonNull TextView tvBgCheckStatus,
      @NonNull TextView tvCreditReport, @NonNull TextView tvCreditReportNotes,
      @NonNull TextView tvCreditReportStatus, @NonNull TextView tvEmail,
      @NonNull TextView tvMonthlyIncome, @NonNull TextView tvNotSubmittedStatus,
      @NonNull TextView tvPersonalNotes, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvVerificationStatus, @NonNull ImageView tvVerificationStatusInfo) {
    this.rootView = rootView;
    this.btnApplicationDetails = btnApplicationDetails;
    this.btnBackgroundCheck = btnBackgroundCheck;
    this.btnCreditReport = btnCreditReport;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.groupNotSubmitted = groupNotSubmitted;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicantTitle = tvApplicantTitle;
    this.tvApplicationDetails = tvApplicationDetails;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvBackgroundCheck = tvBackgroundCheck;
    this.tvBackgroundCheckNotes = tvBackgroundCheckNotes;
    this.tvBgCheckStatus = tvBgCheckStatus;
    this.tvCreditReport = tvCreditReport;
    this.tvCreditReportNotes = tvCreditReportNotes;
    this.tvCreditReportStatus = tvCreditReportStatus;
    this.tvEmail = tvEmail;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvNotSubmittedStatus = tvNotSubmittedStatus;
    this.tvPersonalNotes = tvPersonalNotes;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvVerificationStatusInfo = tvVerificationStatusInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind, which was cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static AppsSummaryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsSummaryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.apps_summary_detail_item, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root as the binding's root. attachToParent true with a null
      // parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id looked up below, or this method
   * throws.
   */
  @NonNull
  public static AppsSummaryDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skips the constructor call and lands
    // on the throw after it with id still set.
    missingId: {
      id = R.id.btnApplicationDetails;
      // findChildViewById is generic, so this assignment casts the found view to MaterialButton. A
      // view of another type with this id fails with ClassCastException rather than being reported
      // as missing.
      MaterialButton btnApplicationDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnApplicationDetails == null) {
        break missingId;
      }

      id = R.id.btnBackgroundCheck;
      MaterialButton btnBackgroundCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundCheck == null) {
        break missingId;
      }

      id = R.id.btnCreditReport;
      MaterialButton btnCreditReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditReport == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The Group is checked like any other view, so a layout lacking it fails here even if all
      // its referenced views exist.
      id = R.id.groupNotSubmitted;
      Group groupNotSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (groupNotSubmitted == null) {
        break missingId;
      }

      id = R.id.tvApplicantName;
      TextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tvApplicantTitle;
      TextView tvApplicantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantTitle == null) {
        break missingId;
      }

      id = R.id.tvApplicationDetails;
      TextView tvApplicationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDetails == null) {
        break missingId;
      }

      id = R.id.tvApplicationNumber;
      TextView tvApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNumber == null) {
        break missingId;
      }

      id = R.id.tvBackgroundCheck;
      TextView tvBackgroundCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundCheck == null) {
        break missingId;
      }

      id = R.id.tvBackgroundCheckNotes;
      TextView tvBackgroundCheckNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundCheckNotes == null) {
        break missingId;
      }

      id = R.id.tvBgCheckStatus;
      TextView tvBgCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBgCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvCreditReport;
      TextView tvCreditReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditReport == null) {
        break missingId;
      }

      id = R.id.tvCreditReportNotes;
      TextView tvCreditReportNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditReportNotes == null) {
        break missingId;
      }

      id = R.id.tvCreditReportStatus;
      TextView tvCreditReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditReportStatus == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported when several are missing: with tvEmail and
      // tvPhoneNumber both absent, tvEmail is named.
      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncome;
      TextView tvMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tvNotSubmittedStatus;
      TextView tvNotSubmittedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSubmittedStatus == null) {
        break missingId;
      }

      id = R.id.tvPersonalNotes;
      TextView tvPersonalNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalNotes == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatusInfo;
      ImageView tvVerificationStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatusInfo == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast of rootView to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new AppsSummaryDetailItemBinding((ConstraintLayout) rootView, btnApplicationDetails,
          btnBackgroundCheck, btnCreditReport, divider1, divider2, divider3, groupNotSubmitted,
          tvApplicantName, tvApplicantTitle, tvApplicationDetails, tvApplicationNumber,
          tvBackgroundCheck, tvBackgroundCheckNotes, tvBgCheckStatus, tvCreditReport,
          tvCreditReportNotes, tvCreditReportStatus, tvEmail, tvMonthlyIncome, tvNotSubmittedStatus,
          tvPersonalNotes, tvPhoneNumber, tvVerificationStatus, tvVerificationStatusInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
