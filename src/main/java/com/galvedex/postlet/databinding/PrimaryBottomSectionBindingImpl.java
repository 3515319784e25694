/*
 * Implements the bottom-section binding by recording which inputs changed in a bit mask and
 * applying them to the container on the next binding pass. The constructor maps the tagged views
 * into an array, hands them to the parent class and marks everything dirty so that the first pass
 * runs. setContainerVisibility sets bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings snapshots and clears the mask under the lock, then sets the container to
 * VISIBLE or GONE when either of those bits is set.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;

public class PrimaryBottomSectionBindingImpl extends PrimaryBottomSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root container, so only the
        // divider (1) and button (2) are listed here, and mapBindings is told to allocate 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.primary_button, 2);
    }

    public PrimaryBottomSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the three-element array using
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrimaryBottomSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Array slots are
        // passed in the order the parent constructor expects: divider, container, button.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Resets the container's tag before setRootTag stores this binding on the root view.
        this.primaryBottomSectionContainer.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply a visibility even if setContainerVisibility is never
        // called; with a null value that means GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough to make executeBindings
                // apply the current value when it tests the mask against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the data binding id of containerVisibility
        if (1 == variableId) {
            setContainerVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerVisibility(@Nullable java.lang.Boolean ContainerVisibility) {
        this.mContainerVisibility = ContainerVisibility;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told about the change before the view update is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock. A setter running during this
            // pass therefore dirties the mask again for the following pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean containerVisibility = mContainerVisibility;
        int containerVisibilityViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset value hides the container.
            boolean containerVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(containerVisibility);
            if((dirtyFlags & 0x3L) != 0) {
                if(containerVisibilityBoolean) {
                        // Bits 0x8 and 0x4 record which branch was taken, and they are set only in
                        // the local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read containerVisibility ? View.VISIBLE : View.GONE
                containerVisibilityViewVISIBLEViewGONE = ((containerVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setContainerVisibility(true) sets 0x1 and the next pass applies
            // VISIBLE; setContainerVisibility(null) or false applies GONE.
            this.primaryBottomSectionContainer.setVisibility(containerVisibilityViewVISIBLEViewGONE);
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
