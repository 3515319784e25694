/*
 * Declares the data-binding holder for listing_fragment: the views with IDs, the binding of the
 * included actions layout, and one bindable variable of type ListingActionsViewState. Instances
 * come from the static inflate and bind methods, which go through ViewDataBinding with either the
 * default binding component or one supplied by the caller. The concrete subclass implements the
 * setter, which stores the state, marks it dirty and schedules a rebind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.listing.ListingActionsViewState;

public abstract class ListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final TextView legalTerms;

  /**
   * Holds the binding of an included layout rather than a view. The implementation registers it as
   * a contained binding, so its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final ListingActionsLayoutNewBinding listingActionsLayout;

  @NonNull
  public final ScrollView listingDataContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout termsContainer;

  /**
   * Backing field for the bindable property. The implementation's setter writes it and flags it
   * dirty so executeBindings forwards it to the actions layout.
   */
  @Bindable
  protected ListingActionsViewState mListingActionsViewState;

  protected ListingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayout contentFrame, TextView legalTerms,
      ListingActionsLayoutNewBinding listingActionsLayout, ScrollView listingDataContainer,
      View shadowView, LinearLayout termsContainer) {
    // _localFieldCount is how many observable local fields the base class tracks. The
    // implementation passes 1, for the included actions layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentFrame = contentFrame;
    this.legalTerms = legalTerms;
    this.listingActionsLayout = listingActionsLayout;
    this.listingDataContainer = listingDataContainer;
    this.shadowView = shadowView;
    this.termsContainer = termsContainer;
  }

  public abstract void setListingActionsViewState(
      @Nullable ListingActionsViewState listingActionsViewState);

  @Nullable
  public ListingActionsViewState getListingActionsViewState() {
    // Returns the last value given to the setter, or null if none has been set.
    return mListingActionsViewState;
  }

  @NonNull
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates listing_fragment and builds its binding. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ListingFragmentBinding>inflateInternal(inflater, R.layout.listing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListingFragmentBinding>inflateInternal(inflater, R.layout.listing_fragment, null, false, component);
  }

  public static ListingFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated listing_fragment. The layout ID passed on selects the
    // matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListingFragmentBinding)bind(component, view, R.layout.listing_fragment);
  }
}
