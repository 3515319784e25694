/*
 * Implements the row binding with a single dirty-flag word. setNotification or invalidateAll sets
 * a bit and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * then writes the notification's message and formatted date into the two text views. The
 * constructor maps the root and the two id'd views into an array, then invalidates everything so
 * the first pass always writes the texts.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.postlet.R;

/**
 * Row binding driven by one variable, notification: message and date show its message and
 * formattedDate.
 */
public class NotificationListItemNewBindingImpl extends NotificationListItemNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings asks for 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.date, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotificationListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to date and message in the base constructor's order; the 0 means no
        // observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass even before any notification is set.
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
        // 3 is the variable id for notification, the same id notifyPropertyChanged reports below;
        // any other id returns false.
        if (3 == variableId) {
            setNotification((com.galvedex.postlet.modules.notifications.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.galvedex.postlet.modules.notifications.NotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0 marks the notification dirty; with the constructor's bit still pending, the
            // flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taken and cleared under the lock, so a set arriving during this pass marks the
            // binding dirty again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationMessage = null;
        java.lang.String notificationFormattedDate = null;
        com.galvedex.postlet.modules.notifications.NotificationEntity notification = mNotification;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null notification leaves both strings null, so a cleared row shows empty text
                // views.
                if (notification != null) {
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.formattedDate
                    notificationFormattedDate = notification.getFormattedDate();
                }
        }
        // Either bit triggers the writes; for example, flags 0x1, 0x2 or 0x3 all AND with 0x3 to a
        // non-zero value.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, notificationMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, notificationFormattedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
