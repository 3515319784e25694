/*
 * Implements the photo item binding. It maps the item layout's views into six slots. On each
 * executeBindings pass it reads the ZRMPhoto's delete mode, type and type text and turns them into
 * an image load, a text value and three visibility states. setZrmPhoto and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * applies the views only when bit 0x1 or 0x2 was set; every access to mDirtyFlags here is inside
 * synchronized(this).
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.postlet.R;

public class PhotosListItemBindingImpl extends PhotosListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imgSelect is located by id, and it takes slot 5 of the bindings array. mapBindings
        // fills slots 0 to 4 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSelect, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhotosListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotosListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. Slots 1, 5 and 2 become imgListingPhoto, imgSelect and
        // imgUnSelect, matching the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears each tag once its view is mapped; imgSelect is found by id and is not touched.
        this.imgListingPhoto.setTag(null);
        this.imgUnSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the views even if no photo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests the mask 0x3, it
                // forces a full pass just as a new photo does.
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
        // Only variable id 9 is handled, and it is routed to setZrmPhoto. Any other id returns
        // false and leaves the binding untouched. A value that is not a ZRMPhoto throws
        // ClassCastException.
        if (9 == variableId) {
            setZrmPhoto((com.galvedex.postlet.modules.photos.ZRMPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZrmPhoto(@Nullable com.galvedex.postlet.modules.photos.ZRMPhoto ZrmPhoto) {
        // The field is written before bit 0x1 is set, so the pass that consumes the bit reads the
        // new photo.
        this.mZrmPhoto = ZrmPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and zeroing under the lock means a change made while the bindings run sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zrmPhotoPhotoTypeText = null;
        com.galvedex.postlet.modules.photos.ZRMPhoto zrmPhoto = mZrmPhoto;
        boolean zrmPhotoDeleteMode = false;
        boolean zrmPhotoPhotoTypeInt4 = false;
        boolean zrmPhotoPhotoTypeInt0 = false;
        boolean zrmPhotoPhotoTypeInt1 = false;
        boolean zrmPhotoPhotoTypeInt4ZrmPhotoPhotoTypeInt1 = false;
        int zrmPhotoDeleteModeVISIBLEGONE = 0;
        int zrmPhotoPhotoTypeVISIBLEGONE = 0;
        int zrmPhotoPhotoTypeInt4ZrmPhotoPhotoTypeInt1VISIBLEGONE = 0;
        int zrmPhotoPhotoType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null photo the reads are skipped and the defaults stay: deleteMode false,
                // type text null, photoType 0. That shows mboundView3, hides imgUnSelect and
                // mboundView4, and still calls setImageUrl with null.
                if (zrmPhoto != null) {
                    // read zrmPhoto.deleteMode
                    zrmPhotoDeleteMode = zrmPhoto.getDeleteMode();
                    // read zrmPhoto.photoTypeText
                    zrmPhotoPhotoTypeText = zrmPhoto.getPhotoTypeText();
                    // read zrmPhoto.photoType
                    zrmPhotoPhotoType = zrmPhoto.getPhotoType();
                }
            // The bits from 0x4 upward record in the local copy which branch each condition took;
            // of them only 0x10 is tested below.
            if((dirtyFlags & 0x3L) != 0) {
                if(zrmPhotoDeleteMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read zrmPhoto.deleteMode ? View.VISIBLE : View.GONE
                zrmPhotoDeleteModeVISIBLEGONE = ((zrmPhotoDeleteMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read zrmPhoto.photoType == 4
                zrmPhotoPhotoTypeInt4 = ((zrmPhotoPhotoType) == (4));
                // read zrmPhoto.photoType == 0
                zrmPhotoPhotoTypeInt0 = ((zrmPhotoPhotoType) == (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(zrmPhotoPhotoTypeInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read zrmPhoto.photoType == 0 ? View.VISIBLE : View.GONE
                zrmPhotoPhotoTypeVISIBLEGONE = ((zrmPhotoPhotoTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(zrmPhotoPhotoTypeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // zrmPhoto.photoType == 1 is only read when zrmPhoto.photoType != 4
        if ((dirtyFlags & 0x10L) != 0) {
                // Example: photoType 1 sets 0x10 and makes this true. photoType 4 skips this line
                // and leaves it false, yet the combined check below is true either way.
                zrmPhotoPhotoTypeInt1 = ((zrmPhotoPhotoType) == (1));
        }

        // photoType 4 or 1 makes mboundView4 visible; any other value, such as 2, hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read zrmPhoto.photoType == 4 ? true : zrmPhoto.photoType == 1
                zrmPhotoPhotoTypeInt4ZrmPhotoPhotoTypeInt1 = ((zrmPhotoPhotoTypeInt4) ? (true) : (zrmPhotoPhotoTypeInt1));
            if((dirtyFlags & 0x3L) != 0) {
                if(zrmPhotoPhotoTypeInt4ZrmPhotoPhotoTypeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read zrmPhoto.photoType == 4 || zrmPhoto.photoType == 1 ? View.VISIBLE : View.GONE
                zrmPhotoPhotoTypeInt4ZrmPhotoPhotoTypeInt1VISIBLEGONE = ((zrmPhotoPhotoTypeInt4ZrmPhotoPhotoTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text of mboundView4 is set even when the same pass makes it GONE, so it is already
        // current if a later photo shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galvedex.postlet.modules.photos.PhotosDataBindingKt.setImageUrl(this.imgListingPhoto, zrmPhoto);
            this.imgUnSelect.setVisibility(zrmPhotoDeleteModeVISIBLEGONE);
            this.mboundView3.setVisibility(zrmPhotoPhotoTypeVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, zrmPhotoPhotoTypeText);
            this.mboundView4.setVisibility(zrmPhotoPhotoTypeInt4ZrmPhotoPhotoTypeInt1VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zrmPhoto
        flag 1 (0x2L): null
        flag 2 (0x4L): zrmPhoto.photoType == 0 is false
        flag 3 (0x8L): zrmPhoto.photoType == 0 is true
        flag 4 (0x10L): zrmPhoto.photoType == 4 is false
        flag 5 (0x20L): zrmPhoto.photoType == 4 is true
        flag 6 (0x40L): zrmPhoto.deleteMode is false
        flag 7 (0x80L): zrmPhoto.deleteMode is true
        flag 8 (0x100L): zrmPhoto.photoType == 4 || zrmPhoto.photoType == 1 is false
        flag 9 (0x200L): zrmPhoto.photoType == 4 || zrmPhoto.photoType == 1 is true
    flag mapping end*/
}
