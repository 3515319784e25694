/*
 * Implements the household section binding. A static table maps view ids to slots of a 21-entry
 * array that mapBindings fills from the inflated tree, and the private constructor passes those
 * slots to the base class in its parameter order. State lives in mDirtyFlags, guarded by
 * synchronized(this): the setter sets bit 0x1, invalidateAll sets 0x2, and requestRebind leads to
 * executeBindings. That method takes and clears the flags and, when either bit is set, shows one
 * section and hides the other. No other view in the layout is changed by the binding.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;

public class AppsSummaryHouseholdSectionBindingImpl extends AppsSummaryHouseholdSectionBinding  {

    /**
     * Null because this layout has no included bound layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, covering slots 3 to 20.
        // Slots 0 to 2 (the root and the two sections) are not listed here, so mapBindings must
        // locate them without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSectionHeading, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.missing_income_alert, 5);
        sViewsWithIds.put(R.id.moveInDateView, 6);
        sViewsWithIds.put(R.id.totalIncomeView, 7);
        sViewsWithIds.put(R.id.incomeToRentView, 8);
        sViewsWithIds.put(R.id.occupantsView, 9);
        sViewsWithIds.put(R.id.smokersView, 10);
        sViewsWithIds.put(R.id.rgHouseholdSection_guideline, 11);
        sViewsWithIds.put(R.id.rgSelfReportedIncomeView, 12);
        sViewsWithIds.put(R.id.rgMoveInDateView, 13);
        sViewsWithIds.put(R.id.rgOccupantsView, 14);
        sViewsWithIds.put(R.id.rgSmokersView, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.tvPetsLabel, 18);
        sViewsWithIds.put(R.id.tvPets, 19);
        sViewsWithIds.put(R.id.tvPetNotes, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppsSummaryHouseholdSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, for slots 0 through 20; any new view needs a new slot and a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppsSummaryHouseholdSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false. Each cast depends on its
        // slot number matching the table above, so reordering either side breaks the binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[8]
            , (com.galvedex.android.constellation.lib.inlinealert.InlineAlertView) bindings[5]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[6]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[13]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[14]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[12]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[15]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[10]
            , (com.galvedex.postlet.ui.HouseHoldSummaryItem) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the three slots that have no id entry, once mapBindings has used them
        // to find these views.
        this.householdSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgHouseholdSection.setTag(null);
        // Links the root view to this binding so that later lookups from the view return it.
        setRootTag(root);
        // Forces a first pass so the section visibilities are applied even if the setter is never
        // called. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the "refresh everything" bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the check runs under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this layout accepts and also the id passed to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (5 == variableId) {
            setRpEnabledAppsCompleted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRpEnabledAppsCompleted(@Nullable Boolean RpEnabledAppsCompleted) {
        // Stored before the dirty bit is set, so any pass triggered afterwards reads the new
        // value.
        this.mRpEnabledAppsCompleted = RpEnabledAppsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 5 changed, separately from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean RpEnabledAppsCompleted = mRpEnabledAppsCompleted;
        int householdSectionVisibility = 0;
        int rgHouseholdSectionVisibility = 0;
        boolean rpEnabledAppsCompleted = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read rpEnabledAppsCompleted
                rpEnabledAppsCompleted = ViewDataBinding.safeUnbox(RpEnabledAppsCompleted);
            if((dirtyFlags & 0x3L) != 0) {
                if(rpEnabledAppsCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read rpEnabledAppsCompleted ? 8 : 0
                householdSectionVisibility = ((rpEnabledAppsCompleted) ? 8 : 0);
                // read rpEnabledAppsCompleted ? 0 : 8
                rgHouseholdSectionVisibility = ((rpEnabledAppsCompleted) ? 0 : 8);
        }
        // Views are only touched when the setter or invalidateAll marked the binding dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.householdSection.setVisibility(householdSectionVisibility);
            this.rgHouseholdSection.setVisibility(rgHouseholdSectionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
