/*
 * Connects four text inputs (street, city, state and ZIP code) to a VerifyViewModel in both
 * directions. Text flows from the model's observable string fields into the views, and each view's
 * text watcher writes edits back into the same field. All pending work is kept as bits in
 * mDirtyFlags. setViewModel, the field-change callbacks and invalidateAll set those bits under the
 * object lock and request a rebind. executeBindings takes and clears the bits, then refreshes only
 * the views whose bits were set. The observable fields are registered under local ids 0 to 3, and
 * onFieldChange maps those ids back to the four fields.
 */
package com.galvedex.postlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.BR;
import com.galvedex.postlet.R;

public class AppsVerifyAddressFragmentBindingImpl extends AppsVerifyAddressFragmentBinding {

    /**
     * No included layouts are used, so mapBindings has nothing to expand; only the id table below
     * matters.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: the page description and four input
        // containers, stored at slots 5 to 9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rp_page_description, 5);
        sViewsWithIds.put(R.id.rp_address_city_container, 6);
        sViewsWithIds.put(R.id.rp_address_start_container, 7);
        sViewsWithIds.put(R.id.rp_address_street_container, 8);
        sViewsWithIds.put(R.id.rp_address_zip_code_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppsVerifyAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array. Slots 5 to 9 come from
        // sViewsWithIds, and the other slots hold the root and the tagged views this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppsVerifyAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may watch, matching the local ids
        // 0 to 3 used by updateRegistration and onFieldChange. Each slot is cast to the view type
        // the superclass expects.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags on the mapped views and the root before setRootTag records this binding
        // on the root view.
        this.city.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateAutoCompleteView.setTag(null);
        this.street.setTag(null);
        this.zipCode.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text watchers get attached and any model already
        // present is read.
        invalidateAll();
    }

    /**
     * Sets only flag 0x20, replacing whatever was pending, including the all-ones start value.
     * Every field mask in executeBindings includes 0x20, so the next pass rereads and re-registers
     * all four fields and reattaches the four text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidation until the executeBindings pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, the same id setViewModel announces. A non-VerifyViewModel
     * object fails the cast with ClassCastException, and any other id returns false with no state
     * change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.galvedex.postlet.modules.verify.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising flag 0x10, which every field mask includes, so swapping or
     * clearing the model rereads all four fields. The watchers need no reattaching because they
     * read mViewModel each time they fire.
     */
    @Override
    public void setViewModel(@Nullable com.galvedex.postlet.modules.verify.VerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The local ids follow updateRegistration in executeBindings: 0 is ZIP code, 1 state, 2 street
     * and 3 city. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStreet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which ObservableField.set raises, marks flag 0x1.
     * Other property ids are reported as unhandled.
     */
    private boolean onChangeViewModelZipCode(androidx.databinding.ObservableField<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the ZIP code handler, marking flag 0x2 for state.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x4 for street.
     */
    private boolean onChangeViewModelStreet(androidx.databinding.ObservableField<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x8 for city.
     */
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelZipCodeGet = null;
        java.lang.String ViewModelCityGet = null;
        java.lang.String ViewModelStreetGet = null;
        com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;
        java.lang.String viewModelStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStreet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;

        // 0x3f covers all six flags. Each inner mask is one field's own bit plus 0x10 (model) and
        // 0x20 (full refresh). For example, a city edit sets only 0x8, so only the 0x38 block runs
        // and only the city view is updated. setViewModel sets 0x10, so all four blocks run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.getZipCode();
                }
                // Registers the current field, or null when the model or field is missing, under
                // local id 0 so its later changes come back through onFieldChange. A null field
                // leaves the read value null, and the view is given null text.
                updateRegistration(0, viewModelZipCode);

                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.get()
                    ViewModelZipCodeGet = viewModelZipCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Same pattern as ZIP code, under local id 1.
                updateRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.street
                    viewModelStreet = viewModel.getStreet();
                }
                updateRegistration(2, viewModelStreet);

                if (viewModelStreet != null) {
                    // read viewModel.street.get()
                    ViewModelStreetGet = viewModelStreet.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateRegistration(3, viewModelCity);

                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    ViewModelCityGet = viewModelCity.get();
                }
            }
        }
        // Only fields whose bits were set are written. TextViewBindingAdapter.setText leaves a
        // view alone when its text already matches, so the echo of a user's own edit coming back
        // through the field does not rewrite the text.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, ViewModelCityGet);
        }
        // Watchers are attached only on a full refresh (0x20), meaning the first pass and any
        // later invalidateAll. Each gets just an after-change callback that runs the matching
        // inverse listener below.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateAutoCompleteView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeTextChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateAutoCompleteView, viewModelStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, ViewModelStreetGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, ViewModelZipCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zipCode
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.street
        flag 3 (0x8L): viewModel.city
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    private InverseBindingListener cityTextChangedListener = new InverseBindingListener() {
        // Copies the city view's current text into the model's city field, and drops the edit if
        // the model or that field is null. Setting the field marks flag 0x8, so the next pass
        // writes the same text back, which setText then skips.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety

            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city
            androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener stateTextChangedListener = new InverseBindingListener() {
        // Same flow as the city listener, from the state auto-complete view into the state field,
        // which marks flag 0x2.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateAutoCompleteView);
            // localize variables for thread safety

            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state
            androidx.databinding.ObservableField<java.lang.String> viewModelState = null;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener streetTextChangedListener = new InverseBindingListener() {
        // Same flow for the street view and street field, which marks flag 0x4.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(street);
            // localize variables for thread safety

            // viewModel.street != null
            boolean viewModelStreetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.street
            androidx.databinding.ObservableField<java.lang.String> viewModelStreet = null;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStreet = viewModel.getStreet();

                viewModelStreetJavaLangObjectNull = (viewModelStreet) != (null);
                if (viewModelStreetJavaLangObjectNull) {




                    viewModelStreet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener zipCodeTextChangedListener = new InverseBindingListener() {
        // Same flow for the ZIP code view and field, which marks flag 0x1.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCode);
            // localize variables for thread safety

            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipCode
            androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    viewModelZipCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
