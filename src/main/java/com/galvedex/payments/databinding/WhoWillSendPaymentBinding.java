/*
 * Holds typed references to the views of the who_will_send_payment layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order, wraps the two included
 * sub-layouts in their own bindings, and passes everything to the private constructor. If any id
 * is not found, bind stops at that id and throws, so an instance exists only once every field has
 * been filled. The root is kept privately and returned by getRoot.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class WhoWillSendPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree; it must be a ConstraintLayout because bind casts the view it was given
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of an included sub-layout, built by
   * BottomButtonsSaveAndContinueBinding.bind from the view found under
   * bottom_buttons_save_and_continue_wwsp.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding bottomButtonsSaveAndContinueWwsp;

  @NonNull
  public final ImageView chMk;

  @NonNull
  public final TextInputEditText eMail;

  @NonNull
  public final TextInputLayout emAil;

  @NonNull
  public final TextInputLayout fName;

  @NonNull
  public final TextInputEditText firstN;

  @NonNull
  public final TextInputLayout lName;

  @NonNull
  public final TextInputEditText lastN;

  @NonNull
  public final MaterialTextView limitQuestion;

  @NonNull
  public final ImageView limitQuestionIv;

  @NonNull
  public final MaterialTextView limitQuestionWondering;

  @NonNull
  public final ConstraintLayout linked;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final MaterialTextView otherCostsTitle;

  @NonNull
  public final MaterialTextView otherExample;

  @NonNull
  public final ImageView otherExampleIv;

  @NonNull
  public final MaterialTextView otherExampleWondering;

  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewWwsp;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsIvW;

  /**
   * Like the bottom buttons field, this is a nested binding wrapped around the view found under
   * the stillw id, not the view itself.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments unchanged and
   * does no checks of its own, relying on bind to have rejected every null.
   */
  private WhoWillSendPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding bottomButtonsSaveAndContinueWwsp,
      @NonNull ImageView chMk, @NonNull TextInputEditText eMail, @NonNull TextInputLayout emAil,
      @NonNull TextInputLayout fName, @NonNull TextInputEditText firstN,
      @NonNull TextInputLayout lName, @NonNull TextInputEditText lastN,
      @NonNull MaterialTextView limitQuestion, @NonNull ImageView limitQuestionIv,
      @NonNull MaterialTextView limitQuestionWondering, @NonNull ConstraintLayout linked,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull MaterialTextView otherCostsTitle,
      @NonNull MaterialTextView otherExample, @NonNull ImageView otherExampleIv,
      @NonNull MaterialTextView otherExampleWondering, @NonNull View shadowView0,
      @NonNull View shadowView2, @NonNull View shadowViewWwsp, @NonNull LinearLayout still,
      @NonNull MaterialTextView stillQuests, @NonNull ImageView stillQuestsIvW,
      @NonNull StillHaveQuestionsBinding stillw, @NonNull MaterialTextView uMayBeWondering) {
    this.rootView = rootView;
    this.bottomButtonsSaveAndContinueWwsp = bottomButtonsSaveAndContinueWwsp;
    this.chMk = chMk;
    this.eMail = eMail;
    this.emAil = emAil;
    this.fName = fName;
    this.firstN = firstN;
    this.lName = lName;
    this.lastN = lastN;
    this.limitQuestion = limitQuestion;
    this.limitQuestionIv = limitQuestionIv;
    this.limitQuestionWondering = limitQuestionWondering;
    this.linked = linked;
    this.mainLayoutContainer = mainLayoutContainer;
    this.otherCostsTitle = otherCostsTitle;
    this.otherExample = otherExample;
    this.otherExampleIv = otherExampleIv;
    this.otherExampleWondering = otherExampleWondering;
    this.shadowView0 = shadowView0;
    this.shadowView2 = shadowView2;
    this.shadowViewWwsp = shadowViewWwsp;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsIvW = stillQuestsIvW;
    this.stillw = stillw;
    this.uMayBeWondering = uMayBeWondering;
  }

  /**
   * Returns the same view that was passed to bind, which for either inflate overload is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not derived from
   * any container; the caller must add it to one later.
   */
  @NonNull
  public static WhoWillSendPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoWillSendPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return parent
    // rather than the inflated layout, and bind would then search the wrong tree; passing parent
    // still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.who_will_send_payment, parent, false);
    // Attachment is done by hand after inflation so that root stays the inflated view; this step
    // needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree of this layout, including one inflated elsewhere, not only one produced
   * by inflate.
   */
  @NonNull
  public static WhoWillSendPaymentBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that when a lookup fails it still holds the missing id, and
    // the code after the block can name it.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw at the
    // end; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.bottom_buttons_save_and_continue_wwsp;
      // findChildViewById searches the descendants of rootView, so the root itself never matches
      // an id here.
      View bottomButtonsSaveAndContinueWwsp = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsSaveAndContinueWwsp == null) {
        break missingId;
      }
      // The found view is wrapped in its sub-layout's binding at once, and the constructor
      // receives the wrapper rather than the view.
      BottomButtonsSaveAndContinueBinding binding_bottomButtonsSaveAndContinueWwsp = BottomButtonsSaveAndContinueBinding.bind(bottomButtonsSaveAndContinueWwsp);

      id = R.id.ch_mk;
      // The local's declared type sets the cast applied to the lookup result; if a different kind
      // of view sat under ch_mk, the assignment would fail with a ClassCastException rather than
      // yield null.
      ImageView chMk = ViewBindings.findChildViewById(rootView, id);
      if (chMk == null) {
        break missingId;
      }

      // Example: if ch_mk and the views before it exist but e_mail does not, this lookup returns
      // null and the block is left with id equal to R.id.e_mail, so the exception message carries
      // that id's resource name.
      id = R.id.e_mail;
      TextInputEditText eMail = ViewBindings.findChildViewById(rootView, id);
      if (eMail == null) {
        break missingId;
      }

      id = R.id.em_ail;
      TextInputLayout emAil = ViewBindings.findChildViewById(rootView, id);
      if (emAil == null) {
        break missingId;
      }

      id = R.id.f_name;
      TextInputLayout fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.first_n;
      TextInputEditText firstN = ViewBindings.findChildViewById(rootView, id);
      if (firstN == null) {
        break missingId;
      }

      id = R.id.l_name;
      TextInputLayout lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.last_n;
      TextInputEditText lastN = ViewBindings.findChildViewById(rootView, id);
      if (lastN == null) {
        break missingId;
      }

      id = R.id.limit_question;
      MaterialTextView limitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (limitQuestion == null) {
        break missingId;
      }

      id = R.id.limit_question_iv;
      ImageView limitQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (limitQuestionIv == null) {
        break missingId;
      }

      id = R.id.limit_question_wondering;
      MaterialTextView limitQuestionWondering = ViewBindings.findChildViewById(rootView, id);
      if (limitQuestionWondering == null) {
        break missingId;
      }

      id = R.id.linked;
      ConstraintLayout linked = ViewBindings.findChildViewById(rootView, id);
      if (linked == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.other_costs_title;
      MaterialTextView otherCostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsTitle == null) {
        break missingId;
      }

      id = R.id.other_example;
      MaterialTextView otherExample = ViewBindings.findChildViewById(rootView, id);
      if (otherExample == null) {
        break missingId;
      }

      id = R.id.other_example_iv;
      ImageView otherExampleIv = ViewBindings.findChildViewById(rootView, id);
      if (otherExampleIv == null) {
        break missingId;
      }

      id = R.id.other_example_wondering;
      MaterialTextView otherExampleWondering = ViewBindings.findChildViewById(rootView, id);
      if (otherExampleWondering == null) {
        break missingId;
      }

      // Declared as plain View, so any kind of view under shadowView0 is accepted, and only its
      // absence can fail this step.
      id = R.id.shadowView0;
      View shadowView0 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView0 == null) {
        break missingId;
      }

      id = R.id.shadowView2;
      View shadowView2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView2 == null) {
        break missingId;
      }

      id = R.id.shadowView_wwsp;
      View shadowViewWwsp = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewWwsp == null) {
        break missingId;
      }

      id = R.id.still;
      LinearLayout still = ViewBindings.findChildViewById(rootView, id);
      if (still == null) {
        break missingId;
      }

      id = R.id.still_quests;
      MaterialTextView stillQuests = ViewBindings.findChildViewById(rootView, id);
      if (stillQuests == null) {
        break missingId;
      }

      id = R.id.still_quests_iv_w;
      ImageView stillQuestsIvW = ViewBindings.findChildViewById(rootView, id);
      if (stillQuestsIvW == null) {
        break missingId;
      }

      id = R.id.stillw;
      View stillw = ViewBindings.findChildViewById(rootView, id);
      if (stillw == null) {
        break missingId;
      }
      StillHaveQuestionsBinding binding_stillw = StillHaveQuestionsBinding.bind(stillw);

      id = R.id.u_may_be_wondering;
      MaterialTextView uMayBeWondering = ViewBindings.findChildViewById(rootView, id);
      if (uMayBeWondering == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, but the cast still needs rootView to be a
      // ConstraintLayout; a root of another type fails here with a ClassCastException even though
      // all children were found.
      return new WhoWillSendPaymentBinding((ConstraintLayout) rootView,
          binding_bottomButtonsSaveAndContinueWwsp, chMk, eMail, emAil, fName, firstN, lName, lastN,
          limitQuestion, limitQuestionIv, limitQuestionWondering, linked, mainLayoutContainer,
          otherCostsTitle, otherExample, otherExampleIv, otherExampleWondering, shadowView0,
          shadowView2, shadowViewWwsp, still, stillQuests, stillQuestsIvW, binding_stillw,
          uMayBeWondering);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
