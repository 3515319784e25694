/*
 * Declares the data-binding class for the default listing-actions layout, holding nine child views
 * and one bindable ListingActionsViewState. Subclasses supply setViewStateChild, which stores the
 * state that getViewStateChild returns. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal; overloads without a component pass DataBindingUtil's default
 * component. bind attaches a binding to a view that is already inflated.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.listing.ListingActionsViewState;

public abstract class ListingActionsDefaultLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final Button defaultFloatingBtnAction;

  @NonNull
  public final ConstraintLayout defaultFloatingBtnActionContainer;

  @NonNull
  public final TextView defaultFloatingLayoutLinkAction;

  @NonNull
  public final TextView defaultFloatingLayoutPrice;

  @NonNull
  public final MaterialTextView defaultFloatingLayoutTitle;

  @NonNull
  public final TextView defaultFloatingPriceDuration;

  @NonNull
  public final ProgressBar defaultFloatingProgressBar;

  @NonNull
  public final ConstraintLayout listingFloatingActionContainer;

  @NonNull
  public final ImageView priceGuranteeImage;

  @Bindable
  protected ListingActionsViewState mViewStateChild;

  /**
   * The _bindingComponent, _root and _localFieldCount values go straight to ViewDataBinding; the
   * rest become the public child fields, so each child is reachable with no id lookup.
   */
  protected ListingActionsDefaultLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button defaultFloatingBtnAction,
      ConstraintLayout defaultFloatingBtnActionContainer,
      TextView defaultFloatingLayoutLinkAction, TextView defaultFloatingLayoutPrice,
      MaterialTextView defaultFloatingLayoutTitle, TextView defaultFloatingPriceDuration,
      ProgressBar defaultFloatingProgressBar, ConstraintLayout listingFloatingActionContainer,
      ImageView priceGuranteeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultFloatingBtnAction = defaultFloatingBtnAction;
    this.defaultFloatingBtnActionContainer = defaultFloatingBtnActionContainer;
    this.defaultFloatingLayoutLinkAction = defaultFloatingLayoutLinkAction;
    this.defaultFloatingLayoutPrice = defaultFloatingLayoutPrice;
    this.defaultFloatingLayoutTitle = defaultFloatingLayoutTitle;
    this.defaultFloatingPriceDuration = defaultFloatingPriceDuration;
    this.defaultFloatingProgressBar = defaultFloatingProgressBar;
    this.listingFloatingActionContainer = listingFloatingActionContainer;
    this.priceGuranteeImage = priceGuranteeImage;
  }

  /**
   * Abstract here; the concrete binding stores the value and updates the bound views. A null
   * argument is allowed.
   */
  public abstract void setViewStateChild(@Nullable ListingActionsViewState viewStateChild);

  /**
   * Returns null until setViewStateChild has been called with a value.
   */
  @Nullable
  public ListingActionsViewState getViewStateChild() {
    return mViewStateChild;
  }

  @NonNull
  public static ListingActionsDefaultLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as DataBindingUtil's default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingActionsDefaultLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles inflating and attaching, so root and attachToRoot keep the meaning
    // they have in LayoutInflater.inflate.
    return ViewDataBinding.<ListingActionsDefaultLayoutNewBinding>inflateInternal(inflater, R.layout.listing_actions_default_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListingActionsDefaultLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingActionsDefaultLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a parent until the caller
    // adds it to one.
    return ViewDataBinding.<ListingActionsDefaultLayoutNewBinding>inflateInternal(inflater, R.layout.listing_actions_default_layout_new, null, false, component);
  }

  public static ListingActionsDefaultLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingActionsDefaultLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for the view; the cast assumes
    // the view was inflated from listing_actions_default_layout_new.
    return (ListingActionsDefaultLayoutNewBinding)bind(component, view, R.layout.listing_actions_default_layout_new);
  }
}
