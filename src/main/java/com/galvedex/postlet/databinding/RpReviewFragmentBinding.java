/*
 * Binds the rp_review_fragment layout, rooted in a ConstraintLayout, to twelve typed fields: a
 * progress bar, an inline alert, six TextViews, a RecyclerView, two MaterialButtons and a
 * LinearLayout section. Inflation goes through inflate, which hands the inflated root to bind.
 * bind checks each required child in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. All fields are final, so the binding reflects the view tree only
 * as it was at bind time.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

/**
 * Each public field is non-null once constructed, because the private constructor is reached only
 * after bind has found every view.
 */
public final class RpReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final InlineAlertView protectionError;

  @NonNull
  public final TextView rgReviewNextPrompt;

  @NonNull
  public final RecyclerView rpReviewAgreeList;

  @NonNull
  public final MaterialButton rpReviewBack;

  @NonNull
  public final TextView rpReviewDepositJustification;

  @NonNull
  public final TextView rpReviewDepositValue;

  @NonNull
  public final TextView rpReviewDisclaimer;

  @NonNull
  public final TextView rpReviewFeeExplanation;

  @NonNull
  public final TextView rpReviewFeePrice;

  @NonNull
  public final MaterialButton rpReviewNext;

  @NonNull
  public final LinearLayout rpReviewNextSection;

  private RpReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress,
      @NonNull InlineAlertView protectionError,
      @NonNull TextView rgReviewNextPrompt,
      @NonNull RecyclerView rpReviewAgreeList,
      @NonNull MaterialButton rpReviewBack,
      @NonNull TextView rpReviewDepositJustification,
      @NonNull TextView rpReviewDepositValue,
      @NonNull TextView rpReviewDisclaimer,
      @NonNull TextView rpReviewFeeExplanation,
      @NonNull TextView rpReviewFeePrice,
      @NonNull MaterialButton rpReviewNext,
      @NonNull LinearLayout rpReviewNextSection) {
    this.rootView = rootView;
    this.progress = progress;
    this.protectionError = protectionError;
    this.rgReviewNextPrompt = rgReviewNextPrompt;
    this.rpReviewAgreeList = rpReviewAgreeList;
    this.rpReviewBack = rpReviewBack;
    this.rpReviewDepositJustification = rpReviewDepositJustification;
    this.rpReviewDepositValue = rpReviewDepositValue;
    this.rpReviewDisclaimer = rpReviewDisclaimer;
    this.rpReviewFeeExplanation = rpReviewFeeExplanation;
    this.rpReviewFeePrice = rpReviewFeePrice;
    this.rpReviewNext = rpReviewNext;
    this.rpReviewNextSection = rpReviewNextSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; adding
    // it to parent happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.rp_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id holds the id last tried, so
    // the message after this block names exactly that view. For example, if the progress, alert,
    // prompt and list views are present but the back button is not, the message names
    // rpReviewBack.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protectionError;
      InlineAlertView protectionError = ViewBindings.findChildViewById(rootView, id);
      if (protectionError == null) {
        break missingId;
      }

      id = R.id.rgReviewNextPrompt;
      TextView rgReviewNextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rgReviewNextPrompt == null) {
        break missingId;
      }

      id = R.id.rpReviewAgreeList;
      RecyclerView rpReviewAgreeList = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewAgreeList == null) {
        break missingId;
      }

      id = R.id.rpReviewBack;
      MaterialButton rpReviewBack = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewBack == null) {
        break missingId;
      }

      id = R.id.rpReviewDepositJustification;
      TextView rpReviewDepositJustification = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewDepositJustification == null) {
        break missingId;
      }

      id = R.id.rpReviewDepositValue;
      TextView rpReviewDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewDepositValue == null) {
        break missingId;
      }

      id = R.id.rpReviewDisclaimer;
      TextView rpReviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewDisclaimer == null) {
        break missingId;
      }

      id = R.id.rpReviewFeeExplanation;
      TextView rpReviewFeeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewFeeExplanation == null) {
        break missingId;
      }

      id = R.id.rpReviewFeePrice;
      TextView rpReviewFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewFeePrice == null) {
        break missingId;
      }

      id = R.id.rpReviewNext;
      MaterialButton rpReviewNext = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewNext == null) {
        break missingId;
      }

      id = R.id.rpReviewNextSection;
      LinearLayout rpReviewNextSection = ViewBindings.findChildViewById(rootView, id);
      if (rpReviewNextSection == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root passed in is not a ConstraintLayout, even
      // if every child was found.
      return new RpReviewFragmentBinding((ConstraintLayout) rootView,
          progress,
          protectionError,
          rgReviewNextPrompt,
          rpReviewAgreeList,
          rpReviewBack,
          rpReviewDepositJustification,
          rpReviewDepositValue,
          rpReviewDisclaimer,
          rpReviewFeeExplanation,
          rpReviewFeePrice,
          rpReviewNext,
          rpReviewNextSection);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
