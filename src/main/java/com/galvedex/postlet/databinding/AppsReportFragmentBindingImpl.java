/*
 * Implements the apps report binding by toggling the visibility of three containers from three
 * ObservableBoolean flags on AppsReportViewState. Setting a state, invalidating, or a change in
 * any flag sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and re-reads only the flags whose masks match. It passes their values to
 * BindingConvertersKt.setVisibility. updateRegistration ties each flag to local slot 0, 1 or 2,
 * and onFieldChange routes notifications from those slots back into the matching dirty bit, so the
 * cycle repeats whenever a flag changes.
 */
package com.galvedex.postlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.R;
import com.galvedex.postlet.BR;
import com.galvedex.postlet.util.BindingConvertersKt;

public class AppsReportFragmentBindingImpl extends AppsReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(com.galvedex.postlet.R.id.tvLoadingStatus, 5);
        sViewsWithIds.put(com.galvedex.postlet.R.id.tvGetStartedHeading, 6);
        sViewsWithIds.put(com.galvedex.postlet.R.id.tvGetStartedBody, 7);
        sViewsWithIds.put(com.galvedex.postlet.R.id.btnGetStarted, 8);
        sViewsWithIds.put(com.galvedex.postlet.R.id.report_web_view, 9);
        sViewsWithIds.put(com.galvedex.postlet.R.id.tvPrint, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public AppsReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array, slots 0 to 10, from the view tree before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppsReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange. Each array index here must match its slot number
        // in sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressLayout.setTag(null);
        this.webViewLayout.setTag(null);
        // Links root to this binding. invalidateAll then replaces the all-ones initial mDirtyFlags
        // with only the invalidate-all bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone still matches all three view masks (0x19, 0x1a, 0x1c), so a full
                // invalidation refreshes every container.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setViewState((com.galvedex.postlet.modules.application.report.AppsReportViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.galvedex.postlet.modules.application.report.AppsReportViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x8 is part of every view mask, so a new state, including null, re-reads all
            // three flags and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for progress, 1 for compliance
        // and 2 for the web view. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateIsComplianceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewStateIsWebViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateIsProgressVisible(androidx.databinding.ObservableBoolean ViewStateIsProgressVisible, int fieldId) {
        // Only a whole-object notification (BR._all) marks the progress bit 0x1. Other field ids
        // are ignored and return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsComplianceVisible(androidx.databinding.ObservableBoolean ViewStateIsComplianceVisible, int fieldId) {
        // Same rule as the progress handler, but it sets bit 0x2, which only the compliance mask
        // 0x1a contains; the web view handler below likewise sets 0x4, matched only by 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsWebViewVisible(androidx.databinding.ObservableBoolean ViewStateIsWebViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a flag change arriving mid-bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewStateIsProgressVisible = null;
        androidx.databinding.ObservableBoolean viewStateIsComplianceVisible = null;
        com.galvedex.postlet.modules.application.report.AppsReportViewState viewState = mViewState;
        androidx.databinding.ObservableBoolean viewStateIsWebViewVisible = null;
        boolean viewStateIsProgressVisibleGet = false;
        boolean viewStateIsComplianceVisibleGet = false;
        boolean viewStateIsWebViewVisibleGet = false;

        // 0x1f covers all five bits; if none is set, nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewState != null) {
                        // read viewState.isProgressVisible
                        viewStateIsProgressVisible = viewState.isProgressVisible();
                    }
                    // Called even when the observable is null, so slot 0 always follows the
                    // current state's flag rather than an older one. With a null state the value
                    // stays false.
                    updateRegistration(0, viewStateIsProgressVisible);


                    if (viewStateIsProgressVisible != null) {
                        // read viewState.isProgressVisible.get()
                        viewStateIsProgressVisibleGet = viewStateIsProgressVisible.get();
                    }
            }
            // Example: a compliance-only change sets 0x2, so 0x2 & 0x19 and 0x2 & 0x1c are both 0
            // and only this block runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewState != null) {
                        // read viewState.isComplianceVisible
                        viewStateIsComplianceVisible = viewState.isComplianceVisible();
                    }
                    updateRegistration(1, viewStateIsComplianceVisible);


                    if (viewStateIsComplianceVisible != null) {
                        // read viewState.isComplianceVisible.get()
                        viewStateIsComplianceVisibleGet = viewStateIsComplianceVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewState != null) {
                        // read viewState.isWebViewVisible
                        viewStateIsWebViewVisible = viewState.isWebViewVisible();
                    }
                    updateRegistration(2, viewStateIsWebViewVisible);


                    if (viewStateIsWebViewVisible != null) {
                        // read viewState.isWebViewVisible.get()
                        viewStateIsWebViewVisibleGet = viewStateIsWebViewVisible.get();
                    }
            }
        }
        // View updates reuse the same masks as the reads above, so each container is touched only
        // when its own value was recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingConvertersKt.setVisibility(this.mboundView2, viewStateIsComplianceVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingConvertersKt.setVisibility(this.progressLayout, viewStateIsProgressVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingConvertersKt.setVisibility(this.webViewLayout, viewStateIsWebViewVisibleGet);
        }
    }
    // dirty flag
    // 0x1L: viewState.isProgressVisible, 0x2L: viewState.isComplianceVisible,
    // 0x4L: viewState.isWebViewVisible, 0x8L: viewState, 0x10L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
