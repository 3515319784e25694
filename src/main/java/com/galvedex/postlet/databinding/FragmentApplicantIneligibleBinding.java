/*
 * Holds typed references to the applicant ineligible layout, whose root is a ConstraintLayout.
 * Inflate overloads create the tree and pass it to bind, which resolves three children by id and
 * stops at the first one missing with an exception naming it. The container field is not looked up
 * but is the root itself, so rootView and rpIneligibleContainer always refer to the same object.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class FragmentApplicantIneligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Same object as the private root, exposed under its layout name.
   */
  @NonNull
  public final ConstraintLayout rpIneligibleContainer;

  @NonNull
  public final MaterialTextView rpIneligibleLegalDisclaimer;

  @NonNull
  public final MaterialButton rpIneligibleOkButton;

  private FragmentApplicantIneligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ConstraintLayout rpIneligibleContainer,
      @NonNull MaterialTextView rpIneligibleLegalDisclaimer,
      @NonNull MaterialButton rpIneligibleOkButton) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.rpIneligibleContainer = rpIneligibleContainer;
    this.rpIneligibleLegalDisclaimer = rpIneligibleLegalDisclaimer;
    this.rpIneligibleOkButton = rpIneligibleOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicantIneligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind requires;
    // attachment, if requested, is done just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_applicant_ineligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantIneligibleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If the divider is absent, id still names it when the break reaches the error below.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // No search or null check: the root is taken as the container, so a root of another type
      // fails here with ClassCastException rather than the missing-view message.
      ConstraintLayout rpIneligibleContainer = (ConstraintLayout) rootView;

      id = R.id.rp_ineligible_legal_disclaimer;
      MaterialTextView rpIneligibleLegalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpIneligibleLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_ineligible_ok_button;
      MaterialButton rpIneligibleOkButton = ViewBindings.findChildViewById(rootView, id);
      if (rpIneligibleOkButton == null) {
        break missingId;
      }

      return new FragmentApplicantIneligibleBinding((ConstraintLayout) rootView, dividerView,
          rpIneligibleContainer, rpIneligibleLegalDisclaimer, rpIneligibleOkButton);
    }
    // Turns the last assigned id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
