/*
 * Inflates or wraps the monthly_rent_fragment layout and exposes its ConstraintLayout root,
 * twenty-two child views and two nested bindings as public final fields. bind looks up twenty-four
 * ids one after another in a fixed order. For the ids bot_buttons_mrf and stillw, it passes the
 * found view to BottomButtonsSaveAndContinueBinding.bind or StillHaveQuestionsBinding.bind and
 * keeps the returned binding instead of the view. The two inflate overloads only produce a root
 * view and hand it to bind, and bind is the one place the private constructor is called, so every
 * instance has all fields set.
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

public final class MonthlyRentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding returned by BottomButtonsSaveAndContinueBinding.bind for the view with id
   * bot_buttons_mrf, not that view itself.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsMrf;

  @NonNull
  public final MaterialTextView doINeedToPayInterest;

  @NonNull
  public final ImageView doINeedToPayInterestIv;

  @NonNull
  public final MaterialTextView doINeedToPayInterestWondering;

  @NonNull
  public final MaterialTextView enterRentDesc;

  @NonNull
  public final MaterialTextView howMuchCanICharge;

  @NonNull
  public final ImageView howMuchCanIChargeIv;

  @NonNull
  public final MaterialTextView howMuchCanIChargeWondering;

  @NonNull
  public final MaterialTextView howMuchRent;

  @NonNull
  public final MaterialTextView howMuchRequest;

  @NonNull
  public final MaterialTextView isLimit;

  @NonNull
  public final ImageView isLimitIv;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final TextInputLayout mnthRent;

  @NonNull
  public final TextInputEditText monthlyRent;

  /**
   * shadowView0 to shadowView2 and shadowViewMrf are typed as plain View, so bind only checks that
   * a view with each id exists, whatever its class.
   */
  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewMrf;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsIv;

  /**
   * Like botButtonsMrf, this stores the nested binding produced by StillHaveQuestionsBinding.bind
   * from the view with id stillw.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  /**
   * Parameter order matches the order in which bind looks up the ids, with the two nested bindings
   * in the positions of their ids.
   */
  private MonthlyRentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsMrf,
      @NonNull MaterialTextView doINeedToPayInterest, @NonNull ImageView doINeedToPayInterestIv,
      @NonNull MaterialTextView doINeedToPayInterestWondering,
      @NonNull MaterialTextView enterRentDesc, @NonNull MaterialTextView howMuchCanICharge,
      @NonNull ImageView howMuchCanIChargeIv,
      @NonNull MaterialTextView howMuchCanIChargeWondering, @NonNull MaterialTextView howMuchRent,
      @NonNull MaterialTextView howMuchRequest, @NonNull MaterialTextView isLimit,
      @NonNull ImageView isLimitIv, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull TextInputLayout mnthRent, @NonNull TextInputEditText monthlyRent,
      @NonNull View shadowView0, @NonNull View shadowView1, @NonNull View shadowView2,
      @NonNull View shadowViewMrf, @NonNull LinearLayout still,
      @NonNull MaterialTextView stillQuests, @NonNull ImageView stillQuestsIv,
      @NonNull StillHaveQuestionsBinding stillw, @NonNull MaterialTextView uMayBeWondering) {
    // Every reference is stored as given; the binding neither copies nor modifies the views.
    this.rootView = rootView;
    this.botButtonsMrf = botButtonsMrf;
    this.doINeedToPayInterest = doINeedToPayInterest;
    this.doINeedToPayInterestIv = doINeedToPayInterestIv;
    this.doINeedToPayInterestWondering = doINeedToPayInterestWondering;
    this.enterRentDesc = enterRentDesc;
    this.howMuchCanICharge = howMuchCanICharge;
    this.howMuchCanIChargeIv = howMuchCanIChargeIv;
    this.howMuchCanIChargeWondering = howMuchCanIChargeWondering;
    this.howMuchRent = howMuchRent;
    this.howMuchRequest = howMuchRequest;
    this.isLimit = isLimit;
    this.isLimitIv = isLimitIv;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mnthRent = mnthRent;
    this.monthlyRent = monthlyRent;
    this.shadowView0 = shadowView0;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shadowViewMrf = shadowViewMrf;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsIv = stillQuestsIv;
    this.stillw = stillw;
    this.uMayBeWondering = uMayBeWondering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyRentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyRentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root for its ConstraintLayout cast. parent still supplies the root's
    // LayoutParams, and attachment is the separate addView step.
    View root = inflater.inflate(R.layout.monthly_rent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyRentFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this labeled block with id holding the id that failed, so the
    // code after the block can name it; reaching the return means all twenty-four lookups
    // succeeded. Each result is also cast to its declared variable type, so a view of the wrong
    // class throws ClassCastException at that lookup.
    missingId: {
      id = R.id.bot_buttons_mrf;
      View botButtonsMrf = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsMrf == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception thrown by the nested bind therefore
      // propagates out of this method unchanged, and the later ids are never searched.
      BottomButtonsSaveAndContinueBinding binding_botButtonsMrf = BottomButtonsSaveAndContinueBinding.bind(botButtonsMrf);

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

      id = R.id.enter_rent_desc;
      MaterialTextView enterRentDesc = ViewBindings.findChildViewById(rootView, id);
      if (enterRentDesc == null) {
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

      id = R.id.how_much_rent;
      MaterialTextView howMuchRent = ViewBindings.findChildViewById(rootView, id);
      if (howMuchRent == null) {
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

      id = R.id.mnthRent;
      TextInputLayout mnthRent = ViewBindings.findChildViewById(rootView, id);
      if (mnthRent == null) {
        break missingId;
      }

      id = R.id.monthlyRent;
      TextInputEditText monthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRent == null) {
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

      id = R.id.shadowView_mrf;
      View shadowViewMrf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewMrf == null) {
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

      // A null here reports stillw itself, not any view inside it; the found view is used only by
      // the nested bind below.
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

      // The root is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException even after every child was found.
      return new MonthlyRentFragmentBinding((ConstraintLayout) rootView, binding_botButtonsMrf,
          doINeedToPayInterest, doINeedToPayInterestIv, doINeedToPayInterestWondering, enterRentDesc,
          howMuchCanICharge, howMuchCanIChargeIv, howMuchCanIChargeWondering, howMuchRent,
          howMuchRequest, isLimit, isLimitIv, mainLayoutContainer, mnthRent, monthlyRent,
          shadowView0, shadowView1, shadowView2, shadowViewMrf, still, stillQuests, stillQuestsIv,
          binding_stillw, uMayBeWondering);
    }
    // Example: if still_quests is absent, the first twenty lookups succeed and the nested bind for
    // bot_buttons_mrf has already run. The twenty-first lookup fails, stillw and
    // u_may_be_wondering are never searched, and StillHaveQuestionsBinding.bind never runs. The
    // message ends with a name of the form package:id/still_quests.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
