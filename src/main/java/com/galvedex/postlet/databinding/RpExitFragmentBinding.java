/*
 * Wraps a layout that holds a header, two text views, a warning image and two buttons in a
 * container positioned by a guideline, exposing each as a typed final field. Control runs from
 * inflate through bind to the private constructor. bind looks up the eight child ids in order and
 * throws a NullPointerException naming the first one it cannot find. getRoot hands back the
 * ConstraintLayout that bind was given.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RpExitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rpExitButtonContainer;

  @NonNull
  public final Guideline rpExitButtonGuideline;

  @NonNull
  public final MaterialTextView rpExitHeader;

  @NonNull
  public final MaterialButton rpExitNegativeButton;

  @NonNull
  public final MaterialButton rpExitPositiveButton;

  @NonNull
  public final MaterialTextView rpExitTv1;

  @NonNull
  public final MaterialTextView rpExitTv2;

  @NonNull
  public final ImageView rpExitWarningIcon;

  /**
   * Private, so the only way to get an instance is bind, which has already checked all eight
   * views.
   */
  private RpExitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpExitButtonContainer, @NonNull Guideline rpExitButtonGuideline,
      @NonNull MaterialTextView rpExitHeader, @NonNull MaterialButton rpExitNegativeButton,
      @NonNull MaterialButton rpExitPositiveButton, @NonNull MaterialTextView rpExitTv1,
      @NonNull MaterialTextView rpExitTv2, @NonNull ImageView rpExitWarningIcon) {
    this.rootView = rootView;
    this.rpExitButtonContainer = rpExitButtonContainer;
    this.rpExitButtonGuideline = rpExitButtonGuideline;
    this.rpExitHeader = rpExitHeader;
    this.rpExitNegativeButton = rpExitNegativeButton;
    this.rpExitPositiveButton = rpExitPositiveButton;
    this.rpExitTv1 = rpExitTv1;
    this.rpExitTv2 = rpExitTv2;
    this.rpExitWarningIcon = rpExitWarningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpExitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is not attached and has no parent to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpExitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately kept out of inflate so the call returns the inflated view itself,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.rp_exit_fragment, parent, false);
    // Requires a non-null parent when true; the root is added to it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpExitFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id names the view that was missing. Example: if the second text view is absent,
    // six lookups pass, id is set to R.id.rp_exit_tv_2, and that name goes into the exception
    // message.
    missingId: {
      id = R.id.rp_exit_button_container;
      ConstraintLayout rpExitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpExitButtonContainer == null) {
        break missingId;
      }

      id = R.id.rp_exit_button_guideline;
      Guideline rpExitButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rpExitButtonGuideline == null) {
        break missingId;
      }

      id = R.id.rp_exit_header;
      MaterialTextView rpExitHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpExitHeader == null) {
        break missingId;
      }

      id = R.id.rp_exit_negative_button;
      MaterialButton rpExitNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (rpExitNegativeButton == null) {
        break missingId;
      }

      id = R.id.rp_exit_positive_button;
      MaterialButton rpExitPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (rpExitPositiveButton == null) {
        break missingId;
      }

      id = R.id.rp_exit_tv_1;
      MaterialTextView rpExitTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rpExitTv1 == null) {
        break missingId;
      }

      id = R.id.rp_exit_tv_2;
      MaterialTextView rpExitTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rpExitTv2 == null) {
        break missingId;
      }

      id = R.id.rp_exit_warning_icon;
      ImageView rpExitWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpExitWarningIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the root element of the layout has that type;
      // otherwise this line throws ClassCastException.
      return new RpExitFragmentBinding((ConstraintLayout) rootView, rpExitButtonContainer,
          rpExitButtonGuideline, rpExitHeader, rpExitNegativeButton, rpExitPositiveButton,
          rpExitTv1, rpExitTv2, rpExitWarningIcon);
    }
    // Reached only by breaking out of the block; getResourceName turns the id into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
