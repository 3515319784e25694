/*
 * Connects a layout's views to the superclass fields and turns one nullable Boolean variable into
 * the visibility of the root ConstraintLayout. Setting the variable, either directly or through
 * setVariable with id 1, sets dirty bit 0x1 and requests a rebind. The constructor's invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the bits, and if either low bit is set it
 * shows the container for true and hides it (GONE) for false or null. The flag word is only read
 * or written inside synchronized(this) blocks.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;

public class TextPrimaryBottomSectionBindingImpl extends TextPrimaryBottomSectionBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is
        // the root container, which the library finds by its layout tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.tvWhatIsThis, 2);
        sViewsWithIds.put(R.id.apps_summary_guideline, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.btnConfirm_progress_bar, 5);
    }

    public TextPrimaryBottomSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus the five id-mapped slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextPrimaryBottomSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // The bindings indices follow sViewsWithIds: guideline 3, button 4, progress bar 5,
        // divider 1, text 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tag from the container. setRootTag then stores this binding on the
        // root so it can be looked up from the view later.
        this.appsSummaryBottomContainer.setTag(null);
        setRootTag(root);
        // Forces a first pass. With mContainerVisibility still null, safeUnbox yields false, so
        // the container starts GONE until true is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones word. Bit 0x2 lies inside the 0x3
                // mask that executeBindings checks, so the next pass applies visibility.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the one this class treats as containerVisibility. Any other id returns false so
        // the caller knows the variable is not part of this layout. A non-Boolean value fails the
        // cast.
        if (1 == variableId) {
            setContainerVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerVisibility(@Nullable Boolean ContainerVisibility) {
        this.mContainerVisibility = ContainerVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 1. requestRebind then schedules executeBindings
        // instead of updating the view inline.
        notifyPropertyChanged(1);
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
            // Snapshot and clear under the lock. A setter call that lands during this pass sets
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean containerVisibility = mContainerVisibility;
        int containerVisibilityViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers bit 0 (variable set) and bit 1 (invalidateAll). Example:
        // setContainerVisibility(true) leaves flags 0x1; 0x1 & 0x3 is nonzero, so the value
        // becomes View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read containerVisibility ? View.VISIBLE : View.GONE
                containerVisibilityViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(containerVisibility)) ? (View.VISIBLE) : (View.GONE));
        }
        // The same mask gates the write, so the view is untouched when neither relevant bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appsSummaryBottomContainer.setVisibility(containerVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerVisibility
        flag 1 (0x2L): null
        flag 2 (0x4L): containerVisibility ? View.VISIBLE : View.GONE
        flag 3 (0x8L): containerVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
