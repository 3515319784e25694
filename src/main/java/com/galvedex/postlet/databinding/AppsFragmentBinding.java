/*
 * Holds typed references to the views of the apps_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass it to bind. bind looks up
 * each required child ID in a fixed order and wraps the footer and intro sub-layouts in their own
 * binding objects. It builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent ID. All references are final and set once in the
 * private constructor, so a binding never changes which views it points at.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;
import com.galvedex.postlet.controller.auth.ZRMAuthView;

public final class AppsFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZRMAuthView applicationsZrmAuthView;

  @NonNull
  public final TextView appsAllowStatus;

  @NonNull
  public final TextView appsAllowStatusDesc;

  @NonNull
  public final ImageView appsEnableChevron;

  @NonNull
  public final TextView appsEnableLabel;

  /**
   * A binding object for the footer sub-layout, not a raw view, so the footer's own buttons and
   * dividers are reached through its fields.
   */
  @NonNull
  public final AppsFragmentFooterInfoBinding appsFragmentFooterContainer;

  /**
   * A binding object for the intro sub-layout, built the same way as the footer binding.
   */
  @NonNull
  public final AppsFragmentIntroScreenBinding appsIntroContainer;

  @NonNull
  public final NestedScrollView appsOverviewContainer;

  @NonNull
  public final ConstraintLayout brownOutContainer;

  @NonNull
  public final TextView brownOutMessage;

  @NonNull
  public final MaterialButton btnInvite;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout invitedApplicationContainer;

  @NonNull
  public final ConstraintLayout receivedApplicationContainer;

  @NonNull
  public final RecyclerView rvInvitedApplicants;

  @NonNull
  public final RecyclerView rvReceivedApplicants;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvApplicationReceived;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvInvitedApplicantsSectionHeading;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private AppsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZRMAuthView applicationsZrmAuthView, @NonNull TextView appsAllowStatus,
      @NonNull TextView appsAllowStatusDesc, @NonNull ImageView appsEnableChevron,
      @NonNull TextView appsEnableLabel,
      @NonNull AppsFragmentFooterInfoBinding appsFragmentFooterContainer,
      @NonNull AppsFragmentIntroScreenBinding appsIntroContainer,
      @NonNull NestedScrollView appsOverviewContainer,
      @NonNull ConstraintLayout brownOutContainer, @NonNull TextView brownOutMessage,
      @NonNull MaterialButton btnInvite, @NonNull View divider1,
      @NonNull ConstraintLayout invitedApplicationContainer,
      @NonNull ConstraintLayout receivedApplicationContainer,
      @NonNull RecyclerView rvInvitedApplicants, @NonNull RecyclerView rvReceivedApplicants,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvApplicationReceived,
      @NonNull TextView tvInviteDesc, @NonNull TextView tvInvitedApplicantsSectionHeading) {
    this.rootView = rootView;
    this.applicationsZrmAuthView = applicationsZrmAuthView;
    this.appsAllowStatus = appsAllowStatus;
    this.appsAllowStatusDesc = appsAllowStatusDesc;
    this.appsEnableChevron = appsEnableChevron;
    this.appsEnableLabel = appsEnableLabel;
    this.appsFragmentFooterContainer = appsFragmentFooterContainer;
    this.appsIntroContainer = appsIntroContainer;
    this.appsOverviewContainer = appsOverviewContainer;
    this.brownOutContainer = brownOutContainer;
    this.brownOutMessage = brownOutMessage;
    this.btnInvite = btnInvite;
    this.divider1 = divider1;
    this.invitedApplicationContainer = invitedApplicationContainer;
    this.receivedApplicationContainer = receivedApplicationContainer;
    this.rvInvitedApplicants = rvInvitedApplicants;
    this.rvReceivedApplicants = rvReceivedApplicants;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvApplicationReceived = tvApplicationReceived;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInvitedApplicantsSectionHeading = tvInvitedApplicantsSectionHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static AppsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.apps_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws while the view is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static AppsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applications_zrmAuthView;
      ZRMAuthView applicationsZrmAuthView = ViewBindings.findChildViewById(rootView, id);
      if (applicationsZrmAuthView == null) {
        break missingId;
      }

      id = R.id.appsAllowStatus;
      TextView appsAllowStatus = ViewBindings.findChildViewById(rootView, id);
      if (appsAllowStatus == null) {
        break missingId;
      }

      id = R.id.appsAllowStatusDesc;
      TextView appsAllowStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (appsAllowStatusDesc == null) {
        break missingId;
      }

      id = R.id.appsEnableChevron;
      ImageView appsEnableChevron = ViewBindings.findChildViewById(rootView, id);
      if (appsEnableChevron == null) {
        break missingId;
      }

      id = R.id.appsEnableLabel;
      TextView appsEnableLabel = ViewBindings.findChildViewById(rootView, id);
      if (appsEnableLabel == null) {
        break missingId;
      }

      id = R.id.apps_fragment_footer_container;
      View appsFragmentFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (appsFragmentFooterContainer == null) {
        break missingId;
      }
      // The footer is bound as soon as its container is found. If a view inside the footer is
      // missing, the exception comes from AppsFragmentFooterInfoBinding.bind and names the
      // footer's ID, before any later lookup here runs.
      AppsFragmentFooterInfoBinding binding_appsFragmentFooterContainer = AppsFragmentFooterInfoBinding.bind(appsFragmentFooterContainer);

      id = R.id.apps_intro_container;
      View appsIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (appsIntroContainer == null) {
        break missingId;
      }
      // The intro sub-layout is bound the same way; its bind searches only beneath
      // appsIntroContainer.
      AppsFragmentIntroScreenBinding binding_appsIntroContainer = AppsFragmentIntroScreenBinding.bind(appsIntroContainer);

      id = R.id.apps_overview_container;
      NestedScrollView appsOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (appsOverviewContainer == null) {
        break missingId;
      }

      id = R.id.brown_out_container;
      ConstraintLayout brownOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (brownOutContainer == null) {
        break missingId;
      }

      id = R.id.brown_out_message;
      TextView brownOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (brownOutMessage == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      MaterialButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The footer binding resolves its own divider1 separately, beneath the footer container;
      // this reference comes from the search under this binding's root.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.invitedApplicationContainer;
      ConstraintLayout invitedApplicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedApplicationContainer == null) {
        break missingId;
      }

      id = R.id.receivedApplicationContainer;
      ConstraintLayout receivedApplicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (receivedApplicationContainer == null) {
        break missingId;
      }

      id = R.id.rvInvitedApplicants;
      RecyclerView rvInvitedApplicants = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitedApplicants == null) {
        break missingId;
      }

      id = R.id.rvReceivedApplicants;
      RecyclerView rvReceivedApplicants = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivedApplicants == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvApplicationReceived;
      TextView tvApplicationReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationReceived == null) {
        break missingId;
      }

      id = R.id.tvInviteDesc;
      TextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tvInvitedApplicantsSectionHeading;
      TextView tvInvitedApplicantsSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedApplicantsSectionHeading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout, so a different root type throws ClassCastException here, after all
      // lookups have run.
      return new AppsFragmentBinding((ConstraintLayout) rootView, applicationsZrmAuthView,
          appsAllowStatus, appsAllowStatusDesc, appsEnableChevron, appsEnableLabel,
          binding_appsFragmentFooterContainer, binding_appsIntroContainer, appsOverviewContainer,
          brownOutContainer, brownOutMessage, btnInvite, divider1, invitedApplicationContainer,
          receivedApplicationContainer, rvInvitedApplicants, rvReceivedApplicants,
          shimmerViewContainer, tvApplicationReceived, tvInviteDesc, tvInvitedApplicantsSectionHeading);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing invite button yields a message ending in id/btnInvite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
