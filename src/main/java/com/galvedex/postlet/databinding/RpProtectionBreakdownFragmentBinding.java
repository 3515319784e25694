/*
 * Binds the rp_protection_breakdown_fragment layout through thirteen lookups in a fixed order. One
 * of them finds an included section, which is handed to RpResourceLayoutBinding and stored as that
 * nested binding rather than as a plain view. inflate creates the tree and passes its root to
 * bind, and bind builds the holder only when every lookup succeeds. A missing child at either
 * level ends the binding with a NullPointerException that names a resource id, and no partial
 * holder is produced.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpProtectionBreakdownFragmentBinding implements ViewBinding {
  /**
   * Root of this layout; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rpBreakdownButtonContainer;

  @NonNull
  public final Guideline rpBreakdownButtonGuideline;

  @NonNull
  public final MaterialTextView rpBreakdownCaption;

  @NonNull
  public final MaterialButton rpBreakdownContinue;

  @NonNull
  public final MaterialTextView rpBreakdownDescription;

  @NonNull
  public final MaterialTextView rpBreakdownDisclaimer;

  @NonNull
  public final RecyclerView rpBreakdownFeatureList;

  @NonNull
  public final MaterialTextView rpBreakdownHeader;

  @NonNull
  public final MaterialTextView rpBreakdownInsuranceBrand;

  @NonNull
  public final MaterialButton rpBreakdownNotNow;

  @NonNull
  public final ProgressBar rpBreakdownProgress;

  /**
   * Holds a nested binding rather than a View: its getRoot gives the view found under
   * rp_breakdown_resource, and its fields give that section's children.
   */
  @NonNull
  public final RpResourceLayoutBinding rpBreakdownResource;

  @NonNull
  public final ScrollView rpBreakdownScrollview;

  private RpProtectionBreakdownFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpBreakdownButtonContainer,
      @NonNull Guideline rpBreakdownButtonGuideline, @NonNull MaterialTextView rpBreakdownCaption,
      @NonNull MaterialButton rpBreakdownContinue,
      @NonNull MaterialTextView rpBreakdownDescription,
      @NonNull MaterialTextView rpBreakdownDisclaimer,
      @NonNull RecyclerView rpBreakdownFeatureList, @NonNull MaterialTextView rpBreakdownHeader,
      @NonNull MaterialTextView rpBreakdownInsuranceBrand, @NonNull MaterialButton rpBreakdownNotNow,
      @NonNull ProgressBar rpBreakdownProgress, @NonNull RpResourceLayoutBinding rpBreakdownResource,
      @NonNull ScrollView rpBreakdownScrollview) {
    this.rootView = rootView;
    this.rpBreakdownButtonContainer = rpBreakdownButtonContainer;
    this.rpBreakdownButtonGuideline = rpBreakdownButtonGuideline;
    this.rpBreakdownCaption = rpBreakdownCaption;
    this.rpBreakdownContinue = rpBreakdownContinue;
    this.rpBreakdownDescription = rpBreakdownDescription;
    this.rpBreakdownDisclaimer = rpBreakdownDisclaimer;
    this.rpBreakdownFeatureList = rpBreakdownFeatureList;
    this.rpBreakdownHeader = rpBreakdownHeader;
    this.rpBreakdownInsuranceBrand = rpBreakdownInsuranceBrand;
    this.rpBreakdownNotNow = rpBreakdownNotNow;
    this.rpBreakdownProgress = rpBreakdownProgress;
    this.rpBreakdownResource = rpBreakdownResource;
    this.rpBreakdownScrollview = rpBreakdownScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpProtectionBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpProtectionBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.rp_protection_breakdown_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpProtectionBreakdownFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first null, leaving id pointing at that
    // view's resource id.
    missingId: {
      id = R.id.rp_breakdown_button_container;
      ConstraintLayout rpBreakdownButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownButtonContainer == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_button_guideline;
      Guideline rpBreakdownButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownButtonGuideline == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_caption;
      MaterialTextView rpBreakdownCaption = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownCaption == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_continue;
      MaterialButton rpBreakdownContinue = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownContinue == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_description;
      MaterialTextView rpBreakdownDescription = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownDescription == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_disclaimer;
      MaterialTextView rpBreakdownDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_feature_list;
      RecyclerView rpBreakdownFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownFeatureList == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_header;
      MaterialTextView rpBreakdownHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownHeader == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_insurance_brand;
      MaterialTextView rpBreakdownInsuranceBrand = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownInsuranceBrand == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_not_now;
      MaterialButton rpBreakdownNotNow = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownNotNow == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_progress;
      ProgressBar rpBreakdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownProgress == null) {
        break missingId;
      }

      id = R.id.rp_breakdown_resource;
      // Looked up as a plain View because its children are resolved by the nested binder below,
      // not here.
      View rpBreakdownResource = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownResource == null) {
        break missingId;
      }
      // If the included section lacks one of its own children, the nested bind throws here with
      // that inner id, for example rp_resource_link_2 rather than rp_breakdown_resource, and later
      // lookups such as the scroll view are never reached. The nested root must also be a
      // ConstraintLayout or the nested cast fails.
      RpResourceLayoutBinding binding_rpBreakdownResource =
          RpResourceLayoutBinding.bind(rpBreakdownResource);

      id = R.id.rp_breakdown_scrollview;
      ScrollView rpBreakdownScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rpBreakdownScrollview == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw resource view, so callers reach the section's
      // children through rpBreakdownResource.
      return new RpProtectionBreakdownFragmentBinding((ConstraintLayout) rootView,
          rpBreakdownButtonContainer, rpBreakdownButtonGuideline, rpBreakdownCaption,
          rpBreakdownContinue, rpBreakdownDescription, rpBreakdownDisclaimer,
          rpBreakdownFeatureList, rpBreakdownHeader, rpBreakdownInsuranceBrand, rpBreakdownNotNow,
          rpBreakdownProgress, binding_rpBreakdownResource, rpBreakdownScrollview);
    }
    // Only reached after a break at this level; the resolved name, such as
    // package:id/rp_breakdown_feature_list, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
