/*
 * Holds typed references to the views of the household summary section layout, plus one bindable
 * Boolean that decides which of two ConstraintLayout groups is shown. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The shorter overloads fill in DataBindingUtil's default component
 * before delegating. Callers switch between householdSection and rgHouseholdSection only by
 * passing the Boolean to the abstract setter, which a concrete subclass implements together with
 * the rebind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.postlet.R;
import com.galvedex.postlet.ui.HouseHoldSummaryItem;

public abstract class AppsSummaryHouseholdSectionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * One of the two alternate groups; the bindable Boolean hides this one when it is true.
   */
  @NonNull
  public final ConstraintLayout householdSection;

  @NonNull
  public final HouseHoldSummaryItem incomeToRentView;

  @NonNull
  public final InlineAlertView missingIncomeAlert;

  @NonNull
  public final HouseHoldSummaryItem moveInDateView;

  @NonNull
  public final HouseHoldSummaryItem occupantsView;

  /**
   * Counterpart of householdSection: it is visible when the Boolean is true and gone otherwise, so
   * exactly one of the two groups shows after each binding pass.
   */
  @NonNull
  public final ConstraintLayout rgHouseholdSection;

  @NonNull
  public final Guideline rgHouseholdSectionGuideline;

  @NonNull
  public final HouseHoldSummaryItem rgMoveInDateView;

  @NonNull
  public final HouseHoldSummaryItem rgOccupantsView;

  @NonNull
  public final HouseHoldSummaryItem rgSelfReportedIncomeView;

  @NonNull
  public final HouseHoldSummaryItem rgSmokersView;

  @NonNull
  public final HouseHoldSummaryItem smokersView;

  @NonNull
  public final HouseHoldSummaryItem totalIncomeView;

  @NonNull
  public final TextView tvPetNotes;

  @NonNull
  public final TextView tvPets;

  @NonNull
  public final TextView tvPetsLabel;

  @NonNull
  public final TextView tvSectionHeading;

  /**
   * Last value passed to the setter; it may be null, and the binding pass in the Impl class
   * unboxes null as false, so null shows householdSection.
   */
  @Bindable
  protected Boolean mRpEnabledAppsCompleted;

  /**
   * Only the superclass fields are set here; the caller must pass views already located in the
   * inflated tree, in this parameter order.
   */
  protected AppsSummaryHouseholdSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View divider1, View divider2,
      ConstraintLayout householdSection, HouseHoldSummaryItem incomeToRentView,
      InlineAlertView missingIncomeAlert, HouseHoldSummaryItem moveInDateView,
      HouseHoldSummaryItem occupantsView, ConstraintLayout rgHouseholdSection,
      Guideline rgHouseholdSectionGuideline, HouseHoldSummaryItem rgMoveInDateView,
      HouseHoldSummaryItem rgOccupantsView, HouseHoldSummaryItem rgSelfReportedIncomeView,
      HouseHoldSummaryItem rgSmokersView, HouseHoldSummaryItem smokersView,
      HouseHoldSummaryItem totalIncomeView, TextView tvPetNotes, TextView tvPets,
      TextView tvPetsLabel, TextView tvSectionHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.householdSection = householdSection;
    this.incomeToRentView = incomeToRentView;
    this.missingIncomeAlert = missingIncomeAlert;
    this.moveInDateView = moveInDateView;
    this.occupantsView = occupantsView;
    this.rgHouseholdSection = rgHouseholdSection;
    this.rgHouseholdSectionGuideline = rgHouseholdSectionGuideline;
    this.rgMoveInDateView = rgMoveInDateView;
    this.rgOccupantsView = rgOccupantsView;
    this.rgSelfReportedIncomeView = rgSelfReportedIncomeView;
    this.rgSmokersView = rgSmokersView;
    this.smokersView = smokersView;
    this.totalIncomeView = totalIncomeView;
    this.tvPetNotes = tvPetNotes;
    this.tvPets = tvPets;
    this.tvPetsLabel = tvPetsLabel;
    this.tvSectionHeading = tvSectionHeading;
  }

  /**
   * Abstract because storing the value must also mark the binding dirty and schedule a rebind,
   * which the subclass's flag handling owns.
   */
  public abstract void setRpEnabledAppsCompleted(@Nullable Boolean rpEnabledAppsCompleted);

  /**
   * Returns the stored object as given, including null, not the unboxed value the binding pass
   * uses.
   */
  @Nullable
  public Boolean getRpEnabledAppsCompleted() {
    return mRpEnabledAppsCompleted;
  }

  /**
   * Inflates with the app-wide default binding component; if attachToRoot is true, the root must
   * be the intended parent.
   */
  @NonNull
  public static AppsSummaryHouseholdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that inflateInternal builds the matching binding class, which is then
   * returned under this abstract type.
   */
  @NonNull
  @Deprecated
  public static AppsSummaryHouseholdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppsSummaryHouseholdSectionBinding>inflateInternal(inflater, R.layout.apps_summary_household_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and its layout params are not taken from
   * any container.
   */
  @NonNull
  public static AppsSummaryHouseholdSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsSummaryHouseholdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppsSummaryHouseholdSectionBinding>inflateInternal(inflater, R.layout.apps_summary_household_section, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static AppsSummaryHouseholdSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppsSummaryHouseholdSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (AppsSummaryHouseholdSectionBinding)bind(component, view, R.layout.apps_summary_household_section);
  }
}
