/*
 * Declares the data-binding contract for the primary_bottom_section layout. It holds three view
 * references and one bindable Boolean, which a concrete subclass turns into the container's
 * visibility. Every static inflate and bind entry point routes through ViewDataBinding, which
 * chooses the concrete binding registered for that layout id, so callers get this abstract type
 * back. Callers inflate or bind first, then call setContainerVisibility, and read the value back
 * through the getter.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public abstract class PrimaryBottomSectionBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout primaryBottomSectionContainer;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Holds the last value passed to setContainerVisibility and stays null until then. The
   * implementation unboxes null as false, which hides the container.
   */
  @Bindable
  protected Boolean mContainerVisibility;

  protected PrimaryBottomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ConstraintLayout primaryBottomSectionContainer,
      MaterialButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.primaryBottomSectionContainer = primaryBottomSectionContainer;
    this.primaryButton = primaryButton;
  }

  /**
   * Implementations store the value and schedule a rebind; they do not touch the view directly.
   */
  public abstract void setContainerVisibility(@Nullable Boolean ContainerVisibility);

  @Nullable
  public Boolean getContainerVisibility() {
    return mContainerVisibility;
  }

  @NonNull
  public static PrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component that DataBindingUtil supplies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.primary_bottom_section and returns the binding for that
    // layout id. attachToRoot is passed through, so the view is added to root only when it is
    // true.
    return ViewDataBinding.<PrimaryBottomSectionBinding>inflateInternal(inflater, R.layout.primary_bottom_section, root, attachToRoot, component);
  }

  @NonNull
  public static PrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-derived layout params are applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<PrimaryBottomSectionBinding>inflateInternal(inflater, R.layout.primary_bottom_section, null, false, component);
  }

  @NonNull
  public static PrimaryBottomSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryBottomSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the layout id resolving to a
    // subclass of this type.
    return (PrimaryBottomSectionBinding)bind(component, view, R.layout.primary_bottom_section);
  }
}
