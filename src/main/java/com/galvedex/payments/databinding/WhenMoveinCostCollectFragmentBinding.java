/*
 * Holds typed references to the views of the when_movein_cost_collect__fragment layout, so callers
 * can reach them without repeated id lookups. Callers get an instance from inflate, which builds
 * the layout from the resource and hands its root to bind, or by calling bind directly on a view
 * that is already inflated. bind looks up each required id under the root in a fixed order and
 * wraps the two included sub-layouts in their own binding classes. It then passes everything to
 * the private constructor, so any instance that exists has every field set. If an id is not found,
 * bind throws instead of returning a partial binding.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class WhenMoveinCostCollectFragmentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout rather than a raw view, so the bottom buttons' own
   * children are reached through this object's fields.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsWmcc;

  @NonNull
  public final MaterialTextView doINeedToPayInterest;

  @NonNull
  public final ImageView doINeedToPayInterestWmcc;

  @NonNull
  public final MaterialTextView doINeedToPayInterestWondering;

  @NonNull
  public final ImageView dtClicImg;

  @NonNull
  public final MaterialTextView howMuchRequest;

  @NonNull
  public final ImageView howMuchRequestWmcc;

  @NonNull
  public final MaterialTextView isLimit;

  @NonNull
  public final ImageView isLimitWmcc;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final FrameLayout mvCostDt;

  @NonNull
  public final TextView mvCstCalendarView;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final TextView rntTitle;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewWmcc;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsWmcc;

  /**
   * Like botButtonsWmcc, this stores the binding built from the included view, not the view
   * itself.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final ImageView toolBarClosePayments;

  @NonNull
  public final ImageView toolBarHomePayments;

  @NonNull
  public final MaterialTextView toolBarSkip;

  @NonNull
  public final MaterialTextView toolBarTitlePayments;

  @NonNull
  public final Toolbar toolBarWmcc;

  @NonNull
  public final FrameLayout topnavWmcc;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  @NonNull
  public final MaterialTextView weWillAsk;

  private WhenMoveinCostCollectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsWmcc,
      @NonNull MaterialTextView doINeedToPayInterest, @NonNull ImageView doINeedToPayInterestWmcc,
      @NonNull MaterialTextView doINeedToPayInterestWondering, @NonNull ImageView dtClicImg,
      @NonNull MaterialTextView howMuchRequest, @NonNull ImageView howMuchRequestWmcc,
      @NonNull MaterialTextView isLimit, @NonNull ImageView isLimitWmcc,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull FrameLayout mvCostDt,
      @NonNull TextView mvCstCalendarView, @NonNull MaterialTextView pageTitle,
      @NonNull TextView rntTitle, @NonNull View shadowView1, @NonNull View shadowView2,
      @NonNull View shadowViewWmcc, @NonNull LinearLayout still,
      @NonNull MaterialTextView stillQuests, @NonNull ImageView stillQuestsWmcc,
      @NonNull StillHaveQuestionsBinding stillw, @NonNull ImageView toolBarClosePayments,
      @NonNull ImageView toolBarHomePayments, @NonNull MaterialTextView toolBarSkip,
      @NonNull MaterialTextView toolBarTitlePayments, @NonNull Toolbar toolBarWmcc,
      @NonNull FrameLayout topnavWmcc, @NonNull MaterialTextView uMayBeWondering,
      @NonNull MaterialTextView weWillAsk) {
    this.rootView = rootView;
    this.botButtonsWmcc = botButtonsWmcc;
    this.doINeedToPayInterest = doINeedToPayInterest;
    this.doINeedToPayInterestWmcc = doINeedToPayInterestWmcc;
    this.doINeedToPayInterestWondering = doINeedToPayInterestWondering;
    this.dtClicImg = dtClicImg;
    this.howMuchRequest = howMuchRequest;
    this.howMuchRequestWmcc = howMuchRequestWmcc;
    this.isLimit = isLimit;
    this.isLimitWmcc = isLimitWmcc;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mvCostDt = mvCostDt;
    this.mvCstCalendarView = mvCstCalendarView;
    this.pageTitle = pageTitle;
    this.rntTitle = rntTitle;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shadowViewWmcc = shadowViewWmcc;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsWmcc = stillQuestsWmcc;
    this.stillw = stillw;
    this.toolBarClosePayments = toolBarClosePayments;
    this.toolBarHomePayments = toolBarHomePayments;
    this.toolBarSkip = toolBarSkip;
    this.toolBarTitlePayments = toolBarTitlePayments;
    this.toolBarWmcc = toolBarWmcc;
    this.topnavWmcc = topnavWmcc;
    this.uMayBeWondering = uMayBeWondering;
    this.weWillAsk = weWillAsk;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, which Java's covariant return rules
   * allow in place of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With a null parent, LayoutInflater ignores the layout_
   * parameters on the root element, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static WhenMoveinCostCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhenMoveinCostCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it. Attach is
    // always false here because inflating with attach true returns the parent rather than the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.when_movein_cost_collect__fragment, parent, false);
    // Attaching is done by hand instead. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the inflated layout root itself.
    return bind(root);
  }

  /**
   * Reads the views under an already inflated root; the two inflate methods end here too.
   */
  @NonNull
  public static WhenMoveinCostCollectFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id still holds the
      // id that failed. For example, if bot_buttons_wmcc is absent, id is R.id.bot_buttons_wmcc at
      // the break and the thrown message names it.
      id = R.id.bot_buttons_wmcc;
      View botButtonsWmcc = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsWmcc == null) {
        break missingId;
      }
      // The included layout is found by its include id, and its root is handed to the nested
      // binding's bind. That nested call runs only after the null check above has passed.
      BottomButtonsSaveAndContinueBinding binding_botButtonsWmcc = BottomButtonsSaveAndContinueBinding.bind(botButtonsWmcc);

      id = R.id.do_i_need_to_pay_interest;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of a different class under this id throws ClassCastException here, not the
      // missing-view error below.
      MaterialTextView doINeedToPayInterest = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterest == null) {
        break missingId;
      }

      id = R.id.do_i_need_to_pay_interest_wmcc;
      ImageView doINeedToPayInterestWmcc = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterestWmcc == null) {
        break missingId;
      }

      id = R.id.do_i_need_to_pay_interest_wondering;
      MaterialTextView doINeedToPayInterestWondering = ViewBindings.findChildViewById(rootView, id);
      if (doINeedToPayInterestWondering == null) {
        break missingId;
      }

      id = R.id.dt_clic_img;
      ImageView dtClicImg = ViewBindings.findChildViewById(rootView, id);
      if (dtClicImg == null) {
        break missingId;
      }

      id = R.id.how_much_request;
      MaterialTextView howMuchRequest = ViewBindings.findChildViewById(rootView, id);
      if (howMuchRequest == null) {
        break missingId;
      }

      id = R.id.how_much_request_wmcc;
      ImageView howMuchRequestWmcc = ViewBindings.findChildViewById(rootView, id);
      if (howMuchRequestWmcc == null) {
        break missingId;
      }

      id = R.id.is_limit;
      MaterialTextView isLimit = ViewBindings.findChildViewById(rootView, id);
      if (isLimit == null) {
        break missingId;
      }

      id = R.id.is_limit_wmcc;
      ImageView isLimitWmcc = ViewBindings.findChildViewById(rootView, id);
      if (isLimitWmcc == null) {
        break missingId;
      }

      // The lookups run in the same fixed order every time, so when several ids are absent, only
      // the first one in this sequence is reported.
      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mv_cost_dt;
      FrameLayout mvCostDt = ViewBindings.findChildViewById(rootView, id);
      if (mvCostDt == null) {
        break missingId;
      }

      id = R.id.mv_cst_calendarView;
      TextView mvCstCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mvCstCalendarView == null) {
        break missingId;
      }

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rnt_title;
      TextView rntTitle = ViewBindings.findChildViewById(rootView, id);
      if (rntTitle == null) {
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

      id = R.id.shadowView_wmcc;
      View shadowViewWmcc = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewWmcc == null) {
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

      id = R.id.still_quests_wmcc;
      ImageView stillQuestsWmcc = ViewBindings.findChildViewById(rootView, id);
      if (stillQuestsWmcc == null) {
        break missingId;
      }

      id = R.id.stillw;
      // Found as a plain View, because only the included layout's root is needed here;
      // StillHaveQuestionsBinding.bind then supplies the typed binding.
      View stillw = ViewBindings.findChildViewById(rootView, id);
      if (stillw == null) {
        break missingId;
      }
      StillHaveQuestionsBinding binding_stillw = StillHaveQuestionsBinding.bind(stillw);

      id = R.id.toolBarClosePayments;
      ImageView toolBarClosePayments = ViewBindings.findChildViewById(rootView, id);
      if (toolBarClosePayments == null) {
        break missingId;
      }

      id = R.id.toolBarHomePayments;
      ImageView toolBarHomePayments = ViewBindings.findChildViewById(rootView, id);
      if (toolBarHomePayments == null) {
        break missingId;
      }

      id = R.id.toolBarSkip;
      MaterialTextView toolBarSkip = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSkip == null) {
        break missingId;
      }

      id = R.id.toolBarTitlePayments;
      MaterialTextView toolBarTitlePayments = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitlePayments == null) {
        break missingId;
      }

      id = R.id.toolBar_wmcc;
      // The declared type is the androidx.appcompat Toolbar. A view of another Toolbar class under
      // this id fails the cast on assignment.
      Toolbar toolBarWmcc = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWmcc == null) {
        break missingId;
      }

      id = R.id.topnav_wmcc;
      FrameLayout topnavWmcc = ViewBindings.findChildViewById(rootView, id);
      if (topnavWmcc == null) {
        break missingId;
      }

      id = R.id.u_may_be_wondering;
      MaterialTextView uMayBeWondering = ViewBindings.findChildViewById(rootView, id);
      if (uMayBeWondering == null) {
        break missingId;
      }

      id = R.id.we_will_ask;
      MaterialTextView weWillAsk = ViewBindings.findChildViewById(rootView, id);
      if (weWillAsk == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root must itself be a ConstraintLayout,
      // because the cast happens here, after every child lookup has already passed.
      return new WhenMoveinCostCollectFragmentBinding((ConstraintLayout) rootView,
          binding_botButtonsWmcc, doINeedToPayInterest, doINeedToPayInterestWmcc,
          doINeedToPayInterestWondering, dtClicImg, howMuchRequest, howMuchRequestWmcc, isLimit,
          isLimitWmcc, mainLayoutContainer, mvCostDt, mvCstCalendarView, pageTitle, rntTitle,
          shadowView1, shadowView2, shadowViewWmcc, still, stillQuests, stillQuestsWmcc,
          binding_stillw, toolBarClosePayments, toolBarHomePayments, toolBarSkip,
          toolBarTitlePayments, toolBarWmcc, topnavWmcc, uMayBeWondering, weWillAsk);
    }
    // The id always comes from R.id, so the lookup resolves to a full name in package:type/entry
    // form, for example "com.galvedex.payments:id/still".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Throwing here makes a missing view fail when bind runs, before
    // any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
