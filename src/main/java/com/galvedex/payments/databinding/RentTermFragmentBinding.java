/*
 * Holds typed references to the views of the rent_term_fragment layout, so screen code can reach
 * them as fields instead of looking each one up. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * finds each required id under the root, wraps the two included sub-layouts in their own binding
 * classes, and builds the instance. The object holds nothing but these final references, so it is
 * only meaningful while the view tree it was bound to is in use. If a required view is absent,
 * bind throws instead of returning a partly filled binding.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind.
 */
public final class RentTermFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomButtonsSaveAndContinueBinding botbuts;

  @NonNull
  public final MaterialCheckBox chkNoEnd;

  @NonNull
  public final MaterialTextView doINeedToPayInterest;

  @NonNull
  public final ImageView doINeedToPayInterestIv;

  @NonNull
  public final MaterialTextView doINeedToPayInterestWondering;

  @NonNull
  public final Spinner firstFullPayment;

  @NonNull
  public final MaterialTextView firstPaymentRent;

  @NonNull
  public final TextView firstPmnt;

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
  public final TextView noMnthTomnth;

  @NonNull
  public final MaterialTextView onceTheySend;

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

  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  @NonNull
  public final MaterialTextView ymbw1Ddf;

  /**
   * Only stores its arguments; bind has already checked each one for null before calling, which is
   * what makes the NonNull markers hold.
   */
  private RentTermFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botbuts, @NonNull MaterialCheckBox chkNoEnd,
      @NonNull MaterialTextView doINeedToPayInterest, @NonNull ImageView doINeedToPayInterestIv,
      @NonNull MaterialTextView doINeedToPayInterestWondering, @NonNull Spinner firstFullPayment,
      @NonNull MaterialTextView firstPaymentRent, @NonNull TextView firstPmnt,
      @NonNull FrameLayout firstPmntSpinner, @NonNull MaterialTextView firstPmntTitle,
      @NonNull ImageView howMuchCanIChargeIv, @NonNull MaterialTextView howMuchCanIChargeWondering,
      @NonNull MaterialTextView howMuchRequest, @NonNull MaterialTextView isLimit,
      @NonNull ImageView isLimitIv, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull TextView noMnthTomnth, @NonNull MaterialTextView onceTheySend,
      @NonNull Spinner paymentTermEnds, @NonNull TextView paymntTrmEnds,
      @NonNull FrameLayout paymntTrmEndsSpinner, @NonNull MaterialTextView paymntTrmEndsTitle,
      @NonNull View shadowView0, @NonNull View shadowView1, @NonNull View shadowView2,
      @NonNull View shadowViewRtf, @NonNull LinearLayout still,
      @NonNull MaterialTextView stillQuests, @NonNull ImageView stillQuestsIv,
      @NonNull StillHaveQuestionsBinding stillw, @NonNull MaterialTextView uMayBeWondering,
      @NonNull MaterialTextView ymbw1Ddf) {
    this.rootView = rootView;
    this.botbuts = botbuts;
    this.chkNoEnd = chkNoEnd;
    this.doINeedToPayInterest = doINeedToPayInterest;
    this.doINeedToPayInterestIv = doINeedToPayInterestIv;
    this.doINeedToPayInterestWondering = doINeedToPayInterestWondering;
    this.firstFullPayment = firstFullPayment;
    this.firstPaymentRent = firstPaymentRent;
    this.firstPmnt = firstPmnt;
    this.firstPmntSpinner = firstPmntSpinner;
    this.firstPmntTitle = firstPmntTitle;
    this.howMuchCanIChargeIv = howMuchCanIChargeIv;
    this.howMuchCanIChargeWondering = howMuchCanIChargeWondering;
    this.howMuchRequest = howMuchRequest;
    this.isLimit = isLimit;
    this.isLimitIv = isLimitIv;
    this.mainLayoutContainer = mainLayoutContainer;
    this.noMnthTomnth = noMnthTomnth;
    this.onceTheySend = onceTheySend;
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
    this.uMayBeWondering = uMayBeWondering;
    this.ymbw1Ddf = ymbw1Ddf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every public view field refers to a view inside this tree.
    return rootView;
  }

  @NonNull
  public static RentTermFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes from the
    // XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentTermFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved, and attachment is forced
    // off, so the value returned is the inflated layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.rent_term_fragment, parent, false);
    // Attaching is done by hand instead; when attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout missing a required id fails with the
    // same error whichever entry point was used.
    return bind(root);
  }

  @NonNull
  public static RentTermFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Labelled block: a failed lookup breaks out of it, skipping the return, so control falls
    // through to the throw below with id still naming the view that was not found.
    missingId: {
      id = R.id.botbuts;
      View botbuts = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other lookups, this one nests the rest of the method inside the non-null
      // branch; a null result skips the branch and leaves the block with id equal to R.id.botbuts,
      // reaching the same throw.
      if (botbuts != null) {
        BottomButtonsSaveAndContinueBinding binding_botbuts = BottomButtonsSaveAndContinueBinding.bind(botbuts);
        // From here each lookup follows one pattern: set id, search, break on null. The order
        // decides which id the error reports. If both chk_no_end and is_limit are absent, only
        // chk_no_end is named, because the break happens there first.
        id = R.id.chk_no_end;
        // The generic lookup takes its type from the variable it is assigned to, so a view with
        // this id but a different class fails here with ClassCastException, not with the
        // missing-id error.
        MaterialCheckBox chkNoEnd = ViewBindings.findChildViewById(rootView, id);
        if (chkNoEnd == null) {
          break missingId;
        }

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

        id = R.id.first_full_payment;
        Spinner firstFullPayment = ViewBindings.findChildViewById(rootView, id);
        if (firstFullPayment == null) {
          break missingId;
        }

        id = R.id.first_payment_rent;
        MaterialTextView firstPaymentRent = ViewBindings.findChildViewById(rootView, id);
        if (firstPaymentRent == null) {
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

        // Searched from rootView like every other id, so views placed inside this scroll container
        // are still found by the same kind of lookup.
        id = R.id.mainLayoutContainer;
        NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (mainLayoutContainer == null) {
          break missingId;
        }

        id = R.id.no_mnth_tomnth;
        TextView noMnthTomnth = ViewBindings.findChildViewById(rootView, id);
        if (noMnthTomnth == null) {
          break missingId;
        }

        id = R.id.once_they_send;
        MaterialTextView onceTheySend = ViewBindings.findChildViewById(rootView, id);
        if (onceTheySend == null) {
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

        // Plain View references: only the id's presence is checked, and no subtype is required.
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
        // Fetched as a plain View because it is the root of an included layout;
        // StillHaveQuestionsBinding.bind then resolves its children.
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

        id = R.id.ymbw_1_ddf;
        MaterialTextView ymbw1Ddf = ViewBindings.findChildViewById(rootView, id);
        if (ymbw1Ddf == null) {
          break missingId;
        }

        // The cast needs the layout's top element to be a ConstraintLayout; any other root class
        // fails here with ClassCastException after all lookups have passed. Arguments are
        // positional, so their order must match the constructor's parameter list exactly.
        return new RentTermFragmentBinding((ConstraintLayout) rootView, binding_botbuts, chkNoEnd,
            doINeedToPayInterest, doINeedToPayInterestIv, doINeedToPayInterestWondering,
            firstFullPayment, firstPaymentRent, firstPmnt, firstPmntSpinner, firstPmntTitle,
            howMuchCanIChargeIv, howMuchCanIChargeWondering, howMuchRequest, isLimit, isLimitIv,
            mainLayoutContainer, noMnthTomnth, onceTheySend, paymentTermEnds, paymntTrmEnds,
            paymntTrmEndsSpinner, paymntTrmEndsTitle, shadowView0, shadowView1, shadowView2,
            shadowViewRtf, still, stillQuests, stillQuestsIv, binding_stillw, uMayBeWondering,
            ymbw1Ddf);
      }
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle it; it
    // reports a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
