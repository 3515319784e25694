/*
 * Declares the data-binding base type for the message_loader_item layout and exposes its
 * ProgressBar; the data binding library supplies the concrete subclass when this layout is
 * inflated or bound. Every inflate and bind overload ends in ViewDataBinding's internals with
 * R.layout.message_loader_item. The overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.satellite.R;

public abstract class MessageLoaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses pass in the ProgressBar they have already located; this class does no lookup of its
   * own.
   */
  protected MessageLoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static MessageLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding, attaching the result
    // to parent only when attachToParent is true.
    return ViewDataBinding.<MessageLoaderItemBinding>inflateInternal(inflater, R.layout.message_loader_item, parent, attachToParent, component);
  }

  @NonNull
  public static MessageLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root is created detached.
    return ViewDataBinding.<MessageLoaderItemBinding>inflateInternal(inflater, R.layout.message_loader_item, null, false, component);
  }

  public static MessageLoaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLoaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this type.
    return (MessageLoaderItemBinding)bind(component, view, R.layout.message_loader_item);
  }
}
