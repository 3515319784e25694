/*
 * Implements the applicant eligible data binding: it maps the inflated view tree into an array of
 * nine slots, wires the included bottom section as a child binding, and forwards the
 * containerVisibility variable to that child. State is a set of dirty bits in mDirtyFlags, guarded
 * by locking on this instance, that setters and change callbacks raise and executeBindings
 * consumes. The order is: a setter or child change sets a bit and requests a rebind, and
 * executeBindings later snapshots and clears the bits, pushes the visibility value to the child
 * when needed, then runs the child's own pending bindings.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.postlet.R;

public class FragmentApplicantEligibleBindingImpl extends FragmentApplicantEligibleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: slot 0 is the root container, which includes primary_bottom_section
        // stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"primary_bottom_section"},
            new int[] {1},
            new int[] {com.galvedex.postlet.R.layout.primary_bottom_section});
        // Maps each remaining view id to its slot, 2 through 8, so mapBindings places those views
        // where the constructor expects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rp_eligible_desc_title, 2);
        sViewsWithIds.put(R.id.rp_eligible_desc_body, 3);
        sViewsWithIds.put(R.id.rp_eligible_email_icon, 4);
        sViewsWithIds.put(R.id.rp_eligible_invite_move_in, 5);
        sViewsWithIds.put(R.id.rp_eligible_invite_move_in_body, 6);
        sViewsWithIds.put(R.id.rp_eligible_send_msg, 7);
        sViewsWithIds.put(R.id.rp_eligible_legal_disclaimer, 8);
    }

    public FragmentApplicantEligibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object array of length 9 filled by the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentApplicantEligibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included bottom section is observed, as local
        // field 0 in onFieldChange; each cast picks the slot assigned above, so slot 3 is the
        // description body and slot 2 the title.
        super(bindingComponent, root, 1
            , (com.galvedex.postlet.databinding.PrimaryBottomSectionBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Registers the child so it follows this binding's lifecycle and rebind requests.
        setContainedBinding(this.rpEligibleBottomSection);
        // Clears the container's tag, which the library uses while mapping, so it no longer marks
        // the view as bound.
        this.rpEligibleContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the initial all-ones value of mDirtyFlags is
        // replaced by the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, 0x4, which executeBindings treats like a changed
                // variable, and drops any other pending bits; the child is invalidated separately
                // just after.
                mDirtyFlags = 0x4L;
        }
        rpEligibleBottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here because executeBindings also runs
        // the child's bindings.
        if (rpEligibleBottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: containerVisibility
        if (1 == variableId) {
            setContainerVisibility((Boolean) variable);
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
            // Bit 0x2 marks the variable as changed so the next executeBindings pushes it to the
            // child.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 1, the containerVisibility id, to observers before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData expressions in the included layout are observed with
        // the same lifecycle.
        rpEligibleBottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included bottom section, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeRpEligibleBottomSection((com.galvedex.postlet.databinding.PrimaryBottomSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRpEligibleBottomSection(com.galvedex.postlet.databinding.PrimaryBottomSectionBinding RpEligibleBottomSection, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change in the child; returning true tells the base class
                    // the change matters and a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during binding survive for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean containerVisibility = mContainerVisibility;

        // Mask 0x6 covers the variable bit and the full-refresh bit; after the constructor the
        // flags are 0x4, and 0x4 & 0x6 is nonzero, so the current value, null at first, is pushed,
        // while a child change alone, 0x1 & 0x6 = 0, pushes nothing.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rpEligibleBottomSection.setContainerVisibility(containerVisibility);
        }
        // Runs always, so pending bindings inside the child execute even when no bit of this
        // binding was set.
        executeBindingsOn(rpEligibleBottomSection);
    }
    /**
     * Starts with every bit set; the constructor narrows it to 0x4 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rpEligibleBottomSection
        flag 1 (0x2L): containerVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
