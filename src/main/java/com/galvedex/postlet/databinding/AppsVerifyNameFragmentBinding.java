/*
 * Declares the binding for the name-and-SSN verification form. It holds public references to the
 * first, middle and last name inputs, the SSN input, their layouts and the headings, plus a
 * bindable VerifyViewModel slot. The static inflate and bind methods create or attach an instance
 * for the apps_verify_name_fragment layout. The concrete subclass supplies setViewModel and moves
 * the values between the views and the model.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.verify.VerifyViewModel;

public abstract class AppsVerifyNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameField;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameField;

  @NonNull
  public final TextInputEditText middleName;

  @NonNull
  public final TextInputLayout middleNameField;

  @NonNull
  public final TextInputEditText ssn;

  @NonNull
  public final TextInputLayout ssnField;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSSNDesc;

  @NonNull
  public final TextView tvSSNHeading;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind. getViewModel returns it
   * as is, so it may be null.
   */
  @Bindable
  protected VerifyViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch. The subclass passes the view
   * arguments from its mapped bindings array in this order.
   */
  protected AppsVerifyNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstName, TextInputLayout firstNameField, TextInputEditText lastName,
      TextInputLayout lastNameField, TextInputEditText middleName, TextInputLayout middleNameField,
      TextInputEditText ssn, TextInputLayout ssnField, TextView tvHeading, TextView tvSSNDesc,
      TextView tvSSNHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.firstNameField = firstNameField;
    this.lastName = lastName;
    this.lastNameField = lastNameField;
    this.middleName = middleName;
    this.middleNameField = middleNameField;
    this.ssn = ssn;
    this.ssnField = ssnField;
    this.tvHeading = tvHeading;
    this.tvSSNDesc = tvSSNDesc;
    this.tvSSNHeading = tvSSNHeading;
  }

  /**
   * The implementation stores the view model, marks it dirty, notifies property listeners and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VerifyViewModel viewModel);

  @Nullable
  public VerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppsVerifyNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot has the usual LayoutInflater meaning, and
    // root may be null when the view is not being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsVerifyNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on apps_verify_name_fragment producing a binding of this type.
    return (AppsVerifyNameFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apps_verify_name_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppsVerifyNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsVerifyNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so a container's layout params are not
    // applied.
    return (AppsVerifyNameFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apps_verify_name_fragment, null, false, component);
  }

  @NonNull
  public static AppsVerifyNameFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsVerifyNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppsVerifyNameFragmentBinding)bind(component, view, R.layout.apps_verify_name_fragment);
  }
}
