/*
 * Binds the get-started verification screen to an AppsVerifyStartViewState. Four ObservableBoolean
 * flags on that state decide whether the progress, start-content, terms and web-view containers
 * show, and the start flag also goes to an included bottom-section binding. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, re-reads just the marked observables, re-registers listeners on them and pushes the values
 * to the views. The included binding is invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this one.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.verify.AppsVerifyStartViewState;
import com.galvedex.postlet.util.BindingConvertersKt;

public class AppsVerifyGetStartedBindingImpl extends AppsVerifyGetStartedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has twenty slots in all. The view in slot 2 hosts the included
        // bottom-section layout, whose binding goes into slot 5 and is later handed to the
        // superclass as getStartedSection.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"primary_bottom_section"},
            new int[] {5},
            new int[] {com.galvedex.postlet.R.layout.primary_bottom_section});
        // Maps view ids to slots 6 to 19 so that mapBindings can find these views by id. Slots 0
        // to 4 hold views found by binding tag, plus the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.facebook.login.R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.getStartedIcon, 8);
        sViewsWithIds.put(R.id.tvGetStartedHeading, 9);
        sViewsWithIds.put(R.id.getStartedTitle, 10);
        sViewsWithIds.put(R.id.tvTermsHeading, 11);
        sViewsWithIds.put(R.id.tvTermsBody, 12);
        sViewsWithIds.put(R.id.termsList, 13);
        sViewsWithIds.put(R.id.shadow_view_1, 14);
        sViewsWithIds.put(R.id.allow_btn, 15);
        sViewsWithIds.put(R.id.dont_allow_btn, 16);
        sViewsWithIds.put(R.id.webView, 17);
        sViewsWithIds.put(R.id.shadow_view_2, 18);
        sViewsWithIds.put(2131362340, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Bits of pending work: 0x1 progress, 0x2 start content, 0x4 terms, 0x8 included section, 0x10
     * web view, 0x20 new view state, 0x40 full invalidation. It is read and written only under
     * synchronized(this). It starts with every bit set until the constructor's invalidateAll sets
     * it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public AppsVerifyGetStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-entry array by tag, include and
        // id. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AppsVerifyGetStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.galvedex.postlet.databinding.PrimaryBottomSectionBinding) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Captured tagged views have their binding tags cleared. setRootTag below then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.getStartedSection);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressLayout.setTag(null);
        this.termsLayout.setTag(null);
        this.webViewLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it the views would keep their layout defaults
        // until some state changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than ORing them. 0x40 is part of every mask in
                // executeBindings, so this one bit forces all four visibility reads.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well. requestRebind schedules executeBindings; it
        // does not run it now.
        getStartedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from the included section. If no bit is
            // set, the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (getStartedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is this layout's variable id for viewState, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (7 == variableId) {
            setViewState((AppsVerifyStartViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable AppsVerifyStartViewState ViewState) {
        // Bit 0x20 is part of all four masks, so a new state re-reads and re-registers every flag
        // on the next pass.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included section observes with the same lifecycle owner as this
        // binding.
        getStartedSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress, 1 start content, 2
        // terms, 4 web view, and 3 the included section. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateIsStartContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewStateIsTermsContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGetStartedSection((com.galvedex.postlet.databinding.PrimaryBottomSectionBinding) object, fieldId);
            case 4 :
                return onChangeViewStateIsWebViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateIsProgressVisible(androidx.databinding.ObservableBoolean ViewStateIsProgressVisible, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableBoolean.set sends. Any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsStartContentVisible(androidx.databinding.ObservableBoolean ViewStateIsStartContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsTermsContentVisible(androidx.databinding.ObservableBoolean ViewStateIsTermsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetStartedSection(com.galvedex.postlet.databinding.PrimaryBottomSectionBinding GetStartedSection, int fieldId) {
        // A change in the included section marks 0x8, which makes hasPendingBindings report work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsWebViewVisible(androidx.databinding.ObservableBoolean ViewStateIsWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All flags default to false. The views receive false whenever viewState or one of its
        // observables is null.
        boolean viewStateIsStartContentVisible = false;
        boolean viewStateIsTermsContentVisible = false;
        boolean viewStateIsWebViewVisible = false;
        AppsVerifyStartViewState viewState = mViewState;
        boolean viewStateIsProgressVisibleBoolean = false;

        // 0x77 is every bit except 0x8. Example: if only isTermsContentVisible toggled, dirtyFlags
        // is 0x4, only the 0x64 branch matches, and only termsLayout is touched. A new view state
        // gives 0x20, which matches 0x61, 0x62, 0x64 and 0x70 alike.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableBoolean viewStateIsProgressVisible = null;
                if (viewState != null) {
                    // read viewState.isProgressVisible()
                    viewStateIsProgressVisible = viewState.isProgressVisible();
                }
                // Moves slot 0's listener to the current observable and drops the old one. When
                // viewState is null, null is passed and the listener is simply dropped, so an old
                // state stops triggering rebinds.
                updateRegistration(0, viewStateIsProgressVisible);
                if (viewStateIsProgressVisible != null) {
                    // read ViewState.isProgressVisible.get()
                    viewStateIsProgressVisibleBoolean = viewStateIsProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableBoolean viewStateIsStartContentVisibleJavaLangObjectNullViewState = null;
                if (viewState != null) {
                    // read viewState.isStartContentVisible()
                    viewStateIsStartContentVisibleJavaLangObjectNullViewState = viewState.isStartContentVisible();
                }
                updateRegistration(1, viewStateIsStartContentVisibleJavaLangObjectNullViewState);
                if (viewStateIsStartContentVisibleJavaLangObjectNullViewState != null) {
                    // read ViewState.isStartContentVisible.get()
                    viewStateIsStartContentVisible = viewStateIsStartContentVisibleJavaLangObjectNullViewState.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableBoolean viewStateIsTermsContentVisibleJavaLangObjectNullViewState = null;
                if (viewState != null) {
                    // read viewState.isTermsContentVisible()
                    viewStateIsTermsContentVisibleJavaLangObjectNullViewState = viewState.isTermsContentVisible();
                }
                updateRegistration(2, viewStateIsTermsContentVisibleJavaLangObjectNullViewState);
                if (viewStateIsTermsContentVisibleJavaLangObjectNullViewState != null) {
                    // read ViewState.isTermsContentVisible.get()
                    viewStateIsTermsContentVisible = viewStateIsTermsContentVisibleJavaLangObjectNullViewState.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableBoolean viewStateIsWebViewVisibleJavaLangObjectNullViewState = null;
                if (viewState != null) {
                    // read viewState.isWebViewVisible()
                    viewStateIsWebViewVisibleJavaLangObjectNullViewState = viewState.isWebViewVisible();
                }
                updateRegistration(4, viewStateIsWebViewVisibleJavaLangObjectNullViewState);
                if (viewStateIsWebViewVisibleJavaLangObjectNullViewState != null) {
                    // read ViewState.isWebViewVisible.get()
                    viewStateIsWebViewVisible = viewStateIsWebViewVisibleJavaLangObjectNullViewState.get();
                }
            }
        }
        // The start-content flag drives both the included section's container and its host view,
        // so the two show and hide together.
        if ((dirtyFlags & 0x62L) != 0) {
            this.getStartedSection.setContainerVisibility(viewStateIsStartContentVisible);
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.mboundView2, viewStateIsStartContentVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.progressLayout, viewStateIsProgressVisibleBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.galvedex.postlet.util.BindingConvertersKt.setVisibility(this.termsLayout, viewStateIsTermsContentVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingConvertersKt.setVisibility(this.webViewLayout, viewStateIsWebViewVisible);
        }
        // Runs the included binding's pending bindings in this same pass, whatever bits were set
        // here.
        executeBindingsOn(getStartedSection);
    }
}
