/*
 * Gives typed access to the views of the due_date_fragment layout under a ConstraintLayout root.
 * inflate inflates the layout and passes its root to bind. bind looks up each required view by id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException with
 * that id's resource name. Two entries, imageViewDDF and stillw, are included layouts. For these,
 * bind finds the included view and then calls the nested binding's own bind, so their inner views
 * are checked by that class. When every lookup succeeds, all results go to the private
 * constructor, so an instance exists only with every field set.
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

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class DueDateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView doINeedToPayInterest;

  @NonNull
  public final ImageView doINeedToPayInterestIv;

  @NonNull
  public final MaterialTextView doINeedToPayInterestWondering;

  @NonNull
  public final ImageView howMuchCanIChargeIv;

  @NonNull
  public final MaterialTextView howMuchCanIChargeWondering;

  @NonNull
  public final MaterialTextView howMuchRequest;

  /**
   * Holds the binding created from the included view with id imageViewDDF, not the included view
   * itself. Reach the inner views through this binding's own fields.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding imageViewDDF;

  @NonNull
  public final MaterialTextView isLimit;

  @NonNull
  public final ImageView isLimitIv;

  /**
   * The scroll container is a descendant of the root, not the root; rootView stays the
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView mainLayoutContainer;

  /**
   * monthSpinner is a FrameLayout, while the Spinner widget is the separate monthlyPaymentDate
   * field.
   */
  @NonNull
  public final FrameLayout monthSpinner;

  @NonNull
  public final Spinner monthlyPaymentDate;

  @NonNull
  public final TextView monthlyPaymentDateError;

  @NonNull
  public final MaterialTextView onceTheySend;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final MaterialTextView pmntTitle;

  /**
   * The shadow fields are typed as plain View, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewDdf;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsIv;

  /**
   * Like imageViewDDF, this holds the nested binding built from the included view with id stillw,
   * not the view.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  @NonNull
  public final MaterialTextView weWillAsk;

  @NonNull
  public final MaterialTextView ymbw1Ddf;

  /**
   * The constructor is private, so bind is its only caller, and bind reaches it only after every
   * lookup and both nested binds have succeeded.
   */
  private DueDateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView doINeedToPayInterest, @NonNull ImageView doINeedToPayInterestIv,
      @NonNull MaterialTextView doINeedToPayInterestWondering, @NonNull ImageView howMuchCanIChargeIv,
      @NonNull MaterialTextView howMuchCanIChargeWondering, @NonNull MaterialTextView howMuchRequest,
      @NonNull BottomButtonsSaveAndContinueBinding imageViewDDF, @NonNull MaterialTextView isLimit,
      @NonNull ImageView isLimitIv, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull FrameLayout monthSpinner, @NonNull Spinner monthlyPaymentDate,
      @NonNull TextView monthlyPaymentDateError, @NonNull MaterialTextView onceTheySend,
      @NonNull MaterialTextView pageTitle, @NonNull MaterialTextView pmntTitle,
      @NonNull View shadowView0, @NonNull View shadowView1, @NonNull View shadowView2,
      @NonNull View shadowViewDdf, @NonNull LinearLayout still,
      @NonNull MaterialTextView stillQuests, @NonNull ImageView stillQuestsIv,
      @NonNull StillHaveQuestionsBinding stillw, @NonNull MaterialTextView uMayBeWondering,
      @NonNull MaterialTextView weWillAsk, @NonNull MaterialTextView ymbw1Ddf) {
    this.rootView = rootView;
    this.doINeedToPayInterest = doINeedToPayInterest;
    this.doINeedToPayInterestIv = doINeedToPayInterestIv;
    this.doINeedToPayInterestWondering = doINeedToPayInterestWondering;
    this.howMuchCanIChargeIv = howMuchCanIChargeIv;
    this.howMuchCanIChargeWondering = howMuchCanIChargeWondering;
    this.howMuchRequest = howMuchRequest;
    this.imageViewDDF = imageViewDDF;
    this.isLimit = isLimit;
    this.isLimitIv = isLimitIv;
    this.mainLayoutContainer = mainLayoutContainer;
    this.monthSpinner = monthSpinner;
    this.monthlyPaymentDate = monthlyPaymentDate;
    this.monthlyPaymentDateError = monthlyPaymentDateError;
    this.onceTheySend = onceTheySend;
    this.pageTitle = pageTitle;
    this.pmntTitle = pmntTitle;
    this.shadowView0 = shadowView0;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shadowViewDdf = shadowViewDdf;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsIv = stillQuestsIv;
    this.stillw = stillw;
    this.uMayBeWondering = uMayBeWondering;
    this.weWillAsk = weWillAsk;
    this.ymbw1Ddf = ymbw1Ddf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DueDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DueDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, and
    // attaching is done by hand afterwards. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.due_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DueDateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the first one checked here is
      // the one reported.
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

      id = R.id.imageViewDDF;
      // The include is fetched as a plain View because the nested binding's bind decides what its
      // root must be.
      View imageViewDDF = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDDF == null) {
        break missingId;
      }
      // Binding the include right away means a required view missing inside it throws from the
      // nested bind, naming that inner id. This happens before any later outer id, such as
      // is_limit, is checked. Moving this call would change which missing view is reported.
      BottomButtonsSaveAndContinueBinding binding_imageViewDDF = BottomButtonsSaveAndContinueBinding.bind(imageViewDDF);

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

      id = R.id.month_spinner;
      FrameLayout monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentDate;
      // month_spinner and monthlyPaymentDate are distinct ids, and each must be present for
      // binding to succeed.
      Spinner monthlyPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDate == null) {
        break missingId;
      }

      id = R.id.monthly_payment_date_error;
      TextView monthlyPaymentDateError = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDateError == null) {
        break missingId;
      }

      id = R.id.once_they_send;
      MaterialTextView onceTheySend = ViewBindings.findChildViewById(rootView, id);
      if (onceTheySend == null) {
        break missingId;
      }

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pmnt_title;
      MaterialTextView pmntTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmntTitle == null) {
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

      id = R.id.shadowView_ddf;
      View shadowViewDdf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewDdf == null) {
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
      // As with imageViewDDF, a failure inside the stillw include is reported before the outer ids
      // from u_may_be_wondering onward are checked.
      StillHaveQuestionsBinding binding_stillw = StillHaveQuestionsBinding.bind(stillw);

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

      id = R.id.ymbw_1_ddf;
      MaterialTextView ymbw1Ddf = ViewBindings.findChildViewById(rootView, id);
      if (ymbw1Ddf == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. This
      // only happens after all child lookups have passed.
      return new DueDateFragmentBinding((ConstraintLayout) rootView, doINeedToPayInterest,
          doINeedToPayInterestIv, doINeedToPayInterestWondering, howMuchCanIChargeIv,
          howMuchCanIChargeWondering, howMuchRequest, binding_imageViewDDF, isLimit, isLimitIv,
          mainLayoutContainer, monthSpinner, monthlyPaymentDate, monthlyPaymentDateError,
          onceTheySend, pageTitle, pmntTitle, shadowView0, shadowView1, shadowView2, shadowViewDdf,
          still, stillQuests, stillQuestsIv, binding_stillw, uMayBeWondering, weWillAsk,
          ymbw1Ddf);
    }
    // For example, if both page_title and still are absent, the message ends in id/page_title,
    // because that id is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
