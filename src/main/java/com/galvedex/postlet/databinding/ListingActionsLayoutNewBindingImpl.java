/*
 * Binds a ListingActionsViewState to a scroll-view layout of title, subtitle and description
 * texts, an action button and its container, two images, a radio group and an included default
 * layout. Each observable the state exposes is registered under a local id from 0 to 11, and a
 * change reported by one sets the bit with that index in mDirtyFlags; replacing the whole state
 * sets 0x1000 and invalidateAll sets 0x2000. executeBindings takes and clears those bits under the
 * instance lock, rereads only the observables whose masks match, writes the values into the views,
 * then hands the state to the included binding and runs it.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.listing.ListingActionsViewState;

/**
 * Besides the views held by the base class, it keeps the root ScrollView, the ConstraintLayout
 * that hosts the include, and the flag word that decides what each binding pass recomputes.
 */
public class ListingActionsLayoutNewBindingImpl extends ListingActionsLayoutNewBinding  {

    /**
     * Describes one include: inside the view at slot 1, the default layout fills slot 11 of the
     * 17-slot bindings array, which is why the private constructor casts slot 11 to
     * ListingActionsDefaultLayoutNewBinding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 and 12 through 16 of the bindings array, so mapBindings can place
     * those views by id; the slot numbers must match the indexes read in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 equals the slot count passed to mapBindings in the public constructor,
        // covering slots 0 through 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"listing_actions_default_layout_new"},
            new int[] {11},
            new int[] {R.layout.listing_actions_default_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363114, 10);
        sViewsWithIds.put(2131363607, 12);
        sViewsWithIds.put(2131364466, 13);
        sViewsWithIds.put(2131363606, 14);
        sViewsWithIds.put(2131364465, 15);
        sViewsWithIds.put(2131363170, 16);
    }
    /**
     * Slots 0 and 1 are stored here rather than in the base class; the code only clears their
     * tags.
     */
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListingActionsLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills one array of 17 slots, which the private
        // constructor then casts slot by slot to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListingActionsLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 given to the base is the number of local observable ids, matching cases 0 to 11
        // in onFieldChange and the ids passed to updateRegistration. Slot 10 is wrapped with
        // LeadGuaranteeBannerLayoutBinding.bind only when it is non-null, so the banner binding is
        // null when that view is not found.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.galvedex.postlet.databinding.ListingActionsDefaultLayoutNewBinding) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , bindings[10] != null ? LeadGuaranteeBannerLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only as markers for mapBindings to find the bound views; they are
        // cleared once each view is stored.
        this.btnAction.setTag(null);
        this.btnActionContainer.setTag(null);
        // Links the included binding to this one as its container; this must precede invalidateAll
        // below, which also invalidates defaultLayout.
        setContainedBinding(this.defaultLayout);
        this.imgCancel.setTag(null);
        this.imgListingAction.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioGroupDeactivate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass: mDirtyFlags starts as all ones, but invalidateAll overwrites
        // it with 0x2000, and that bit matches every mask tested in executeBindings, so every view
        // gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any bits already pending, which is harmless because 0x2000 alone
        // satisfies every mask; for example a pending title bit 0x400 is replaced, yet the title
        // still rebinds through the mask 0x3400.
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        // The included layout is invalidated as well, so both bindings recompute everything on the
        // next pass.
        defaultLayout.invalidateAll();
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x100, which no mask in executeBindings reads on its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside this lock because it keeps its own flags.
        if (defaultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id setViewState reports through
        // notifyPropertyChanged; any other id returns false and changes nothing. An object of
        // another type sent with id 7 makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewState((ListingActionsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(ListingActionsViewState ViewState) {
        // A null state is accepted; the next pass then passes false to every visibility setter and
        // null to every text setter.
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1000 lies in each per-property mask of the form 0x30NN, so a new state makes
            // the next pass reread all eleven observables and move every listener registration
            // onto the new objects.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that property 7 changed, before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so both bindings observe with one
        // lifecycle.
        defaultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under with updateRegistration; each
        // case routes it to the handler that sets the bit of the same index, so id 10, the title,
        // sets 0x400. Id 8 belongs to the included layout, and ids outside 0 to 11 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateIsImageConfirmationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateIsCloseImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewStateSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewStateIsDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewStateIsSubtitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewStateIsActionButtonContainerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewStateActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDefaultLayout((com.galvedex.postlet.databinding.ListingActionsDefaultLayoutNewBinding) object, fieldId);
            case 9 :
                return onChangeViewStateIsTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewStateIsDeactivateRadioGroupVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateIsImageConfirmationVisible(androidx.databinding.ObservableBoolean ViewStateIsImageConfirmationVisible, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report
        // from set; any other property id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in masks 0x3eff and 0x3001, so the next pass rereads
                    // just this flag and updates only imgListingAction's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsCloseImageVisible(androidx.databinding.ObservableBoolean ViewStateIsCloseImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives only imgCancel's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewStateSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives only tvSubTitle's text; that view's visibility uses bit 0x10.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsDescriptionVisible(androidx.databinding.ObservableBoolean ViewStateIsDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives tvDescription's visibility, apart from its text at bit 0x20.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsSubtitleVisible(androidx.databinding.ObservableBoolean ViewStateIsSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDescription(androidx.databinding.ObservableField<java.lang.String> ViewStateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsActionButtonContainerVisible(androidx.databinding.ObservableBoolean ViewStateIsActionButtonContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives only btnActionContainer's visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateActionButtonText(androidx.databinding.ObservableField<java.lang.String> ViewStateActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives only btnAction's text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultLayout(com.galvedex.postlet.databinding.ListingActionsDefaultLayoutNewBinding DefaultLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsTitleVisible(androidx.databinding.ObservableBoolean ViewStateIsTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 drives tvTitle's visibility, apart from its text at bit 0x400.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateTitle(androidx.databinding.ObservableField<java.lang.String> ViewStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsDeactivateRadioGroupVisible(androidx.databinding.ObservableBoolean ViewStateIsDeactivateRadioGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 drives only radioGroupDeactivate's visibility.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit that the next pass handles instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below uses the same state object even if setViewState runs
        // again meanwhile.
        com.galvedex.postlet.modules.listing.ListingActionsViewState viewState = mViewState;
        // These defaults reach the views whenever the state or one of its observables is null:
        // false for each visibility and null for each text.
        boolean viewStateIsImageConfirmationVisibleGet = false;
        boolean viewStateIsCloseImageVisibleGet = false;
        java.lang.String viewStateSubTitleGet = null;
        boolean viewStateIsDescriptionVisibleGet = false;
        boolean viewStateIsSubtitleVisibleGet = false;
        java.lang.String viewStateDescriptionGet = null;
        boolean viewStateIsActionButtonContainerVisibleGet = false;
        java.lang.String viewStateActionButtonTextGet = null;
        boolean viewStateIsTitleVisibleGet = false;
        java.lang.String viewStateTitleGet = null;
        boolean viewStateIsDeactivateRadioGroupVisibleGet = false;
        androidx.databinding.ObservableBoolean viewStateIsImageConfirmationVisible = null;
        androidx.databinding.ObservableBoolean viewStateIsCloseImageVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateSubTitle = null;
        androidx.databinding.ObservableBoolean viewStateIsDescriptionVisible = null;
        androidx.databinding.ObservableBoolean viewStateIsSubtitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateDescription = null;
        androidx.databinding.ObservableBoolean viewStateIsActionButtonContainerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateActionButtonText = null;
        androidx.databinding.ObservableBoolean viewStateIsTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateTitle = null;
        androidx.databinding.ObservableBoolean viewStateIsDeactivateRadioGroupVisible = null;

        // 0x3eff covers bits 0 to 7 and 9 to 13, so all reads are skipped when only bit 0x100 is
        // set; for flags 0x100, 0x100 & 0x3eff is 0 and every local keeps its default.
        if ((dirtyFlags & 0x3effL) != 0) {
                // Each mask joins one property bit with 0x3000, so the block runs when that
                // observable changed, when the state was replaced or after invalidateAll; for
                // flags 0x1000, 0x1000 & 0x3001 is nonzero, while for flags 0x400 it is zero.
                if ((dirtyFlags & 0x3001L) != 0) {
                        if (viewState != null) {
                            // read viewState.isImageConfirmationVisible
                            viewStateIsImageConfirmationVisible = viewState.isImageConfirmationVisible();
                        }
                        // Called even when the observable is null: updateRegistration then removes
                        // the listener from the previous observable under id 0, so an old state
                        // can no longer mark this binding dirty.
                        updateRegistration(0, viewStateIsImageConfirmationVisible);

                        // A null observable leaves the default false, so the image is bound as not
                        // visible.
                        if (viewStateIsImageConfirmationVisible != null) {
                            // read viewState.isImageConfirmationVisible.get()
                            viewStateIsImageConfirmationVisibleGet = viewStateIsImageConfirmationVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        if (viewState != null) {
                            // read viewState.isCloseImageVisible
                            viewStateIsCloseImageVisible = viewState.isCloseImageVisible();
                        }
                        updateRegistration(1, viewStateIsCloseImageVisible);

                        if (viewStateIsCloseImageVisible != null) {
                            // read viewState.isCloseImageVisible.get()
                            viewStateIsCloseImageVisibleGet = viewStateIsCloseImageVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        if (viewState != null) {
                            // read viewState.subTitle
                            viewStateSubTitle = viewState.getSubTitle();
                        }
                        updateRegistration(2, viewStateSubTitle);

                        if (viewStateSubTitle != null) {
                            // read viewState.subTitle.get()
                            viewStateSubTitleGet = viewStateSubTitle.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        if (viewState != null) {
                            // read viewState.isDescriptionVisible
                            viewStateIsDescriptionVisible = viewState.isDescriptionVisible();
                        }
                        updateRegistration(3, viewStateIsDescriptionVisible);

                        if (viewStateIsDescriptionVisible != null) {
                            // read viewState.isDescriptionVisible.get()
                            viewStateIsDescriptionVisibleGet = viewStateIsDescriptionVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        if (viewState != null) {
                            // read viewState.isSubtitleVisible
                            viewStateIsSubtitleVisible = viewState.isSubtitleVisible();
                        }
                        updateRegistration(4, viewStateIsSubtitleVisible);

                        if (viewStateIsSubtitleVisible != null) {
                            // read viewState.isSubtitleVisible.get()
                            viewStateIsSubtitleVisibleGet = viewStateIsSubtitleVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        if (viewState != null) {
                            // read viewState.description
                            viewStateDescription = viewState.getDescription();
                        }
                        updateRegistration(5, viewStateDescription);

                        if (viewStateDescription != null) {
                            // read viewState.description.get()
                            viewStateDescriptionGet = viewStateDescription.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewState != null) {
                            // read viewState.isActionButtonContainerVisible
                            viewStateIsActionButtonContainerVisible = viewState.isActionButtonContainerVisible();
                        }
                        updateRegistration(6, viewStateIsActionButtonContainerVisible);

                        if (viewStateIsActionButtonContainerVisible != null) {
                            // read viewState.isActionButtonContainerVisible.get()
                            viewStateIsActionButtonContainerVisibleGet = viewStateIsActionButtonContainerVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        if (viewState != null) {
                            // read viewState.actionButtonText
                            viewStateActionButtonText = viewState.getActionButtonText();
                        }
                        updateRegistration(7, viewStateActionButtonText);

                        if (viewStateActionButtonText != null) {
                            // read viewState.actionButtonText.get()
                            viewStateActionButtonTextGet = viewStateActionButtonText.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        if (viewState != null) {
                            // read viewState.isTitleVisible
                            viewStateIsTitleVisible = viewState.isTitleVisible();
                        }
                        // Local id 9 is used for the title visibility because id 8 is taken by the
                        // included layout in onFieldChange; ids here and the bits they set must
                        // stay in step.
                        updateRegistration(9, viewStateIsTitleVisible);

                        if (viewStateIsTitleVisible != null) {
                            // read viewState.isTitleVisible.get()
                            viewStateIsTitleVisibleGet = viewStateIsTitleVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        if (viewState != null) {
                            // read viewState.title
                            viewStateTitle = viewState.getTitle();
                        }
                        updateRegistration(10, viewStateTitle);

                        if (viewStateTitle != null) {
                            // read viewState.title.get()
                            viewStateTitleGet = viewStateTitle.get();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                        if (viewState != null) {
                            // read viewState.isDeactivateRadioGroupVisible
                            viewStateIsDeactivateRadioGroupVisible = viewState.isDeactivateRadioGroupVisible();
                        }
                        updateRegistration(11, viewStateIsDeactivateRadioGroupVisible);

                        if (viewStateIsDeactivateRadioGroupVisible != null) {
                            // read viewState.isDeactivateRadioGroupVisible.get()
                            viewStateIsDeactivateRadioGroupVisibleGet = viewStateIsDeactivateRadioGroupVisible.get();
                        }
                }
        }

        // Each write mask must equal the read mask above for the same value; otherwise a view
        // would receive the default null or false instead of the value just read. A title-only
        // change, 0x400, touches no other view.
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewStateActionButtonTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.btnActionContainer, viewStateIsActionButtonContainerVisibleGet);
        }
        // The included binding receives the state only on bits 0x1000 or 0x2000, not on
        // single-property changes, since bits 0x1 through 0x800 fall outside 0x3000.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.defaultLayout.setViewStateChild(viewState);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.imgCancel, viewStateIsCloseImageVisibleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.imgListingAction, viewStateIsImageConfirmationVisibleGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.radioGroupDeactivate, viewStateIsDeactivateRadioGroupVisibleGet);
        }
        // tvDescription takes visibility and text from separate bits, so changing its text does
        // not recompute whether it is shown.
        if ((dirtyFlags & 0x3008L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.tvDescription, viewStateIsDescriptionVisibleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewStateDescriptionGet);
        }
        // Likewise tvSubTitle's text uses 0x4 while its visibility below uses 0x10.
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewStateSubTitleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.tvSubTitle, viewStateIsSubtitleVisibleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.tvTitle, viewStateIsTitleVisibleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewStateTitleGet);
        }
        // Runs after setViewStateChild above, so the included layout binds against the new state
        // within this same pass.
        executeBindingsOn(defaultLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.isImageConfirmationVisible
        flag 1 (0x2L): viewState.isCloseImageVisible
        flag 2 (0x4L): viewState.subTitle
        flag 3 (0x8L): viewState.isDescriptionVisible
        flag 4 (0x10L): viewState.isSubtitleVisible
        flag 5 (0x20L): viewState.description
        flag 6 (0x40L): viewState.isActionButtonContainerVisible
        flag 7 (0x80L): viewState.actionButtonText
        flag 8 (0x100L): defaultLayout
        flag 9 (0x200L): viewState.isTitleVisible
        flag 10 (0x400L): viewState.title
        flag 11 (0x800L): viewState.isDeactivateRadioGroupVisible
        flag 12 (0x1000L): viewState
        flag 13 (0x2000L): null
    flag mapping end*/
}
