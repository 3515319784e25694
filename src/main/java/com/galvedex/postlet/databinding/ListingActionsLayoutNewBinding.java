/*
 * Declares the binding type for the listing_actions_layout_new layout. It exposes each view as a
 * final field, plus two nested child bindings, and holds the bindable mViewState, which subclasses
 * set through setViewState. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated variants, which hand the layout id to
 * inflateInternal or bind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.listing.ListingActionsViewState;

public abstract class ListingActionsLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout btnActionContainer;

  /**
   * This is a child binding object, not a view; its views are reached through it, for example
   * defaultLayout.defaultFloatingBtnAction.
   */
  @NonNull
  public final ListingActionsDefaultLayoutNewBinding defaultLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgListingAction;

  /**
   * Another child binding, for the lead guarantee banner, with its own views and variables.
   */
  @NonNull
  public final LeadGuaranteeBannerLayoutBinding leadGuaranteeBannerBottomLayout;

  @NonNull
  public final ProgressBar listingActionsProgressBar;

  @NonNull
  public final RadioButton radioBtnDeactivateLater;

  @NonNull
  public final RadioButton radioBtnDeactivateNow;

  @NonNull
  public final RadioGroup radioGroupDeactivate;

  @NonNull
  public final TextView tvDeactivateLaterDesc;

  @NonNull
  public final TextView tvDeactivateNowDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewState; it is changed only through a subclass's setViewState, which is what
   * requests a rebind.
   */
  @Bindable
  protected ListingActionsViewState mViewState;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observable
   * slots. All other arguments are stored unchanged as the public view fields.
   */
  protected ListingActionsLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnAction, ConstraintLayout btnActionContainer,
                                           ListingActionsDefaultLayoutNewBinding defaultLayout, ImageView imgCancel,
                                           ImageView imgListingAction,
                                           LeadGuaranteeBannerLayoutBinding leadGuaranteeBannerBottomLayout,
                                           ProgressBar listingActionsProgressBar, RadioButton radioBtnDeactivateLater,
                                           RadioButton radioBtnDeactivateNow, RadioGroup radioGroupDeactivate,
                                           TextView tvDeactivateLaterDesc, TextView tvDeactivateNowDesc,
                                           TextView tvDescription, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActionContainer = btnActionContainer;
    this.defaultLayout = defaultLayout;
    this.imgCancel = imgCancel;
    this.imgListingAction = imgListingAction;
    this.leadGuaranteeBannerBottomLayout = leadGuaranteeBannerBottomLayout;
    this.listingActionsProgressBar = listingActionsProgressBar;
    this.radioBtnDeactivateLater = radioBtnDeactivateLater;
    this.radioBtnDeactivateNow = radioBtnDeactivateNow;
    this.radioGroupDeactivate = radioGroupDeactivate;
    this.tvDeactivateLaterDesc = tvDeactivateLaterDesc;
    this.tvDeactivateNowDesc = tvDeactivateNowDesc;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must store the state and request a rebind; setting mViewState directly would not
   * update the views.
   */
  public abstract void setViewState(@Nullable ListingActionsViewState viewState);

  @Nullable
  public ListingActionsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ListingActionsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingActionsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // to a parent.
    return ViewDataBinding.<ListingActionsLayoutNewBinding>inflateInternal(inflater, R.layout.listing_actions_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListingActionsLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingActionsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // No parent is given, so the view is inflated without layout parameters from a parent and is
    // not attached.
    return ViewDataBinding.<ListingActionsLayoutNewBinding>inflateInternal(inflater, R.layout.listing_actions_layout_new, null, false, component);
  }

  public static ListingActionsLayoutNewBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingActionsLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of listing_actions_layout_new for the cast to this type to
    // succeed.
    return (ListingActionsLayoutNewBinding)bind(component, view, R.layout.listing_actions_layout_new);
  }
}
