/*
 * Binds the views of the rp_security_deposit_fragment layout to typed fields, so callers reach
 * them without repeating id lookups. Both inflate overloads end in bind, or a caller can pass an
 * already inflated root to bind directly. bind looks up twenty-two child views by id in a fixed
 * order. Only when every one is found does it call the private constructor, which stores them in
 * final fields. If any lookup fails, no binding is made and a NullPointerException names the first
 * missing id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * every instance holds all of its views.
 */
public final class RpSecurityDepositFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to ConstraintLayout, so a root of
   * another type fails before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rpDepositAmountContainer;

  @NonNull
  public final MaterialButton rpDepositBackButton;

  @NonNull
  public final ConstraintLayout rpDepositButtonContainer;

  @NonNull
  public final Guideline rpDepositButtonGuideline;

  @NonNull
  public final ConstraintLayout rpDepositContainer;

  @NonNull
  public final RecyclerView rpDepositDetailList;

  @NonNull
  public final MaterialTextView rpDepositDisclaimer;

  @NonNull
  public final MaterialTextView rpDepositHeader;

  @NonNull
  public final MaterialButton rpDepositNextButton;

  @NonNull
  public final ConstraintLayout rpDepositRequireContainer;

  @NonNull
  public final MaterialTextView rpDepositRequireHeader;

  @NonNull
  public final RadioButton rpDepositRequireRadio;

  @NonNull
  public final ScrollView rpDepositScroll;

  @NonNull
  public final MaterialTextView rpDepositStep;

  @NonNull
  public final TextInputEditText rpDepositTextfield;

  @NonNull
  public final TextInputLayout rpDepositTextfieldLayout;

  @NonNull
  public final ConstraintLayout rpDepositWaiveContainer;

  @NonNull
  public final MaterialTextView rpDepositWaiveHeader;

  @NonNull
  public final MaterialTextView rpDepositWaiveJustification;

  @NonNull
  public final RadioButton rpDepositWaiveRadio;

  @NonNull
  public final MaterialTextView rpDepositWaiveReasoning;

  @NonNull
  public final MaterialTextView rpDepositWarning;

  /**
   * Argument order must match the call in bind. Many parameters share a type, so swapping two
   * MaterialTextView arguments would still compile but would put the wrong view in the wrong
   * field.
   */
  private RpSecurityDepositFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpDepositAmountContainer, @NonNull MaterialButton rpDepositBackButton,
      @NonNull ConstraintLayout rpDepositButtonContainer, @NonNull Guideline rpDepositButtonGuideline,
      @NonNull ConstraintLayout rpDepositContainer, @NonNull RecyclerView rpDepositDetailList,
      @NonNull MaterialTextView rpDepositDisclaimer, @NonNull MaterialTextView rpDepositHeader,
      @NonNull MaterialButton rpDepositNextButton,
      @NonNull ConstraintLayout rpDepositRequireContainer, @NonNull MaterialTextView rpDepositRequireHeader,
      @NonNull RadioButton rpDepositRequireRadio, @NonNull ScrollView rpDepositScroll,
      @NonNull MaterialTextView rpDepositStep, @NonNull TextInputEditText rpDepositTextfield,
      @NonNull TextInputLayout rpDepositTextfieldLayout,
      @NonNull ConstraintLayout rpDepositWaiveContainer, @NonNull MaterialTextView rpDepositWaiveHeader,
      @NonNull MaterialTextView rpDepositWaiveJustification, @NonNull RadioButton rpDepositWaiveRadio,
      @NonNull MaterialTextView rpDepositWaiveReasoning, @NonNull MaterialTextView rpDepositWarning) {
    this.rootView = rootView;
    this.rpDepositAmountContainer = rpDepositAmountContainer;
    this.rpDepositBackButton = rpDepositBackButton;
    this.rpDepositButtonContainer = rpDepositButtonContainer;
    this.rpDepositButtonGuideline = rpDepositButtonGuideline;
    this.rpDepositContainer = rpDepositContainer;
    this.rpDepositDetailList = rpDepositDetailList;
    this.rpDepositDisclaimer = rpDepositDisclaimer;
    this.rpDepositHeader = rpDepositHeader;
    this.rpDepositNextButton = rpDepositNextButton;
    this.rpDepositRequireContainer = rpDepositRequireContainer;
    this.rpDepositRequireHeader = rpDepositRequireHeader;
    this.rpDepositRequireRadio = rpDepositRequireRadio;
    this.rpDepositScroll = rpDepositScroll;
    this.rpDepositStep = rpDepositStep;
    this.rpDepositTextfield = rpDepositTextfield;
    this.rpDepositTextfieldLayout = rpDepositTextfieldLayout;
    this.rpDepositWaiveContainer = rpDepositWaiveContainer;
    this.rpDepositWaiveHeader = rpDepositWaiveHeader;
    this.rpDepositWaiveJustification = rpDepositWaiveJustification;
    this.rpDepositWaiveRadio = rpDepositWaiveRadio;
    this.rpDepositWaiveReasoning = rpDepositWaiveReasoning;
    this.rpDepositWarning = rpDepositWarning;
  }

  /**
   * Returns the view given to bind, already narrowed to ConstraintLayout, which meets the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpSecurityDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and is not attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpSecurityDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. Passing parent still lets the inflater build layout
    // params that suit it, and attaching by hand below means root is the inflated layout rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.rp_security_deposit_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids and builds a new binding on each call, with
   * nothing cached.
   */
  @NonNull
  public static RpSecurityDepositFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break carries that exact id to the error path
    // after the block; success leaves only through the return at the end.
    missingId: {
      id = R.id.rp_deposit_amount_container;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // The typed local adds a cast, so a view with this id but another class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout rpDepositAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositAmountContainer == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so if the back button and the warning are
      // both missing, the error names rp_deposit_back_button, which is checked second, and the
      // warning is never reached.
      id = R.id.rp_deposit_back_button;
      MaterialButton rpDepositBackButton = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositBackButton == null) {
        break missingId;
      }

      id = R.id.rp_deposit_button_container;
      ConstraintLayout rpDepositButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositButtonContainer == null) {
        break missingId;
      }

      id = R.id.rp_deposit_button_guideline;
      Guideline rpDepositButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositButtonGuideline == null) {
        break missingId;
      }

      id = R.id.rp_deposit_container;
      ConstraintLayout rpDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositContainer == null) {
        break missingId;
      }

      id = R.id.rp_deposit_detail_list;
      RecyclerView rpDepositDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositDetailList == null) {
        break missingId;
      }

      id = R.id.rp_deposit_disclaimer;
      MaterialTextView rpDepositDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_deposit_header;
      MaterialTextView rpDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositHeader == null) {
        break missingId;
      }

      id = R.id.rp_deposit_next_button;
      MaterialButton rpDepositNextButton = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositNextButton == null) {
        break missingId;
      }

      id = R.id.rp_deposit_require_container;
      ConstraintLayout rpDepositRequireContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositRequireContainer == null) {
        break missingId;
      }

      id = R.id.rp_deposit_require_header;
      MaterialTextView rpDepositRequireHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositRequireHeader == null) {
        break missingId;
      }

      id = R.id.rp_deposit_require_radio;
      RadioButton rpDepositRequireRadio = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositRequireRadio == null) {
        break missingId;
      }

      id = R.id.rp_deposit_scroll;
      ScrollView rpDepositScroll = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositScroll == null) {
        break missingId;
      }

      id = R.id.rp_deposit_step;
      MaterialTextView rpDepositStep = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositStep == null) {
        break missingId;
      }

      id = R.id.rp_deposit_textfield;
      TextInputEditText rpDepositTextfield = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositTextfield == null) {
        break missingId;
      }

      id = R.id.rp_deposit_textfield_layout;
      TextInputLayout rpDepositTextfieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositTextfieldLayout == null) {
        break missingId;
      }

      id = R.id.rp_deposit_waive_container;
      ConstraintLayout rpDepositWaiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositWaiveContainer == null) {
        break missingId;
      }

      id = R.id.rp_deposit_waive_header;
      MaterialTextView rpDepositWaiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositWaiveHeader == null) {
        break missingId;
      }

      id = R.id.rp_deposit_waive_justification;
      MaterialTextView rpDepositWaiveJustification = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositWaiveJustification == null) {
        break missingId;
      }

      id = R.id.rp_deposit_waive_radio;
      RadioButton rpDepositWaiveRadio = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositWaiveRadio == null) {
        break missingId;
      }

      id = R.id.rp_deposit_waive_reasoning;
      MaterialTextView rpDepositWaiveReasoning = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositWaiveReasoning == null) {
        break missingId;
      }

      id = R.id.rp_deposit_warning;
      MaterialTextView rpDepositWarning = ViewBindings.findChildViewById(rootView, id);
      if (rpDepositWarning == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast throws ClassCastException if
      // bind is given a view that is not a ConstraintLayout, such as a child instead of the root.
      return new RpSecurityDepositFragmentBinding((ConstraintLayout) rootView,
          rpDepositAmountContainer, rpDepositBackButton, rpDepositButtonContainer,
          rpDepositButtonGuideline, rpDepositContainer, rpDepositDetailList, rpDepositDisclaimer,
          rpDepositHeader, rpDepositNextButton, rpDepositRequireContainer, rpDepositRequireHeader,
          rpDepositRequireRadio, rpDepositScroll, rpDepositStep, rpDepositTextfield,
          rpDepositTextfieldLayout, rpDepositWaiveContainer, rpDepositWaiveHeader,
          rpDepositWaiveJustification, rpDepositWaiveRadio, rpDepositWaiveReasoning,
          rpDepositWarning);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.galvedex.postlet:id/rp_deposit_warning, so the message names the view. The local can
    // share the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
