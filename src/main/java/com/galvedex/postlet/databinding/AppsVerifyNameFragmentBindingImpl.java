/*
 * Binds the name form to a VerifyViewModel in both directions: the first, middle and last name
 * inputs and the SSN input each mirror an ObservableField<String> on the model. From model to
 * view, setViewModel and the field callbacks mark bits in mDirtyFlags. executeBindings then
 * re-reads only the marked fields into the inputs. From view to model, a text watcher installed on
 * each input during a full pass calls one of the four InverseBindingListener fields. That listener
 * copies the typed text back into the matching field when the model and the field exist.
 */
package com.galvedex.postlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;

public class AppsVerifyNameFragmentBindingImpl extends AppsVerifyNameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids map to slots 5 to 11, slots 1 to 4 hold the four
        // inputs found by binding tag, and slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.firstNameField, 6);
        sViewsWithIds.put(R.id.middleNameField, 7);
        sViewsWithIds.put(R.id.lastNameField, 8);
        sViewsWithIds.put(R.id.tvSSNHeading, 9);
        sViewsWithIds.put(R.id.ssnField, 10);
        sViewsWithIds.put(R.id.tvSSNDesc, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs after each edit of firstName once executeBindings has installed its watcher. Example:
     * typing the last letter of "Ann" reads "Ann" and stores it with firstName.set. The field then
     * notifies slot 1, onChangeViewModelFirstName sets 0x2, and the next pass calls setText with
     * "Ann". That changes nothing, because the adapter skips text that already matches, so the
     * echo does not loop. With no view model or no firstName field, the edit is not stored.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for lastName, whose field is watched in slot 0 and marks bit 0x1.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for middleName, which uses slot 3 and bit 0x8.
     */
    private InverseBindingListener middleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.middleName.get()
            //         is viewModel.middleName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(middleName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.middleName != null
            boolean viewModelMiddleNameJavaLangObjectNull = false;
            // viewModel.middleName
            androidx.databinding.ObservableField<java.lang.String> viewModelMiddleName = null;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMiddleName = viewModel.getMiddleName();

                viewModelMiddleNameJavaLangObjectNull = (viewModelMiddleName) != (null);
                if (viewModelMiddleNameJavaLangObjectNull) {

                    viewModelMiddleName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for ssn, which uses slot 2 and bit 0x4. The raw text is stored with no formatting
     * or checks here.
     */
    private InverseBindingListener ssnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ssn.get()
            //         is viewModel.ssn.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;
            // viewModel.ssn != null
            boolean viewModelSsnJavaLangObjectNull = false;
            // viewModel.ssn
            androidx.databinding.ObservableField<java.lang.String> viewModelSsn = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSsn = viewModel.getSsn();

                viewModelSsnJavaLangObjectNull = (viewModelSsn) != (null);
                if (viewModelSsnJavaLangObjectNull) {

                    viewModelSsn.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 lastName, 0x2 firstName, 0x4 ssn, 0x8 middleName, 0x10 view model
     * replaced, 0x20 full invalidation. It starts with every bit set until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public AppsVerifyNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold the root, four tagged inputs and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppsVerifyNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are one per view-model field, matching the cases of
        // onFieldChange. The inputs come from slots 1 to 4, and their layouts and headings come
        // from the id-mapped slots.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Captured tagged views have their binding tags cleared. setRootTag then attaches this
        // binding to root.
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleName.setTag(null);
        this.ssn.setTag(null);
        setRootTag(root);
        // The first pass at 0x20 both fills every input and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below and is the only bit that installs the watchers.
                // Watchers are therefore attached on the first pass and after each invalidateAll,
                // but not when only the view model changes.
                mDirtyFlags = 0x20L;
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
        // 6 is this layout's variable id for viewModel. Any other id returns false.
        if (6 == variableId) {
            setViewModel((com.galvedex.postlet.modules.verify.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvedex.postlet.modules.verify.VerifyViewModel ViewModel) {
        // 0x10 is part of all four field masks but not the watcher branch. A new view model
        // refreshes every input and moves the registrations. The existing watchers keep working
        // because the listeners read mViewModel at edit time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the order of the views on screen: 0 lastName, 1 firstName, 2
        // ssn, 3 middleName, as assigned by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSsn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMiddleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        // Only a whole-object notification (fieldId 0), which ObservableField.set sends, marks the
        // field. Returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsn(androidx.databinding.ObservableField<java.lang.String> ViewModelSsn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddleName(androidx.databinding.ObservableField<java.lang.String> ViewModelMiddleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so changes made while the views update
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvedex.postlet.modules.verify.VerifyViewModel viewModel = mViewModel;
        // Each value stays null when the view model or its field is missing, and is passed to
        // setText as null in that case.
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelFirstNameGet = null;
        java.lang.String viewModelSsnGet = null;
        java.lang.String viewModelMiddleNameGet = null;

        // 0x3f covers every bit. Example: a new view model gives 0x10, which matches 0x31, 0x32,
        // 0x34 and 0x38, so all four fields are re-read and re-registered. An edit to ssn alone
        // gives 0x4, and only the 0x34 branch runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.lastName
                androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                // Moves slot 0's listener to the current lastName field, or drops it when there is
                // none, so an old view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelLastName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    viewModelLastNameGet = viewModelLastName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.firstName
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateRegistration(1, viewModelFirstName);
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.get()
                    viewModelFirstNameGet = viewModelFirstName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.ssn
                androidx.databinding.ObservableField<java.lang.String> viewModelSsn = null;
                if (viewModel != null) {
                    viewModelSsn = viewModel.getSsn();
                }
                updateRegistration(2, viewModelSsn);
                if (viewModelSsn != null) {
                    // read viewModel.ssn.get()
                    viewModelSsnGet = viewModelSsn.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.middleName
                androidx.databinding.ObservableField<java.lang.String> viewModelMiddleName = null;
                if (viewModel != null) {
                    viewModelMiddleName = viewModel.getMiddleName();
                }
                updateRegistration(3, viewModelMiddleName);
                if (viewModelMiddleName != null) {
                    // read viewModel.middleName.get()
                    viewModelMiddleNameGet = viewModelMiddleName.get();
                }
            }
        }
        // Each setText runs only when its own field bit, the view-model bit or the full bit is
        // set. The adapter skips a view whose text already matches, so the write-back from an
        // inverse listener does not loop.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are set only on full passes. Each one forwards text changes to its inverse
            // listener; no before, on or after callbacks are supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, middleNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleName, viewModelMiddleNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssn, viewModelSsnGet);
        }
    }
}
