/*
 * Holds typed references to the views of the payment_request layout, so screen code can reach them
 * without repeated id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required view beneath the root in a fixed order and wraps two included
 * sub-layouts in their own binding objects. It then hands everything to the private constructor.
 * If any lookup fails, bind throws a NullPointerException that names the first missing id, so a
 * partly filled binding is never returned; getRoot gives back the ConstraintLayout at the top of
 * the tree.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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

public final class PaymentRequestBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot; bind casts it to
   * ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout amtPrq;

  /**
   * A binding object rather than a view: bind builds it from the included view found under
   * R.id.botbuts, so the views inside that include are reached through its fields.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botbuts;

  @NonNull
  public final MaterialTextView doINeedToPayInterest;

  @NonNull
  public final ImageView doINeedToPayInterestIv;

  @NonNull
  public final MaterialTextView doINeedToPayInterestWondering;

  @NonNull
  public final TextView firstPmnt;

  /**
   * Typed as FrameLayout whatever its name suggests; the fields typed as Spinner are
   * paymentTermEnds and whatforspinner.
   */
  @NonNull
  public final FrameLayout firstPmntSpinner;

  @NonNull
  public final MaterialTextView firstPmntTitle;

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

  @NonNull
  public final TextInputEditText monthlyRent;

  @NonNull
  public final TextInputLayout noteTenat;

  @NonNull
  public final TextInputEditText otherAmtNote;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final Spinner paymentTermEnds;

  @NonNull
  public final TextView paymntTrmEnds;

  @NonNull
  public final FrameLayout paymntTrmEndsSpinner;

  @NonNull
  public final MaterialTextView paymntTrmEndsTitle;

  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewRtf;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsIv;

  /**
   * Like botbuts, a nested binding built from the view found under R.id.stillw rather than the raw
   * view itself.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final TextView textcounter;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  @NonNull
  public final Spinner whatforspinner;

  @NonNull
  public final MaterialTextView ymbw1Ddf;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling
   * this; the constructor just stores each argument in its final field.
   */
  private PaymentRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout amtPrq,
      @NonNull BottomButtonsSaveAndContinueBinding botbuts,
      @NonNull MaterialTextView doINeedToPayInterest, @NonNull ImageView doINeedToPayInterestIv,
      @NonNull MaterialTextView doINeedToPayInterestWondering, @NonNull TextView firstPmnt,
      @NonNull FrameLayout firstPmntSpinner, @NonNull MaterialTextView firstPmntTitle,
      @NonNull ImageView howMuchCanIChargeIv,
      @NonNull MaterialTextView howMuchCanIChargeWondering,
      @NonNull MaterialTextView howMuchRequest, @NonNull MaterialTextView isLimit,
      @NonNull ImageView isLimitIv, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull TextInputEditText monthlyRent, @NonNull TextInputLayout noteTenat,
      @NonNull TextInputEditText otherAmtNote, @NonNull MaterialTextView pageTitle,
      @NonNull Spinner paymentTermEnds, @NonNull TextView paymntTrmEnds,
      @NonNull FrameLayout paymntTrmEndsSpinner, @NonNull MaterialTextView paymntTrmEndsTitle,
      @NonNull View shadowView0, @NonNull View shadowView1, @NonNull View shadowView2,
      @NonNull View shadowViewRtf, @NonNull LinearLayout still,
      @NonNull MaterialTextView stillQuests, @NonNull ImageView stillQuestsIv,
      @NonNull StillHaveQuestionsBinding stillw, @NonNull TextView textcounter,
      @NonNull MaterialTextView uMayBeWondering, @NonNull Spinner whatforspinner,
      @NonNull MaterialTextView ymbw1Ddf) {
    this.rootView = rootView;
    this.amtPrq = amtPrq;
    this.botbuts = botbuts;
    this.doINeedToPayInterest = doINeedToPayInterest;
    this.doINeedToPayInterestIv = doINeedToPayInterestIv;
    this.doINeedToPayInterestWondering = doINeedToPayInterestWondering;
    this.firstPmnt = firstPmnt;
    this.firstPmntSpinner = firstPmntSpinner;
    this.firstPmntTitle = firstPmntTitle;
    this.howMuchCanIChargeIv = howMuchCanIChargeIv;
    this.howMuchCanIChargeWondering = howMuchCanIChargeWondering;
    this.howMuchRequest = howMuchRequest;
    this.isLimit = isLimit;
    this.isLimitIv = isLimitIv;
    this.mainLayoutContainer = mainLayoutContainer;
    this.monthlyRent = monthlyRent;
    this.noteTenat = noteTenat;
    this.otherAmtNote = otherAmtNote;
    this.pageTitle = pageTitle;
    this.paymentTermEnds = paymentTermEnds;
    this.paymntTrmEnds = paymntTrmEnds;
    this.paymntTrmEndsSpinner = paymntTrmEndsSpinner;
    this.paymntTrmEndsTitle = paymntTrmEndsTitle;
    this.shadowView0 = shadowView0;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shadowViewRtf = shadowViewRtf;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsIv = stillQuestsIv;
    this.stillw = stillw;
    this.textcounter = textcounter;
    this.uMayBeWondering = uMayBeWondering;
    this.whatforspinner = whatforspinner;
    this.ymbw1Ddf = ymbw1Ddf;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no LayoutParams from a
   * container; use the three-argument overload when the view will be placed in a known parent.
   */
  @NonNull
  public static PaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the XML root's layout parameters can be resolved
   * against it, while attach is always false. That way the value returned is the layout root
   * rather than the parent, and attaching is done separately below. When attachToParent is true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static PaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static PaymentRequestBinding bind(@NonNull View rootView) {
    // Each id is written here just before its lookup. When a lookup returns null, the break leaves
    // id naming that exact view for the message below. Example: if every view from amt_prq through
    // is_limit is found but is_limit_iv is absent, id still holds R.id.is_limit_iv when the throw
    // is reached.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor call and lands
    // on the throw after the block, and only a pass in which all lookups succeed returns.
    missingId: {
      id = R.id.amt_prq;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic result is
      // cast to the declared type on assignment, so a view with this id but a different class
      // fails with ClassCastException instead of the missing-view message.
      TextInputLayout amtPrq = ViewBindings.findChildViewById(rootView, id);
      if (amtPrq == null) {
        break missingId;
      }

      id = R.id.botbuts;
      View botbuts = ViewBindings.findChildViewById(rootView, id);
      if (botbuts == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining
      // lookups run. The constructor receives this object, not the raw view.
      BottomButtonsSaveAndContinueBinding binding_botbuts = BottomButtonsSaveAndContinueBinding.bind(botbuts);

      id = R.id.do_i_need_to_pay_interest;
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

      id = R.id.firstPmnt;
      TextView firstPmnt = ViewBindings.findChildViewById(rootView, id);
      if (firstPmnt == null) {
        break missingId;
      }

      id = R.id.firstPmnt_spinner;
      FrameLayout firstPmntSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstPmntSpinner == null) {
        break missingId;
      }

      id = R.id.firstPmnt_title;
      MaterialTextView firstPmntTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPmntTitle == null) {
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

      id = R.id.monthlyRent;
      TextInputEditText monthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRent == null) {
        break missingId;
      }

      id = R.id.note_tenat;
      TextInputLayout noteTenat = ViewBindings.findChildViewById(rootView, id);
      if (noteTenat == null) {
        break missingId;
      }

      id = R.id.other_amt_note;
      TextInputEditText otherAmtNote = ViewBindings.findChildViewById(rootView, id);
      if (otherAmtNote == null) {
        break missingId;
      }

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.payment_term_ends;
      Spinner paymentTermEnds = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermEnds == null) {
        break missingId;
      }

      id = R.id.paymntTrmEnds;
      TextView paymntTrmEnds = ViewBindings.findChildViewById(rootView, id);
      if (paymntTrmEnds == null) {
        break missingId;
      }

      id = R.id.paymntTrmEnds_spinner;
      FrameLayout paymntTrmEndsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymntTrmEndsSpinner == null) {
        break missingId;
      }

      id = R.id.paymntTrmEnds_title;
      MaterialTextView paymntTrmEndsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymntTrmEndsTitle == null) {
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

      id = R.id.shadowView_rtf;
      View shadowViewRtf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewRtf == null) {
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
      // Same pattern as botbuts: the found view is wrapped at once and only the wrapper is kept.
      StillHaveQuestionsBinding binding_stillw = StillHaveQuestionsBinding.bind(stillw);

      id = R.id.textcounter;
      TextView textcounter = ViewBindings.findChildViewById(rootView, id);
      if (textcounter == null) {
        break missingId;
      }

      id = R.id.u_may_be_wondering;
      MaterialTextView uMayBeWondering = ViewBindings.findChildViewById(rootView, id);
      if (uMayBeWondering == null) {
        break missingId;
      }

      id = R.id.whatforspinner;
      Spinner whatforspinner = ViewBindings.findChildViewById(rootView, id);
      if (whatforspinner == null) {
        break missingId;
      }

      id = R.id.ymbw_1_ddf;
      MaterialTextView ymbw1Ddf = ViewBindings.findChildViewById(rootView, id);
      if (ymbw1Ddf == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all children have been found rather than up front.
      return new PaymentRequestBinding((ConstraintLayout) rootView, amtPrq, binding_botbuts,
          doINeedToPayInterest, doINeedToPayInterestIv, doINeedToPayInterestWondering, firstPmnt,
          firstPmntSpinner, firstPmntTitle, howMuchCanIChargeIv, howMuchCanIChargeWondering,
          howMuchRequest, isLimit, isLimitIv, mainLayoutContainer, monthlyRent, noteTenat,
          otherAmtNote, pageTitle, paymentTermEnds, paymntTrmEnds, paymntTrmEndsSpinner,
          paymntTrmEndsTitle, shadowView0, shadowView1, shadowView2, shadowViewRtf, still,
          stillQuests, stillQuestsIv, binding_stillw, textcounter, uMayBeWondering, whatforspinner,
          ymbw1Ddf);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message says which view was missing rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
