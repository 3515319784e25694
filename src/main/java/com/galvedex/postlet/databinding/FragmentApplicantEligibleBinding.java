/*
 * Declares the data-binding view holder for the applicant eligible layout, with one bindable
 * variable, containerVisibility, whose setter a concrete subclass supplies. The constructor
 * receives the base class arguments plus nine child references, one of them a nested binding for
 * the included bottom section, and stores them unchanged. Every inflate and bind overload funnels
 * into the data-binding library helpers with this class's layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public abstract class FragmentApplicantEligibleBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryBottomSectionBinding rpEligibleBottomSection;

  @NonNull
  public final ConstraintLayout rpEligibleContainer;

  @NonNull
  public final MaterialTextView rpEligibleDescBody;

  @NonNull
  public final MaterialTextView rpEligibleDescTitle;

  @NonNull
  public final ImageView rpEligibleEmailIcon;

  @NonNull
  public final MaterialTextView rpEligibleInviteMoveIn;

  @NonNull
  public final MaterialTextView rpEligibleInviteMoveInBody;

  @NonNull
  public final MaterialTextView rpEligibleLegalDisclaimer;

  @NonNull
  public final MaterialButton rpEligibleSendMsg;

  /**
   * Backing value of the bindable variable; it stays null until the setter runs, and
   * getContainerVisibility returns whatever was last stored.
   */
  @Bindable
  protected Boolean mContainerVisibility;

  protected FragmentApplicantEligibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryBottomSectionBinding rpEligibleBottomSection, ConstraintLayout rpEligibleContainer,
      MaterialTextView rpEligibleDescBody, MaterialTextView rpEligibleDescTitle,
      ImageView rpEligibleEmailIcon, MaterialTextView rpEligibleInviteMoveIn,
      MaterialTextView rpEligibleInviteMoveInBody, MaterialTextView rpEligibleLegalDisclaimer,
      MaterialButton rpEligibleSendMsg) {
    // The base class takes the component, the root view and the number of observed local fields,
    // which drive change tracking in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rpEligibleBottomSection = rpEligibleBottomSection;
    this.rpEligibleContainer = rpEligibleContainer;
    this.rpEligibleDescBody = rpEligibleDescBody;
    this.rpEligibleDescTitle = rpEligibleDescTitle;
    this.rpEligibleEmailIcon = rpEligibleEmailIcon;
    this.rpEligibleInviteMoveIn = rpEligibleInviteMoveIn;
    this.rpEligibleInviteMoveInBody = rpEligibleInviteMoveInBody;
    this.rpEligibleLegalDisclaimer = rpEligibleLegalDisclaimer;
    this.rpEligibleSendMsg = rpEligibleSendMsg;
  }

  /**
   * Implemented by the generated subclass, which stores the value, marks the binding dirty and
   * schedules a rebind rather than updating views at once.
   */
  public abstract void setContainerVisibility(@Nullable Boolean containerVisibility);

  @Nullable
  public Boolean getContainerVisibility() {
    return mContainerVisibility;
  }

  @NonNull
  public static FragmentApplicantEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the four-argument form it calls is deprecated only
    // as a public entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicantEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain ViewBinding classes, the parent and attach flag go straight to the library,
    // which handles attaching and returns the binding for the inflated layout.
    return ViewDataBinding.<FragmentApplicantEligibleBinding>inflateInternal(inflater, R.layout.fragment_applicant_eligible, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicantEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicantEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always creates a detached tree, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentApplicantEligibleBinding>inflateInternal(inflater, R.layout.fragment_applicant_eligible, null, false, component);
  }

  public static FragmentApplicantEligibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicantEligibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id and casts the result; the cast
    // fails if the view belongs to a different layout.
    return (FragmentApplicantEligibleBinding)bind(component, view, R.layout.fragment_applicant_eligible);
  }
}
