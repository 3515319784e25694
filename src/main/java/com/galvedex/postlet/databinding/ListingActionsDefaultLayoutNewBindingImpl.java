/*
 * Binds a ListingActionsViewState to the floating action layout, updating only the views whose
 * data may have changed. Each observable property of the view state owns one bit in mDirtyFlags,
 * bit 10 means the whole view state was replaced, and bit 11 means invalidate everything.
 * setViewStateChild and the onChange handlers set bits and request a rebind. executeBindings takes
 * the pending bits and clears them, re-reads and re-registers only the properties whose masks
 * match, then writes text and visibility to the views. The constructor maps the inflated views and
 * calls invalidateAll, so the first pass writes every view.
 */
package com.galvedex.postlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;

/**
 * Concrete binding: the parent class supplies the view fields and mViewStateChild, and this class
 * supplies the dirty-bit tracking and the view updates.
 */
public class ListingActionsDefaultLayoutNewBindingImpl extends ListingActionsDefaultLayoutNewBinding  {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no included bindings
     * to fill in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, with their slots in the bindings array:
     * slot 7 becomes the action-container ConstraintLayout and slot 8 the ProgressBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_floating_btn_action_container, 7);
        sViewsWithIds.put(R.id.default_floating_bar_progress_bar, 8);
    }

    public ListingActionsDefaultLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots. Slot 0 is the root ConstraintLayout, slots 1–6
        // are the views with bound expressions, and slots 7–8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListingActionsDefaultLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching registration ids 0–9 used by
        // updateRegistration and onFieldChange. The casts must match the view types in the layout
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover binding tags.
        this.defaultFloatingBtnAction.setTag(null);
        this.defaultFloatingLayoutLinkAction.setTag(null);
        this.defaultFloatingLayoutPrice.setTag(null);
        this.defaultFloatingLayoutTitle.setTag(null);
        this.defaultFloatingPriceDuration.setTag(null);
        this.listingFloatingActionContainer.setTag(null);
        this.priceGuranteeImage.setTag(null);
        // Links this binding object to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 11, which every mask in executeBindings includes, so the first pass reads every
        // property and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 11 alone already selects every branch and
                // any other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; the dirty bits stay set until that pass takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is pending, including the bits set before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (8 == variableId) {
            setViewStateChild((com.galvedex.postlet.modules.listing.ListingActionsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewStateChild(@Nullable com.galvedex.postlet.modules.listing.ListingActionsViewState ViewStateChild) {
        // Bit 0x400 is in every read mask. Replacing the view state therefore re-reads all ten
        // properties and moves every listener onto the new object's observables.
        this.mViewStateChild = ViewStateChild;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property listeners of this binding that variable 8 changed, separately from the
        // rebind below.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one bit. For
        // example, a change to price arrives as slot 5 and sets 0x20. Unknown slots return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateChildDefaultLayoutLinkActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewStateChildIsLeadGuaranteeImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewStateChildPriceDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewStateChildDefaultLayoutActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewStateChildIsLinkActionButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewStateChildPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewStateChildDefaultLayoutTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewStateChildIsPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewStateChildIsDefaultLayoutTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewStateChildIsDefaultLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change sent by ObservableField and ObservableBoolean when
     * set, marks the bit. Returning true makes the base class request a rebind; any other fieldId
     * is ignored.
     */
    private boolean onChangeViewStateChildDefaultLayoutLinkActionButtonText(androidx.databinding.ObservableField<java.lang.String> ViewStateChildDefaultLayoutLinkActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only affects the visibility of the guarantee image.
     */
    private boolean onChangeViewStateChildIsLeadGuaranteeImageVisible(androidx.databinding.ObservableBoolean ViewStateChildIsLeadGuaranteeImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only affects the price-duration text; its visibility is driven by bit 0x80.
     */
    private boolean onChangeViewStateChildPriceDuration(androidx.databinding.ObservableField<java.lang.String> ViewStateChildPriceDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the main action button text.
     */
    private boolean onChangeViewStateChildDefaultLayoutActionButtonText(androidx.databinding.ObservableField<java.lang.String> ViewStateChildDefaultLayoutActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the link action's visibility, while its text is on bit 0x1, so the two
     * update independently.
     */
    private boolean onChangeViewStateChildIsLinkActionButtonVisible(androidx.databinding.ObservableBoolean ViewStateChildIsLinkActionButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the price text.
     */
    private boolean onChangeViewStateChildPrice(androidx.databinding.ObservableField<java.lang.String> ViewStateChildPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the title text, while title visibility is on bit 0x100.
     */
    private boolean onChangeViewStateChildDefaultLayoutTitle(androidx.databinding.ObservableField<java.lang.String> ViewStateChildDefaultLayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is read once and applied to two views, the price and the price duration, so they
     * always show or hide together.
     */
    private boolean onChangeViewStateChildIsPriceVisible(androidx.databinding.ObservableBoolean ViewStateChildIsPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only toggles title visibility.
     */
    private boolean onChangeViewStateChildIsDefaultLayoutTitleVisible(androidx.databinding.ObservableBoolean ViewStateChildIsDefaultLayoutTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives visibility of the whole listingFloatingActionContainer.
     */
    private boolean onChangeViewStateChildIsDefaultLayoutVisible(androidx.databinding.ObservableBoolean ViewStateChildIsDefaultLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change arriving during this pass then
        // sets fresh bits and causes another pass instead of being wiped out by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. If viewStateChild or one of its observables is null, the
        // text is set to null and the visibility converter receives false.
        java.lang.String viewStateChildDefaultLayoutLinkActionButtonTextViewStateChildDefaultLayoutActionButtonText = null;
        java.lang.String viewStateChildPriceDuration = null;
        java.lang.String viewStateChildDefaultLayoutActionButtonText = null;
        androidx.databinding.ObservableBoolean viewStateChildIsLinkActionButtonVisible = null;
        java.lang.String viewStateChildPrice = null;
        boolean viewStateChildIsDefaultLayoutTitleVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = false;
        java.lang.String viewStateChildDefaultLayoutTitle = null;
        androidx.databinding.ObservableBoolean viewStateChildIsDefaultLayoutVisible = null;
        boolean viewStateChildIsPriceVisible = false;
        androidx.databinding.ObservableBoolean viewStateChildIsPriceVisibleViewStateChild = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateChildPriceDurationViewStateChild = null;
        androidx.databinding.ObservableBoolean viewStateChildIsLeadGuaranteeImageVisible = null;
        boolean viewStateChildIsLeadGuaranteeImageVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = false;
        androidx.databinding.ObservableField<java.lang.String> viewStateChildDefaultLayoutLinkActionButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateChildPriceViewStateChild = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateChildDefaultLayoutActionButtonTextViewStateChild = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateChildDefaultLayoutTitleViewStateChild = null;
        boolean viewStateChildIsLinkActionButtonVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = false;
        boolean viewStateChildIsDefaultLayoutVisibleViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = false;
        com.galvedex.postlet.modules.listing.ListingActionsViewState viewStateChild = mViewStateChild;
        androidx.databinding.ObservableBoolean viewStateChildIsDefaultLayoutTitleVisible = null;

        // 0xfff covers all twelve bits; with nothing pending, every read is skipped and each view
        // write below is also skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the property's own bit plus 0x400 and 0x800. For example, 0xc01 = 0x800
            // | 0x400 | 0x1, so the link text is re-read when it changes, when the view state is
            // replaced, or on invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.defaultLayoutLinkActionButtonText
                        viewStateChildDefaultLayoutLinkActionButtonText = viewStateChild.getDefaultLayoutLinkActionButtonText();
                    }
                    // Called even when the observable is null, so slot 0 stops listening to an old
                    // observable and starts on the new one. Without it, changes to a replaced view
                    // state's field would go unnoticed.
                    updateRegistration(0, viewStateChildDefaultLayoutLinkActionButtonText);


                    // get() is only called on a non-null observable; the result itself may still
                    // be null.
                    if (viewStateChildDefaultLayoutLinkActionButtonText != null) {
                        // read viewStateChild.defaultLayoutLinkActionButtonText.get()
                        viewStateChildDefaultLayoutLinkActionButtonTextViewStateChildDefaultLayoutActionButtonText = viewStateChildDefaultLayoutLinkActionButtonText.get();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.isLeadGuaranteeImageVisible
                        viewStateChildIsLeadGuaranteeImageVisible = viewStateChild.isLeadGuaranteeImageVisible();
                    }
                    // Slot 1 is re-registered the same way, moving its listener to the current
                    // view state's observable.
                    updateRegistration(1, viewStateChildIsLeadGuaranteeImageVisible);


                    if (viewStateChildIsLeadGuaranteeImageVisible != null) {
                        // read viewStateChild.isLeadGuaranteeImageVisible.get()
                        viewStateChildIsLeadGuaranteeImageVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = viewStateChildIsLeadGuaranteeImageVisible.get();
                    }
            }

            // 0xc04 = 0x800 | 0x400 | 0x4.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.priceDuration
                        viewStateChildPriceDurationViewStateChild = viewStateChild.getPriceDuration();
                    }
                    updateRegistration(2, viewStateChildPriceDurationViewStateChild);


                    if (viewStateChildPriceDurationViewStateChild != null) {
                        // read viewStateChild.priceDuration.get()
                        viewStateChildPriceDuration = viewStateChildPriceDurationViewStateChild.get();
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.defaultLayoutActionButtonText
                        viewStateChildDefaultLayoutActionButtonTextViewStateChild = viewStateChild.getDefaultLayoutActionButtonText();
                    }
                    updateRegistration(3, viewStateChildDefaultLayoutActionButtonTextViewStateChild);


                    if (viewStateChildDefaultLayoutActionButtonTextViewStateChild != null) {
                        // read viewStateChild.defaultLayoutActionButtonText.get()
                        viewStateChildDefaultLayoutActionButtonText = viewStateChildDefaultLayoutActionButtonTextViewStateChild.get();
                    }
            }

            // 0xc10 = 0x800 | 0x400 | 0x10; it is independent of the link-text mask 0xc01.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.isLinkActionButtonVisible
                        viewStateChildIsLinkActionButtonVisible = viewStateChild.isLinkActionButtonVisible();
                    }
                    updateRegistration(4, viewStateChildIsLinkActionButtonVisible);


                    if (viewStateChildIsLinkActionButtonVisible != null) {
                        // read viewStateChild.isLinkActionButtonVisible.get()
                        viewStateChildIsLinkActionButtonVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = viewStateChildIsLinkActionButtonVisible.get();
                    }
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.price
                        viewStateChildPriceViewStateChild = viewStateChild.getPrice();
                    }
                    updateRegistration(5, viewStateChildPriceViewStateChild);


                    if (viewStateChildPriceViewStateChild != null) {
                        // read viewStateChild.price.get()
                        viewStateChildPrice = viewStateChildPriceViewStateChild.get();
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.defaultLayoutTitle
                        viewStateChildDefaultLayoutTitleViewStateChild = viewStateChild.getDefaultLayoutTitle();
                    }
                    updateRegistration(6, viewStateChildDefaultLayoutTitleViewStateChild);


                    if (viewStateChildDefaultLayoutTitleViewStateChild != null) {
                        // read viewStateChild.defaultLayoutTitle.get()
                        viewStateChildDefaultLayoutTitle = viewStateChildDefaultLayoutTitleViewStateChild.get();
                    }
            }

            // 0xc80 = 0x800 | 0x400 | 0x80; the single boolean read here is used for two views
            // below.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.isPriceVisible
                        viewStateChildIsPriceVisibleViewStateChild = viewStateChild.isPriceVisible();
                    }
                    updateRegistration(7, viewStateChildIsPriceVisibleViewStateChild);


                    if (viewStateChildIsPriceVisibleViewStateChild != null) {
                        // read viewStateChild.isPriceVisible.get()
                        viewStateChildIsPriceVisible = viewStateChildIsPriceVisibleViewStateChild.get();
                    }
            }

            // 0xd00 = 0x800 | 0x400 | 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.isDefaultLayoutTitleVisible
                        viewStateChildIsDefaultLayoutTitleVisible = viewStateChild.isDefaultLayoutTitleVisible();
                    }
                    updateRegistration(8, viewStateChildIsDefaultLayoutTitleVisible);


                    if (viewStateChildIsDefaultLayoutTitleVisible != null) {
                        // read viewStateChild.isDefaultLayoutTitleVisible.get()
                        viewStateChildIsDefaultLayoutTitleVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = viewStateChildIsDefaultLayoutTitleVisible.get();
                    }
            }

            // 0xe00 = 0x800 | 0x400 | 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewStateChild != null) {
                        // read viewStateChild.isDefaultLayoutVisible
                        viewStateChildIsDefaultLayoutVisible = viewStateChild.isDefaultLayoutVisible();
                    }
                    updateRegistration(9, viewStateChildIsDefaultLayoutVisible);


                    if (viewStateChildIsDefaultLayoutVisible != null) {
                        // read viewStateChild.isDefaultLayoutVisible.get()
                        viewStateChildIsDefaultLayoutVisibleViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue = viewStateChildIsDefaultLayoutVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {

            // Each view write uses the same mask as its read, so a view is touched only when its
            // value was just re-read. TextViewBindingAdapter.setText skips the write when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultFloatingBtnAction, viewStateChildDefaultLayoutActionButtonText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Takes the link text read under mask 0xc01, despite the long local name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultFloatingLayoutLinkAction, viewStateChildDefaultLayoutLinkActionButtonTextViewStateChildDefaultLayoutActionButtonText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The boolean goes to the app's BindingConvertersKt.setVisibility converter, which
            // decides how it maps to a view visibility.
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.defaultFloatingLayoutLinkAction, viewStateChildIsLinkActionButtonVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultFloatingLayoutPrice, viewStateChildPrice);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The same flag is applied to both views, matching the single read under mask 0xc80.
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.defaultFloatingLayoutPrice, viewStateChildIsPriceVisible);
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.defaultFloatingPriceDuration, viewStateChildIsPriceVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Title visibility and title text are written under different masks, so a
            // visibility-only change leaves the text alone.
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.defaultFloatingLayoutTitle, viewStateChildIsDefaultLayoutTitleVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultFloatingLayoutTitle, viewStateChildDefaultLayoutTitle);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The duration text updates under 0xc04, independently of the price text under 0xc20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultFloatingPriceDuration, viewStateChildPriceDuration);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Hides or shows the container that holds the other bound views.
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.listingFloatingActionContainer, viewStateChildIsDefaultLayoutVisibleViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Guarantee image visibility comes from bit 0x2 through the same converter.
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.priceGuranteeImage, viewStateChildIsLeadGuaranteeImageVisiblePostletViewModelsLayoutsIsLegacyReleaseLayoutDefaultLayoutNewGetTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewStateChild.defaultLayoutLinkActionButtonText
        flag 1 (0x2L): viewStateChild.isLeadGuaranteeImageVisible
        flag 2 (0x4L): viewStateChild.priceDuration
        flag 3 (0x8L): viewStateChild.defaultLayoutActionButtonText
        flag 4 (0x10L): viewStateChild.isLinkActionButtonVisible
        flag 5 (0x20L): viewStateChild.price
        flag 6 (0x40L): viewStateChild.defaultLayoutTitle
        flag 7 (0x80L): viewStateChild.isPriceVisible
        flag 8 (0x100L): viewStateChild.isDefaultLayoutTitleVisible
        flag 9 (0x200L): viewStateChild.isDefaultLayoutVisible
        flag 10 (0x400L): viewStateChild
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
