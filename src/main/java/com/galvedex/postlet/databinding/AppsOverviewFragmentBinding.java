/*
 * Declares the data-binding holder for the apps_overview_fragment layout. It keeps typed
 * references to the summary scroll container, three inline alerts, two applicant RecyclerViews, a
 * loading shimmer, status and heading labels, two constraint barriers and four included sections.
 * It also carries one bindable variable of type OverviewScreenUxUtil that layout expressions can
 * read. The class is abstract. Every static factory ends in ViewDataBinding's shared machinery:
 * inflateInternal with this layout id for the inflate overloads, and the base bind, whose result
 * is cast here, for the bind overloads. Callers supply the variable with setOverviewUtil and read
 * it back with getOverviewUtil.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.application.OverviewScreenUxUtil;

public abstract class AppsOverviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applicationSectionContainer;

  @NonNull
  public final NestedScrollView appsSummaryContainer;

  @NonNull
  public final View backgroundBlur;

  /**
   * A ConstraintLayout barrier, positioned from the views it references; it is not drawn.
   */
  @NonNull
  public final Barrier bottomBannerBarrier;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialButton legacyBottomButton;

  @NonNull
  public final InlineAlertView rpEligibleInfoAlert;

  @NonNull
  public final InlineAlertView rpIneligibleInfoAlert;

  @NonNull
  public final Barrier rpInfoAlertBarrier;

  /**
   * One of four included sections held as nested binding objects; their inner widgets are reached
   * through them rather than as direct fields.
   */
  @NonNull
  public final TextPrimaryBottomSectionBinding rpSpecificBottomSection;

  @NonNull
  public final InlineAlertView rpVerifyIdAlert;

  @NonNull
  public final RecyclerView rvDetailApplicants;

  @NonNull
  public final RecyclerView rvSimpleApplicants;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppsSummaryHouseholdSectionBinding summarySection;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvMessageRachel;

  @NonNull
  public final TextView tvSectionHeading;

  @NonNull
  public final LeasePaymentsUpsellLayoutBinding upsellContainer;

  @NonNull
  public final PrimaryBottomSectionBinding verifyIdBottomSection;

  @Bindable
  protected OverviewScreenUxUtil mOverviewUtil;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which uses the
   * count to size its tracking of observed local fields.
   */
  protected AppsOverviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applicationSectionContainer, NestedScrollView appsSummaryContainer,
      View backgroundBlur, Barrier bottomBannerBarrier, View divider1,
      MaterialButton legacyBottomButton, InlineAlertView rpEligibleInfoAlert,
      InlineAlertView rpIneligibleInfoAlert, Barrier rpInfoAlertBarrier,
      TextPrimaryBottomSectionBinding rpSpecificBottomSection, InlineAlertView rpVerifyIdAlert,
      RecyclerView rvDetailApplicants, RecyclerView rvSimpleApplicants, View shadowView,
      ShimmerFrameLayout shimmerViewContainer, AppsSummaryHouseholdSectionBinding summarySection,
      TextView tvApplicationStatus, TextView tvMessageRachel, TextView tvSectionHeading,
      LeasePaymentsUpsellLayoutBinding upsellContainer,
      PrimaryBottomSectionBinding verifyIdBottomSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationSectionContainer = applicationSectionContainer;
    this.appsSummaryContainer = appsSummaryContainer;
    this.backgroundBlur = backgroundBlur;
    this.bottomBannerBarrier = bottomBannerBarrier;
    this.divider1 = divider1;
    this.legacyBottomButton = legacyBottomButton;
    this.rpEligibleInfoAlert = rpEligibleInfoAlert;
    this.rpIneligibleInfoAlert = rpIneligibleInfoAlert;
    this.rpInfoAlertBarrier = rpInfoAlertBarrier;
    this.rpSpecificBottomSection = rpSpecificBottomSection;
    this.rpVerifyIdAlert = rpVerifyIdAlert;
    this.rvDetailApplicants = rvDetailApplicants;
    this.rvSimpleApplicants = rvSimpleApplicants;
    this.shadowView = shadowView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.summarySection = summarySection;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvMessageRachel = tvMessageRachel;
    this.tvSectionHeading = tvSectionHeading;
    this.upsellContainer = upsellContainer;
    this.verifyIdBottomSection = verifyIdBottomSection;
  }

  /**
   * Abstract: this class declares the setter but provides no body, so the concrete binding decides
   * how the value is stored and applied. Null is accepted.
   */
  public abstract void setOverviewUtil(@Nullable OverviewScreenUxUtil overviewUtil);

  @Nullable
  public OverviewScreenUxUtil getOverviewUtil() {
    return mOverviewUtil;
  }

  @NonNull
  public static AppsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload supplies DataBindingUtil's default component and defers to the
    // four-argument version, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id against root with the given attach flag and returns
    // the binding typed as this class.
    return ViewDataBinding.<AppsOverviewFragmentBinding>inflateInternal(inflater, R.layout.apps_overview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, giving a
    // detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppsOverviewFragmentBinding>inflateInternal(inflater, R.layout.apps_overview_fragment, null, false, component);
  }

  @NonNull
  public static AppsOverviewFragmentBinding bind(@NonNull View view) {
    // Uses the default component, just as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppsOverviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call matches neither bind overload here, since they take one or two
    // arguments. It therefore resolves to ViewDataBinding's static bind, and its result is cast to
    // this type.
    return (AppsOverviewFragmentBinding)bind(component, view, R.layout.apps_overview_fragment);
  }
}
