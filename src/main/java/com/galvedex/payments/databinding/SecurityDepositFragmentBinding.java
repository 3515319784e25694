/*
 * Wraps the security_deposit_fragment layout in an object whose final fields hold its views, so
 * callers reach each widget without repeated lookups. Both inflate overloads end in bind, which is
 * the single place the fields are filled. bind looks up each required ID under the root in a fixed
 * order and either builds the object or throws for the first ID it cannot find. Two entries,
 * bot_buttons_sdf and stillw, are not stored as views but passed to their own binding classes, so
 * the child views those classes require must also be present. An instance holds only these
 * references and none of them changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

/**
 * Every public field is non-null after construction, because bind returns only when each lookup
 * succeeded; each field's type must match the widget class declared in the layout for its typed
 * lookup to succeed.
 */
public final class SecurityDepositFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout;
   * bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; the views inside the bot_buttons_sdf element are
   * reached through that binding's own fields.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsSdf;

  @NonNull
  public final MaterialTextView doINeedToPayInterest;

  @NonNull
  public final ImageView doINeedToPayInterestSdf;

  @NonNull
  public final MaterialTextView doINeedToPayInterestWondering;

  @NonNull
  public final MaterialTextView howMuchCanICharge;

  @NonNull
  public final ImageView howMuchCanIChargeSdf;

  @NonNull
  public final MaterialTextView howMuchCanIChargeWondering;

  @NonNull
  public final MaterialTextView howMuchRequest;

  @NonNull
  public final MaterialTextView isLimit;

  @NonNull
  public final ImageView isLimitSdf;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final RecyclerView mandates;

  @NonNull
  public final TextInputLayout noteForTen;

  @NonNull
  public final TextInputEditText noteForTenant;

  @NonNull
  public final TextInputEditText secDepAmount;

  @NonNull
  public final TextInputLayout secDepAmt;

  @NonNull
  public final MaterialTextView securAmtTitle;

  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewSdf;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsSdf;

  /**
   * Nested binding built by StillHaveQuestionsBinding.bind, so the six IDs that class requires
   * must exist inside the stillw element.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself, relying on bind having found every one.
   */
  private SecurityDepositFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsSdf,
      @NonNull MaterialTextView doINeedToPayInterest, @NonNull ImageView doINeedToPayInterestSdf,
      @NonNull MaterialTextView doINeedToPayInterestWondering,
      @NonNull MaterialTextView howMuchCanICharge, @NonNull ImageView howMuchCanIChargeSdf,
      @NonNull MaterialTextView howMuchCanIChargeWondering,
      @NonNull MaterialTextView howMuchRequest, @NonNull MaterialTextView isLimit,
      @NonNull ImageView isLimitSdf, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull RecyclerView mandates, @NonNull TextInputLayout noteForTen,
      @NonNull TextInputEditText noteForTenant, @NonNull TextInputEditText secDepAmount,
      @NonNull TextInputLayout secDepAmt, @NonNull MaterialTextView securAmtTitle,
      @NonNull View shadowView0, @NonNull View shadowView1, @NonNull View shadowView2,
      @NonNull View shadowViewSdf, @NonNull LinearLayout still, @NonNull MaterialTextView stillQuests,
      @NonNull ImageView stillQuestsSdf, @NonNull StillHaveQuestionsBinding stillw,
      @NonNull MaterialTextView uMayBeWondering) {
    this.rootView = rootView;
    this.botButtonsSdf = botButtonsSdf;
    this.doINeedToPayInterest = doINeedToPayInterest;
    this.doINeedToPayInterestSdf = doINeedToPayInterestSdf;
    this.doINeedToPayInterestWondering = doINeedToPayInterestWondering;
    this.howMuchCanICharge = howMuchCanICharge;
    this.howMuchCanIChargeSdf = howMuchCanIChargeSdf;
    this.howMuchCanIChargeWondering = howMuchCanIChargeWondering;
    this.howMuchRequest = howMuchRequest;
    this.isLimit = isLimit;
    this.isLimitSdf = isLimitSdf;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mandates = mandates;
    this.noteForTen = noteForTen;
    this.noteForTenant = noteForTenant;
    this.secDepAmount = secDepAmount;
    this.secDepAmt = secDepAmt;
    this.securAmtTitle = securAmtTitle;
    this.shadowView0 = shadowView0;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shadowViewSdf = shadowViewSdf;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsSdf = stillQuestsSdf;
    this.stillw = stillw;
    this.uMayBeWondering = uMayBeWondering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout parameters from a parent
    // and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent is still passed so the root's layout parameters are created for that
    // parent's type.
    View root = inflater.inflate(R.layout.security_deposit_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, which requires a non-null parent whenever attachToParent
      // is true; with a null parent, addView is called on null and throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only once the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static SecurityDepositFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed; the only normal exit is the return at its end. Lookups run in
    // the order written, so when several views are missing only the first is reported, for example
    // is_limit ahead of mandates.
    missingId: {
      id = R.id.bot_buttons_sdf;
      // findChildViewById searches the views under rootView for this ID; a null result means the
      // layout lacks it.
      View botButtonsSdf = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsSdf == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw for a view missing inside it, before the
      // remaining IDs here are checked.
      BottomButtonsSaveAndContinueBinding binding_botButtonsSdf = BottomButtonsSaveAndContinueBinding.bind(botButtonsSdf);

      id = R.id.do_i_need_to_pay_interest;
      // The result is cast to the declared type on assignment, so a view with this ID but a
      // different widget class fails with ClassCastException rather than with the missing-view
      // error.
      MaterialTextView doINeedToPayInterest = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterest == null) {
        break missingId;
      }

      id = R.id.do_i_need_to_pay_interest_sdf;
      ImageView doINeedToPayInterestSdf = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterestSdf == null) {
        break missingId;
      }

      id = R.id.do_i_need_to_pay_interest_wondering;
      MaterialTextView doINeedToPayInterestWondering = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterestWondering == null) {
        break missingId;
      }

      id = R.id.how_much_can_i_charge;
      MaterialTextView howMuchCanICharge = ViewBindings.findChildViewById(rootView, id);
      if (howMuchCanICharge == null) {
        break missingId;
      }

      id = R.id.how_much_can_i_charge_sdf;
      ImageView howMuchCanIChargeSdf = ViewBindings.findChildViewById(rootView, id);
      if (howMuchCanIChargeSdf == null) {
        break missingId;
      }

      id = R.id.how_much_can_i_charge_wondering;
      MaterialTextView howMuchCanIChargeWondering = ViewBindings.findChildViewById(rootView, id);
      if (howMuchCanIChargeWondering == null) {
        break missingId;
      }

      id = R.id.how_much_request;
      MaterialTextView howMuchRequest = ViewBindings.findChildViewById(rootView, id);
      if (howMuchRequest == null) {
        break missingId;
      }

      id = R.id.is_limit;
      MaterialTextView isLimit = ViewBindings.findChildViewById(rootView, id);
      if (isLimit == null) {
        break missingId;
      }

      id = R.id.is_limit_sdf;
      ImageView isLimitSdf = ViewBindings.findChildViewById(rootView, id);
      if (isLimitSdf == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mandates;
      RecyclerView mandates = ViewBindings.findChildViewById(rootView, id);
      if (mandates == null) {
        break missingId;
      }

      id = R.id.noteForTen;
      TextInputLayout noteForTen = ViewBindings.findChildViewById(rootView, id);
      if (noteForTen == null) {
        break missingId;
      }

      id = R.id.note_for_tenant;
      TextInputEditText noteForTenant = ViewBindings.findChildViewById(rootView, id);
      if (noteForTenant == null) {
        break missingId;
      }

      id = R.id.sec_dep_amount;
      TextInputEditText secDepAmount = ViewBindings.findChildViewById(rootView, id);
      if (secDepAmount == null) {
        break missingId;
      }

      id = R.id.sec_dep_amt;
      TextInputLayout secDepAmt = ViewBindings.findChildViewById(rootView, id);
      if (secDepAmt == null) {
        break missingId;
      }

      id = R.id.secur_amt_title;
      MaterialTextView securAmtTitle = ViewBindings.findChildViewById(rootView, id);
      if (securAmtTitle == null) {
        break missingId;
      }

      id = R.id.shadowView0;
      View shadowView0 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView0 == null) {
        break missingId;
      }

      id = R.id.shadowView1;
      View shadowView1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView1 == null) {
        break missingId;
      }

      id = R.id.shadowView2;
      View shadowView2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView2 == null) {
        break missingId;
      }

      id = R.id.shadowView_sdf;
      View shadowViewSdf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewSdf == null) {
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

      id = R.id.still_quests_sdf;
      ImageView stillQuestsSdf = ViewBindings.findChildViewById(rootView, id);
      if (stillQuestsSdf == null) {
        break missingId;
      }

      id = R.id.stillw;
      // Looked up as a plain View because only StillHaveQuestionsBinding.bind uses it; that call
      // casts it to ConstraintLayout, so the element must be one.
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

      // The cast succeeds only if the view passed to bind is a ConstraintLayout; binding any other
      // view type throws ClassCastException here, after all lookups have passed.
      return new SecurityDepositFragmentBinding((ConstraintLayout) rootView, binding_botButtonsSdf,
          doINeedToPayInterest, doINeedToPayInterestSdf, doINeedToPayInterestWondering,
          howMuchCanICharge, howMuchCanIChargeSdf, howMuchCanIChargeWondering, howMuchRequest,
          isLimit, isLimitSdf, mainLayoutContainer, mandates, noteForTen, noteForTenant,
          secDepAmount, secDepAmt, securAmtTitle, shadowView0, shadowView1, shadowView2,
          shadowViewSdf, still, stillQuests, stillQuestsSdf, binding_stillw, uMayBeWondering);
    }
    // Converts the numeric ID left by the failing step into its resource name, of the form
    // package:id/name, so the message names the view, such as an entry ending in id/mandates.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to recover from a layout lacking a view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
