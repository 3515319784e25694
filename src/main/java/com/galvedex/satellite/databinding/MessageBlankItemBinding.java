/*
 * Declares the typed data-binding class for the message_blank_item layout, while the concrete
 * behavior lives in a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.message_blank_item. Both bind overloads end in ViewDataBinding.bind with the same
 * layout id, which lets the library pick the binding created for that layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.satellite.R;

public abstract class MessageBlankItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected MessageBlankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MessageBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic call relies on the library returning a binding of this type for this layout id.
    return ViewDataBinding.<MessageBlankItemBinding>inflateInternal(inflater, R.layout.message_blank_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MessageBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument form with no parent and no attachment, so the root gets no
    // parent layout parameters.
    return ViewDataBinding.<MessageBlankItemBinding>inflateInternal(inflater, R.layout.message_blank_item, null, false, bindingComponent);
  }

  @NonNull
  public static MessageBlankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @NonNull
  @Deprecated
  public static MessageBlankItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for this view, and the result is
    // cast to this type.
    return (MessageBlankItemBinding)bind(bindingComponent, view, R.layout.message_blank_item);
  }
}
