/*
 * Turns one inflated layout into an object with a final field for each of eleven child views plus
 * the root, which include text views, two buttons, an image, a progress bar and a layout
 * guideline. Callers either inflate through one of the two inflate overloads or hand an existing
 * view to bind. Both paths converge on bind. bind resolves the ids one by one and builds the
 * binding only after all of them are found; otherwise it throws with the name of the first
 * unresolved id. The fields are final and set once, so the binding reflects the views present at
 * bind time.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpDropProtectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dropProtectionBody;

  @NonNull
  public final ConstraintLayout dropProtectionButtonContainer;

  /**
   * A Guideline is a layout helper, but it is looked up like the visible views and its absence
   * fails bind in the same way.
   */
  @NonNull
  public final Guideline dropProtectionButtonGuideLine;

  @NonNull
  public final MaterialTextView dropProtectionDisclaimer;

  @NonNull
  public final MaterialTextView dropProtectionDisclaimerBody;

  @NonNull
  public final MaterialTextView dropProtectionHeader;

  @NonNull
  public final ImageView dropProtectionIcon;

  @NonNull
  public final MaterialButton dropProtectionNoButton;

  @NonNull
  public final ProgressBar dropProtectionProgress;

  @NonNull
  public final MaterialButton dropProtectionYesButton;

  @NonNull
  public final MaterialTextView dropProtectionZis;

  /**
   * Only bind calls this, after confirming that each argument is non-null; the constructor just
   * assigns them.
   */
  private RpDropProtectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dropProtectionBody,
      @NonNull ConstraintLayout dropProtectionButtonContainer,
      @NonNull Guideline dropProtectionButtonGuideLine,
      @NonNull MaterialTextView dropProtectionDisclaimer,
      @NonNull MaterialTextView dropProtectionDisclaimerBody,
      @NonNull MaterialTextView dropProtectionHeader, @NonNull ImageView dropProtectionIcon,
      @NonNull MaterialButton dropProtectionNoButton, @NonNull ProgressBar dropProtectionProgress,
      @NonNull MaterialButton dropProtectionYesButton,
      @NonNull MaterialTextView dropProtectionZis) {
    this.rootView = rootView;
    this.dropProtectionBody = dropProtectionBody;
    this.dropProtectionButtonContainer = dropProtectionButtonContainer;
    this.dropProtectionButtonGuideLine = dropProtectionButtonGuideLine;
    this.dropProtectionDisclaimer = dropProtectionDisclaimer;
    this.dropProtectionDisclaimerBody = dropProtectionDisclaimerBody;
    this.dropProtectionHeader = dropProtectionHeader;
    this.dropProtectionIcon = dropProtectionIcon;
    this.dropProtectionNoButton = dropProtectionNoButton;
    this.dropProtectionProgress = dropProtectionProgress;
    this.dropProtectionYesButton = dropProtectionYesButton;
    this.dropProtectionZis = dropProtectionZis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpDropProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller gets a detached
    // root to add where it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpDropProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the new view
    // rather than the parent. The parent, if given, is still used for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.rp_drop_protection_fragment, parent, false);
    // A true flag with a null parent would have nothing to add the view to, so callers must supply
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpDropProtectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it holds the id that failed. Example: with
    // every view present except the disclaimer body, the first four lookups pass, the fifth sets
    // id to R.id.drop_protection_disclaimer_body and breaks, and the message names that id.
    missingId: {
      // The lookup order decides which id is reported when more than one view is absent; only the
      // first miss is reported.
      id = R.id.drop_protection_body;
      MaterialTextView dropProtectionBody = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionBody == null) {
        break missingId;
      }

      id = R.id.drop_protection_button_container;
      ConstraintLayout dropProtectionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionButtonContainer == null) {
        break missingId;
      }

      id = R.id.drop_protection_button_guideLine;
      Guideline dropProtectionButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionButtonGuideLine == null) {
        break missingId;
      }

      id = R.id.drop_protection_disclaimer;
      MaterialTextView dropProtectionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionDisclaimer == null) {
        break missingId;
      }

      id = R.id.drop_protection_disclaimer_body;
      MaterialTextView dropProtectionDisclaimerBody = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionDisclaimerBody == null) {
        break missingId;
      }

      id = R.id.drop_protection_header;
      MaterialTextView dropProtectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionHeader == null) {
        break missingId;
      }

      id = R.id.drop_protection_icon;
      ImageView dropProtectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionIcon == null) {
        break missingId;
      }

      id = R.id.drop_protection_no_button;
      MaterialButton dropProtectionNoButton = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionNoButton == null) {
        break missingId;
      }

      id = R.id.drop_protection_progress;
      ProgressBar dropProtectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionProgress == null) {
        break missingId;
      }

      id = R.id.drop_protection_yes_button;
      MaterialButton dropProtectionYesButton = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionYesButton == null) {
        break missingId;
      }

      id = R.id.drop_protection_zis;
      MaterialTextView dropProtectionZis = ViewBindings.findChildViewById(rootView, id);
      if (dropProtectionZis == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout's top element were another type, this
      // throws ClassCastException after all eleven lookups passed.
      return new RpDropProtectionFragmentBinding((ConstraintLayout) rootView, dropProtectionBody,
          dropProtectionButtonContainer, dropProtectionButtonGuideLine, dropProtectionDisclaimer,
          dropProtectionDisclaimerBody, dropProtectionHeader, dropProtectionIcon,
          dropProtectionNoButton, dropProtectionProgress, dropProtectionYesButton,
          dropProtectionZis);
    }
    // Only a break reaches this point; the numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partially built binding, so no caller sees a binding with some
    // fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
