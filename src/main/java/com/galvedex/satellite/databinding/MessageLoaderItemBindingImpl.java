/*
 * Concrete binding for message_loader_item, a layout with no variables and no expressions, so a
 * binding pass only clears a dirty flag. The constructor maps the single tagged view, clears its
 * tag, records itself on the root and schedules one rebind. mDirtyFlags, always read and written
 * under a lock on this, records whether that rebind is still pending.
 */
package com.galvedex.satellite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageLoaderItemBindingImpl extends MessageLoaderItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MessageLoaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view into an array; the private constructor reads the
        // ProgressBar from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MessageLoaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[0]
            );
        // The tag used to find the view is cleared once the view is mapped, and setRootTag then
        // links the root to this binding.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so nothing is stored and the call returns true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first. After the constructor's invalidateAll it holds 1, until
     * executeBindings writes 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
