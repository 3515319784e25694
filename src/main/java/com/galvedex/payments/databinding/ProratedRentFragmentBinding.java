/*
 * Binds the views of the prorated_rent_fragment layout to typed fields so callers can reach them
 * without their own id lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or from bind directly on a view that is already inflated. bind finds
 * each required child by id in a fixed order and wraps the two included sections in their own
 * binding classes. It throws NullPointerException naming the first id it cannot find. Every field
 * is final and set once, so an instance always holds the same views.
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

/**
 * Instances can only come from bind or inflate because the constructor is private, so every
 * instance has passed the missing-view checks.
 */
public final class ProratedRentFragmentBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so a layout whose root is not a ConstraintLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included buttons are reached through its own
   * fields.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsPrf;

  @NonNull
  public final MaterialTextView doINeedToPayInterest;

  @NonNull
  public final ImageView doINeedToPayInterestIv;

  @NonNull
  public final MaterialTextView doINeedToPayInterestWondering;

  @NonNull
  public final MaterialTextView howMuchCanICharge;

  @NonNull
  public final ImageView howMuchCanIChargeIv;

  @NonNull
  public final MaterialTextView howMuchCanIChargeWondering;

  @NonNull
  public final MaterialTextView howMuchRequest;

  @NonNull
  public final MaterialTextView isLimit;

  @NonNull
  public final ImageView isLimitIv;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  /**
   * noteForTen is the TextInputLayout and noteForTenant the TextInputEditText; they are found by
   * separate ids and must not be mixed up when reading the note text.
   */
  @NonNull
  public final TextInputLayout noteForTen;

  @NonNull
  public final TextInputEditText noteForTenant;

  /**
   * proRentAmount is the edit field and proRentAmt its TextInputLayout; the names differ only in
   * their endings.
   */
  @NonNull
  public final TextInputEditText proRentAmount;

  @NonNull
  public final TextInputLayout proRentAmt;

  @NonNull
  public final MaterialTextView proRentTitle;

  /**
   * These four are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewPrf;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsIv;

  /**
   * Like botButtonsPrf, this is the binding of an included layout, built from the view found under
   * the stillw id.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  /**
   * Several parameters share the type MaterialTextView or ImageView, so swapping two arguments in
   * bind would still compile but attach views to the wrong fields.
   */
  private ProratedRentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsPrf,
      @NonNull MaterialTextView doINeedToPayInterest, @NonNull ImageView doINeedToPayInterestIv,
      @NonNull MaterialTextView doINeedToPayInterestWondering,
      @NonNull MaterialTextView howMuchCanICharge, @NonNull ImageView howMuchCanIChargeIv,
      @NonNull MaterialTextView howMuchCanIChargeWondering,
      @NonNull MaterialTextView howMuchRequest, @NonNull MaterialTextView isLimit,
      @NonNull ImageView isLimitIv, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull TextInputLayout noteForTen, @NonNull TextInputEditText noteForTenant,
      @NonNull TextInputEditText proRentAmount, @NonNull TextInputLayout proRentAmt,
      @NonNull MaterialTextView proRentTitle, @NonNull View shadowView0,
      @NonNull View shadowView1, @NonNull View shadowView2, @NonNull View shadowViewPrf,
      @NonNull LinearLayout still, @NonNull MaterialTextView stillQuests,
      @NonNull ImageView stillQuestsIv, @NonNull StillHaveQuestionsBinding stillw,
      @NonNull MaterialTextView uMayBeWondering) {
    this.rootView = rootView;
    this.botButtonsPrf = botButtonsPrf;
    this.doINeedToPayInterest = doINeedToPayInterest;
    this.doINeedToPayInterestIv = doINeedToPayInterestIv;
    this.doINeedToPayInterestWondering = doINeedToPayInterestWondering;
    this.howMuchCanICharge = howMuchCanICharge;
    this.howMuchCanIChargeIv = howMuchCanIChargeIv;
    this.howMuchCanIChargeWondering = howMuchCanIChargeWondering;
    this.howMuchRequest = howMuchRequest;
    this.isLimit = isLimit;
    this.isLimitIv = isLimitIv;
    this.mainLayoutContainer = mainLayoutContainer;
    this.noteForTen = noteForTen;
    this.noteForTenant = noteForTenant;
    this.proRentAmount = proRentAmount;
    this.proRentAmt = proRentAmt;
    this.proRentTitle = proRentTitle;
    this.shadowView0 = shadowView0;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shadowViewPrf = shadowViewPrf;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsIv = stillQuestsIv;
    this.stillw = stillw;
    this.uMayBeWondering = uMayBeWondering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; this is the view to hand to the host as the content.
    return rootView;
  }

  @NonNull
  public static ProratedRentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProratedRentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // instead of the new root when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.prorated_rent_fragment, parent, false);
    // Attaching by hand keeps the root as the return value; passing true with a null parent fails
    // with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens here, so inflate throws the same missing-view exception as bind.
    return bind(root);
  }

  @NonNull
  public static ProratedRentFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that failed; for example, if is_limit is absent, id equals R.id.is_limit and the message
    // names that resource.
    missingId: {
      id = R.id.bot_buttons_prf;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is what the null checks rely on.
      View botButtonsPrf = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsPrf == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the included
      // layout, before the remaining outer lookups are reached.
      BottomButtonsSaveAndContinueBinding binding_botButtonsPrf = BottomButtonsSaveAndContinueBinding.bind(botButtonsPrf);

      id = R.id.do_i_need_to_pay_interest;
      // The result is assigned straight to the declared type, so a view under this id of another
      // class fails with ClassCastException, not the missing-view error.
      MaterialTextView doINeedToPayInterest = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterest == null) {
        break missingId;
      }

      id = R.id.do_i_need_to_pay_interest_iv;
      ImageView doINeedToPayInterestIv = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterestIv == null) {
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

      id = R.id.how_much_can_i_charge_iv;
      ImageView howMuchCanIChargeIv = ViewBindings.findChildViewById(rootView, id);
      if (howMuchCanIChargeIv == null) {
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

      id = R.id.is_limit_iv;
      ImageView isLimitIv = ViewBindings.findChildViewById(rootView, id);
      if (isLimitIv == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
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

      id = R.id.pro_rent_amount;
      TextInputEditText proRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (proRentAmount == null) {
        break missingId;
      }

      id = R.id.pro_rent_amt;
      TextInputLayout proRentAmt = ViewBindings.findChildViewById(rootView, id);
      if (proRentAmt == null) {
        break missingId;
      }

      id = R.id.pro_rent_title;
      MaterialTextView proRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (proRentTitle == null) {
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

      id = R.id.shadowView_prf;
      View shadowViewPrf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewPrf == null) {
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

      id = R.id.still_quests_iv;
      ImageView stillQuestsIv = ViewBindings.findChildViewById(rootView, id);
      if (stillQuestsIv == null) {
        break missingId;
      }

      id = R.id.stillw;
      View stillw = ViewBindings.findChildViewById(rootView, id);
      if (stillw == null) {
        break missingId;
      }
      // Bound as soon as the stillw view is found, so a fault inside that included layout is
      // reported ahead of a missing u_may_be_wondering.
      StillHaveQuestionsBinding binding_stillw = StillHaveQuestionsBinding.bind(stillw);

      id = R.id.u_may_be_wondering;
      MaterialTextView uMayBeWondering = ViewBindings.findChildViewById(rootView, id);
      if (uMayBeWondering == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view; the included sections are passed as
      // their bindings, not as the raw views.
      return new ProratedRentFragmentBinding((ConstraintLayout) rootView, binding_botButtonsPrf,
          doINeedToPayInterest, doINeedToPayInterestIv, doINeedToPayInterestWondering,
          howMuchCanICharge, howMuchCanIChargeIv, howMuchCanIChargeWondering, howMuchRequest,
          isLimit, isLimitIv, mainLayoutContainer, noteForTen, noteForTenant, proRentAmount,
          proRentAmt, proRentTitle, shadowView0, shadowView1, shadowView2, shadowViewPrf, still,
          stillQuests, stillQuestsIv, binding_stillw, uMayBeWondering);
    }
    // Turns the failing numeric id into its full resource name, so the message gives a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message starts with "Missing required view with ID:
    // ", so failures can be traced back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
