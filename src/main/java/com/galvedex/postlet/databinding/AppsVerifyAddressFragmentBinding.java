/*
 * Data binding base for an address form. It exposes street, city, state and zip inputs, each
 * alongside its TextInputLayout wrapper, a heading TextView and a bindable VerifyViewModel. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Forms without a component argument use DataBindingUtil's
 * default component. The view model setter is abstract, so a concrete subclass decides how setting
 * it updates the views.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public abstract class AppsVerifyAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityField;

  /**
   * The state is entered through an AutoCompleteTextView rather than a TextInputEditText, and is
   * wrapped by stateField.
   */
  @NonNull
  public final AutoCompleteTextView stateAutoCompleteView;

  @NonNull
  public final TextInputLayout stateField;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetField;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeField;

  /**
   * Holds the last view model passed to the setter; it is null until one is set.
   */
  @Bindable
  protected VerifyViewModel mViewModel;

  /**
   * Only stores the view references, which the caller must supply in this order, already found in
   * the inflated tree.
   */
  protected AppsVerifyAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText city, TextInputLayout cityField,
      AutoCompleteTextView stateAutoCompleteView, TextInputLayout stateField,
      TextInputEditText street, TextInputLayout streetField, TextView tvHeading,
      TextInputEditText zipCode, TextInputLayout zipCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.cityField = cityField;
    this.stateAutoCompleteView = stateAutoCompleteView;
    this.stateField = stateField;
    this.street = street;
    this.streetField = streetField;
    this.tvHeading = tvHeading;
    this.zipCode = zipCode;
    this.zipCodeField = zipCodeField;
  }

  /**
   * Abstract so the subclass can record the model and schedule a rebind along with storing it.
   */
  public abstract void setViewModel(@Nullable VerifyViewModel viewModel);

  /**
   * Returns the stored model as it is, which is null before setViewModel is called.
   */
  @Nullable
  public VerifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot adds the result to root.
   */
  @NonNull
  public static AppsVerifyAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsVerifyAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build for this form.
    return ViewDataBinding.<AppsVerifyAddressFragmentBinding>inflateInternal(inflater, R.layout.apps_verify_address_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the form comes back detached.
   */
  @NonNull
  public static AppsVerifyAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsVerifyAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppsVerifyAddressFragmentBinding>inflateInternal(inflater, R.layout.apps_verify_address_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static AppsVerifyAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppsVerifyAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this binding type.
    return (AppsVerifyAddressFragmentBinding)bind(component, view, R.layout.apps_verify_address_fragment);
  }
}
