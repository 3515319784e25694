/*
 * Binds the views of the rp_tools_fragment layout to seventeen typed, non-null fields. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass it to bind. bind looks up
 * each required id in turn and builds the binding only when all of them are present. Otherwise it
 * reports the first missing id as a NullPointerException.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

/**
 * Instances come only from bind through the private constructor, so every field is set and refers
 * to a view inside getRoot()'s tree.
 */
public final class RpToolsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView rpToolsApplicationDesc;

  @NonNull
  public final ImageView rpToolsApplicationIcon;

  @NonNull
  public final MaterialButton rpToolsBackButton;

  @NonNull
  public final ConstraintLayout rpToolsButtonContainer;

  @NonNull
  public final Guideline rpToolsButtonGuideline;

  @NonNull
  public final CheckBox rpToolsCheckbox;

  @NonNull
  public final MaterialTextView rpToolsDisclaimer;

  @NonNull
  public final MaterialTextView rpToolsHeader;

  @NonNull
  public final MaterialTextView rpToolsLeasesDesc;

  @NonNull
  public final ImageView rpToolsLeasesIcon;

  @NonNull
  public final MaterialButton rpToolsNextButton;

  @NonNull
  public final MaterialTextView rpToolsPaymentsDesc;

  @NonNull
  public final ImageView rpToolsPaymentsIcon;

  @NonNull
  public final MaterialTextView rpToolsStep;

  @NonNull
  public final MaterialTextView rpToolsTitle;

  @NonNull
  public final MaterialTextView rpToolsUnderstand;

  @NonNull
  public final MaterialTextView rpToolsWhy;

  /**
   * Parameters follow the same order as the fields and the call in bind. Several share
   * MaterialTextView or ImageView, so a reordering would compile but bind views to the wrong
   * names.
   */
  private RpToolsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView rpToolsApplicationDesc, @NonNull ImageView rpToolsApplicationIcon,
      @NonNull MaterialButton rpToolsBackButton, @NonNull ConstraintLayout rpToolsButtonContainer,
      @NonNull Guideline rpToolsButtonGuideline, @NonNull CheckBox rpToolsCheckbox,
      @NonNull MaterialTextView rpToolsDisclaimer, @NonNull MaterialTextView rpToolsHeader,
      @NonNull MaterialTextView rpToolsLeasesDesc, @NonNull ImageView rpToolsLeasesIcon,
      @NonNull MaterialButton rpToolsNextButton, @NonNull MaterialTextView rpToolsPaymentsDesc,
      @NonNull ImageView rpToolsPaymentsIcon, @NonNull MaterialTextView rpToolsStep,
      @NonNull MaterialTextView rpToolsTitle, @NonNull MaterialTextView rpToolsUnderstand,
      @NonNull MaterialTextView rpToolsWhy) {
    this.rootView = rootView;
    this.rpToolsApplicationDesc = rpToolsApplicationDesc;
    this.rpToolsApplicationIcon = rpToolsApplicationIcon;
    this.rpToolsBackButton = rpToolsBackButton;
    this.rpToolsButtonContainer = rpToolsButtonContainer;
    this.rpToolsButtonGuideline = rpToolsButtonGuideline;
    this.rpToolsCheckbox = rpToolsCheckbox;
    this.rpToolsDisclaimer = rpToolsDisclaimer;
    this.rpToolsHeader = rpToolsHeader;
    this.rpToolsLeasesDesc = rpToolsLeasesDesc;
    this.rpToolsLeasesIcon = rpToolsLeasesIcon;
    this.rpToolsNextButton = rpToolsNextButton;
    this.rpToolsPaymentsDesc = rpToolsPaymentsDesc;
    this.rpToolsPaymentsIcon = rpToolsPaymentsIcon;
    this.rpToolsStep = rpToolsStep;
    this.rpToolsTitle = rpToolsTitle;
    this.rpToolsUnderstand = rpToolsUnderstand;
    this.rpToolsWhy = rpToolsWhy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as given to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static RpToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params; the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. parent still supplies layout params,
    // and the manual addView below keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.rp_tools_fragment, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RpToolsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so the break that follows a null result
    // hands the right id to the error code after the block.
    missingId: {
      id = R.id.rp_tools_application_desc;
      // Only descendants of rootView are searched, not rootView itself. A view found under this id
      // but of another class fails with ClassCastException from the typed assignment.
      MaterialTextView rpToolsApplicationDesc = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsApplicationDesc == null) {
        break missingId;
      }

      id = R.id.rp_tools_application_icon;
      ImageView rpToolsApplicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsApplicationIcon == null) {
        break missingId;
      }

      id = R.id.rp_tools_back_button;
      MaterialButton rpToolsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsBackButton == null) {
        break missingId;
      }

      id = R.id.rp_tools_button_container;
      ConstraintLayout rpToolsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsButtonContainer == null) {
        break missingId;
      }

      id = R.id.rp_tools_button_guideline;
      Guideline rpToolsButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsButtonGuideline == null) {
        break missingId;
      }

      // Required like every other view. A layout variant without the checkbox fails here, and the
      // views checked after it are never looked up.
      id = R.id.rp_tools_checkbox;
      CheckBox rpToolsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsCheckbox == null) {
        break missingId;
      }

      id = R.id.rp_tools_disclaimer;
      MaterialTextView rpToolsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_tools_header;
      MaterialTextView rpToolsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsHeader == null) {
        break missingId;
      }

      id = R.id.rp_tools_leases_desc;
      MaterialTextView rpToolsLeasesDesc = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsLeasesDesc == null) {
        break missingId;
      }

      id = R.id.rp_tools_leases_icon;
      ImageView rpToolsLeasesIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsLeasesIcon == null) {
        break missingId;
      }

      id = R.id.rp_tools_next_button;
      MaterialButton rpToolsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsNextButton == null) {
        break missingId;
      }

      id = R.id.rp_tools_payments_desc;
      MaterialTextView rpToolsPaymentsDesc = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsPaymentsDesc == null) {
        break missingId;
      }

      id = R.id.rp_tools_payments_icon;
      ImageView rpToolsPaymentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsPaymentsIcon == null) {
        break missingId;
      }

      id = R.id.rp_tools_step;
      MaterialTextView rpToolsStep = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsStep == null) {
        break missingId;
      }

      id = R.id.rp_tools_title;
      MaterialTextView rpToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsTitle == null) {
        break missingId;
      }

      id = R.id.rp_tools_understand;
      MaterialTextView rpToolsUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsUnderstand == null) {
        break missingId;
      }

      id = R.id.rp_tools_why;
      MaterialTextView rpToolsWhy = ViewBindings.findChildViewById(rootView, id);
      if (rpToolsWhy == null) {
        break missingId;
      }

      // Runs only when no lookup returned null. The cast requires the layout root to be a
      // ConstraintLayout.
      return new RpToolsFragmentBinding((ConstraintLayout) rootView, rpToolsApplicationDesc,
          rpToolsApplicationIcon, rpToolsBackButton, rpToolsButtonContainer,
          rpToolsButtonGuideline, rpToolsCheckbox, rpToolsDisclaimer, rpToolsHeader,
          rpToolsLeasesDesc, rpToolsLeasesIcon, rpToolsNextButton, rpToolsPaymentsDesc,
          rpToolsPaymentsIcon, rpToolsStep, rpToolsTitle, rpToolsUnderstand, rpToolsWhy);
    }
    // Turns the id into its resource name, such as com.galvedex.postlet:id/rp_tools_why, so the
    // message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Exits without a binding; callers see a NullPointerException that carries the missing id's
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
