/*
 * Connects the apps overview screen layout to an OverviewScreenUxUtil. Five of the util's
 * ObservableBoolean flags drive the visibility or state of a button, an alert and three included
 * sections. Setting the util, or any change in those observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits, re-reads only the affected
 * observables, re-registers them and pushes their values to the views. The three included section
 * bindings are handled as children: invalidation, pending-binding checks, the lifecycle owner and
 * execution are forwarded to them after this binding's own work.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.postlet.R;

public class AppsOverviewFragmentBindingImpl extends AppsOverviewFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up 24 slots, numbered 0 to 23, for the bindings array that mapBindings fills. Each
        // number used in these tables is the slot a view or included binding lands in, and the
        // constructor reads it back by the same index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root layout (slot 0) includes two layouts whose bindings go to slots 8 and 9. The
        // constructor hands them to the base class as the rp-specific and verify-id bottom
        // sections.
        sIncludes.setIncludes(0, 
            new String[] {"text_primary_bottom_section", "primary_bottom_section"},
            new int[] {8, 9},
            new int[] {R.layout.text_primary_bottom_section,
                R.layout.primary_bottom_section});
        // The view in slot 1 includes the household summary section, bound into slot 7 and exposed
        // as summarySection.
        sIncludes.setIncludes(1, 
            new String[] {"apps_summary_household_section"},
            new int[] {7},
            new int[] {R.layout.apps_summary_household_section});
        // Pairs view ids with slots; the constructor reads slot 5 and slots 10 to 23 from this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upsell_container, 5);
        sViewsWithIds.put(R.id.apps_summary_container, 10);
        sViewsWithIds.put(R.id.rp_eligible_info_alert, 11);
        sViewsWithIds.put(R.id.rp_ineligible_info_alert, 12);
        sViewsWithIds.put(R.id.rp_info_alert_barrier, 13);
        sViewsWithIds.put(R.id.applicationSectionContainer, 14);
        sViewsWithIds.put(R.id.tvSectionHeading, 15);
        sViewsWithIds.put(R.id.tvMessageRachel, 16);
        sViewsWithIds.put(2131364356, 17);
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.rvSimpleApplicants, 19);
        sViewsWithIds.put(R.id.rvDetailApplicants, 20);
        sViewsWithIds.put(R.id.backgroundBlur, 21);
        sViewsWithIds.put(R.id.bottom_banner_barrier, 22);
        sViewsWithIds.put(2131364022, 23);
    }
    /**
     * Screen root from slot 0, which is also the parent of the two bottom-section includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container from slot 1 that holds the household summary include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Null when slot 6 holds no view, because it is bound only when a view is present.
     */
    @Nullable
    private final com.galvedex.postlet.databinding.AppsSummaryShimmerLayoutBinding mboundView3;

    public AppsOverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 24-slot array using the two tables
        // above. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AppsOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable ids and matches cases 0 to 7 in onFieldChange.
        // Slot 5 is wrapped in its own binding only when a view was found there, so the upsell
        // binding can be null.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.galvedex.android.constellation.lib.inlinealert.InlineAlertView) bindings[11]
            , (com.galvedex.android.constellation.lib.inlinealert.InlineAlertView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.galvedex.postlet.databinding.TextPrimaryBottomSectionBinding) bindings[8]
            , (com.galvedex.android.constellation.lib.inlinealert.InlineAlertView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.galvedex.postlet.databinding.AppsSummaryHouseholdSectionBinding) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (bindings[5] != null) ? com.galvedex.postlet.databinding.LeasePaymentsUpsellLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (com.galvedex.postlet.databinding.PrimaryBottomSectionBinding) bindings[9]
            );
        // Clears the tags on the views this binding writes to once they are mapped. The included
        // bindings are instead registered with setContainedBinding, so they take part in this
        // binding's rebinds.
        this.legacyBottomButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Reads slot 6 rather than slot 3; slot 3 is the shimmer container passed to the base
        // class.
        this.mboundView3 = (bindings[6] != null) ? com.galvedex.postlet.databinding.AppsSummaryShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        setContainedBinding(this.rpSpecificBottomSection);
        this.rpVerifyIdAlert.setTag(null);
        this.shimmerViewContainer.setTag(null);
        setContainedBinding(this.summarySection);
        setContainedBinding(this.verifyIdBottomSection);
        // invalidateAll schedules the first bind. With no util set yet, every observable reads as
        // false in that pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is part of every mask in executeBindings, so the next pass re-reads all five
        // observables. Assigning instead of OR-ing drops pending bits, but those bits are all
        // covered by this pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Included sections keep their own dirty state, so each one is invalidated separately.
        summarySection.invalidateAll();
        rpSpecificBottomSection.invalidateAll();
        verifyIdBottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use before asking each
        // included section.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summarySection.hasPendingBindings()) {
            return true;
        }
        if (rpSpecificBottomSection.hasPendingBindings()) {
            return true;
        }
        if (verifyIdBottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id leaves state untouched and
        // returns false.
        if (4 == variableId) {
            setOverviewUtil((com.galvedex.postlet.modules.application.OverviewScreenUxUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverviewUtil(@Nullable com.galvedex.postlet.modules.application.OverviewScreenUxUtil OverviewUtil) {
        // Bit 0x100 stands for the util itself and is part of every per-observable mask, so
        // replacing the util makes the next pass re-read and re-register all five observables.
        // Example: a new util sets 0x100; 0x100 & 0x302 is nonzero, so isRPHouseholdSectionVisible
        // is read from the new object.
        this.mOverviewUtil = OverviewUtil;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of property id 4, the same id setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included sections the same lifecycle owner, so their bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        summarySection.setLifecycleOwner(lifecycleOwner);
        rpSpecificBottomSection.setLifecycleOwner(lifecycleOwner);
        verifyIdBottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummarySection((com.galvedex.postlet.databinding.AppsSummaryHouseholdSectionBinding) object, fieldId);
            case 1 :
                return onChangeOverviewUtilIsRPHouseholdSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOverviewUtilIsPrimaryBottomSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOverviewUtilIsVerifyIdAlertVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOverviewUtilIsLegacyButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOverviewUtilIsTextPrimaryBottomSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRpSpecificBottomSection((com.galvedex.postlet.databinding.TextPrimaryBottomSectionBinding) object, fieldId);
            case 7 :
                return onChangeVerifyIdBottomSection((com.galvedex.postlet.databinding.PrimaryBottomSectionBinding) object, fieldId);
        }
        // Unrecognised ids report no change.
        return false;
    }
    private boolean onChangeSummarySection(com.galvedex.postlet.databinding.AppsSummaryHouseholdSectionBinding SummarySection, int fieldId) {
        // Only a change with field id 0 marks the bit; any other field id returns false. Bit 0x1
        // is not in any mask in executeBindings, so it only leads to a pass that reruns the
        // included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewUtilIsRPHouseholdSectionVisible(androidx.databinding.ObservableBoolean OverviewUtilIsRPHouseholdSectionVisible, int fieldId) {
        // Each flag observable sets only its own bit, so executeBindings touches only that
        // observable's view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewUtilIsPrimaryBottomSectionVisible(androidx.databinding.ObservableBoolean OverviewUtilIsPrimaryBottomSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewUtilIsVerifyIdAlertVisible(androidx.databinding.ObservableBoolean OverviewUtilIsVerifyIdAlertVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewUtilIsLegacyButtonVisible(androidx.databinding.ObservableBoolean OverviewUtilIsLegacyButtonVisible, int fieldId) {
        // Example: isLegacyButtonVisible changing arrives as local id 4 and sets 0x10. Only the
        // two 0x310 blocks run, so legacyBottomButton is the only view updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewUtilIsTextPrimaryBottomSectionVisible(androidx.databinding.ObservableBoolean OverviewUtilIsTextPrimaryBottomSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRpSpecificBottomSection(com.galvedex.postlet.databinding.TextPrimaryBottomSectionBinding RpSpecificBottomSection, int fieldId) {
        // As with 0x1, bit 0x40 appears in no mask, so no view of this binding is written for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyIdBottomSection(com.galvedex.postlet.databinding.PrimaryBottomSectionBinding VerifyIdBottomSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the util or an observable is null: the observable stays null,
        // its registration is updated with null, and the view receives false.
        boolean overviewUtilIsRPHouseholdSectionVisibleGet = false;
        boolean overviewUtilIsVerifyIdAlertVisibleGet = false;
        boolean overviewUtilIsLegacyButtonVisibleGet = false;
        com.galvedex.postlet.modules.application.OverviewScreenUxUtil overviewUtil = mOverviewUtil;
        androidx.databinding.ObservableBoolean overviewUtilIsRPHouseholdSectionVisible = null;
        boolean overviewUtilIsPrimaryBottomSectionVisibleGet = false;
        androidx.databinding.ObservableBoolean overviewUtilIsPrimaryBottomSectionVisible = null;
        androidx.databinding.ObservableBoolean overviewUtilIsVerifyIdAlertVisible = null;
        boolean overviewUtilIsTextPrimaryBottomSectionVisibleGet = false;
        androidx.databinding.ObservableBoolean overviewUtilIsLegacyButtonVisible = null;
        androidx.databinding.ObservableBoolean overviewUtilIsTextPrimaryBottomSectionVisible = null;

        // 0x33e is the union of the five observable bits with the util bit and the catch-all bit.
        // If none of them is set, no observable is read.
        if ((dirtyFlags & 0x33eL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                    if (overviewUtil != null) {
                        // read overviewUtil.isRPHouseholdSectionVisible
                        overviewUtilIsRPHouseholdSectionVisible = overviewUtil.isRPHouseholdSectionVisible();
                    }
                    // Registers under local id 1 even when the value is null, so later changes to
                    // the current observable arrive in onFieldChange as id 1.
                    updateRegistration(1, overviewUtilIsRPHouseholdSectionVisible);


                    if (overviewUtilIsRPHouseholdSectionVisible != null) {
                        // read overviewUtil.isRPHouseholdSectionVisible.get()
                        overviewUtilIsRPHouseholdSectionVisibleGet = overviewUtilIsRPHouseholdSectionVisible.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (overviewUtil != null) {
                        // read overviewUtil.isPrimaryBottomSectionVisible
                        overviewUtilIsPrimaryBottomSectionVisible = overviewUtil.isPrimaryBottomSectionVisible();
                    }
                    updateRegistration(2, overviewUtilIsPrimaryBottomSectionVisible);


                    if (overviewUtilIsPrimaryBottomSectionVisible != null) {
                        // read overviewUtil.isPrimaryBottomSectionVisible.get()
                        overviewUtilIsPrimaryBottomSectionVisibleGet = overviewUtilIsPrimaryBottomSectionVisible.get();
                    }
            }
            // Each block below follows the same read-register-get steps with its own bit: 0x4,
            // 0x8, 0x10 and 0x20 map to registrations 2, 3, 4 and 5.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (overviewUtil != null) {
                        // read overviewUtil.isVerifyIdAlertVisible
                        overviewUtilIsVerifyIdAlertVisible = overviewUtil.isVerifyIdAlertVisible();
                    }
                    updateRegistration(3, overviewUtilIsVerifyIdAlertVisible);


                    if (overviewUtilIsVerifyIdAlertVisible != null) {
                        // read overviewUtil.isVerifyIdAlertVisible.get()
                        overviewUtilIsVerifyIdAlertVisibleGet = overviewUtilIsVerifyIdAlertVisible.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (overviewUtil != null) {
                        // read overviewUtil.isLegacyButtonVisible
                        overviewUtilIsLegacyButtonVisible = overviewUtil.isLegacyButtonVisible();
                    }
                    updateRegistration(4, overviewUtilIsLegacyButtonVisible);


                    if (overviewUtilIsLegacyButtonVisible != null) {
                        // read overviewUtil.isLegacyButtonVisible.get()
                        overviewUtilIsLegacyButtonVisibleGet = overviewUtilIsLegacyButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (overviewUtil != null) {
                        // read overviewUtil.isTextPrimaryBottomSectionVisible
                        overviewUtilIsTextPrimaryBottomSectionVisible = overviewUtil.isTextPrimaryBottomSectionVisible();
                    }
                    updateRegistration(5, overviewUtilIsTextPrimaryBottomSectionVisible);


                    if (overviewUtilIsTextPrimaryBottomSectionVisible != null) {
                        // read overviewUtil.isTextPrimaryBottomSectionVisible.get()
                        overviewUtilIsTextPrimaryBottomSectionVisibleGet = overviewUtilIsTextPrimaryBottomSectionVisible.get();
                    }
            }
        }

        // Views are written only after all reads, each under the same mask as its read, so a value
        // is applied only when it was just re-read.
        if ((dirtyFlags & 0x310L) != 0) {

            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.legacyBottomButton, overviewUtilIsLegacyButtonVisibleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The text-primary flag drives the rp-specific section and the primary flag drives the
            // verify-id section, each through that section's own setter.
            this.rpSpecificBottomSection.setContainerVisibility(overviewUtilIsTextPrimaryBottomSectionVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.rpVerifyIdAlert, overviewUtilIsVerifyIdAlertVisibleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The household flag is passed to the summary section through
            // setRpEnabledAppsCompleted rather than as a visibility.
            this.summarySection.setRpEnabledAppsCompleted(overviewUtilIsRPHouseholdSectionVisibleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.verifyIdBottomSection.setContainerVisibility(overviewUtilIsPrimaryBottomSectionVisibleGet);
        }
        // Runs the included sections' pending bindings after their values were set above, so they
        // apply the new values in this same pass.
        executeBindingsOn(summarySection);
        executeBindingsOn(rpSpecificBottomSection);
        executeBindingsOn(verifyIdBottomSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summarySection
        flag 1 (0x2L): overviewUtil.isRPHouseholdSectionVisible
        flag 2 (0x4L): overviewUtil.isPrimaryBottomSectionVisible
        flag 3 (0x8L): overviewUtil.isVerifyIdAlertVisible
        flag 4 (0x10L): overviewUtil.isLegacyButtonVisible
        flag 5 (0x20L): overviewUtil.isTextPrimaryBottomSectionVisible
        flag 6 (0x40L): rpSpecificBottomSection
        flag 7 (0x80L): verifyIdBottomSection
        flag 8 (0x100L): overviewUtil
        flag 9 (0x200L): null
    flag mapping end*/
}
