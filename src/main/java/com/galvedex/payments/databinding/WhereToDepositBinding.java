/*
 * Connects the where_to_deposit layout to typed fields so callers can reach its views without
 * searching by id. Both inflate overloads build the view tree and then pass its root to bind. bind
 * looks up each required child by id, in the same order as the fields, and stops at the first one
 * it cannot find. Two children are included layouts, so bind wraps them in their own binding
 * objects instead of storing the raw views. Once built, an instance never changes, and its fields
 * stay tied to the one tree it was bound to.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

/**
 * Holds one bound tree: every field is final and set once by the private constructor, so a new
 * inflation needs a new instance from inflate or bind.
 */
public final class WhereToDepositBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText accountingNumber;

  @NonNull
  public final TextInputEditText accountingNumberConfirm;

  @NonNull
  public final TextInputLayout acctNumber;

  @NonNull
  public final ImageButton bankInfoBtn;

  @NonNull
  public final RelativeLayout chkInf;

  @NonNull
  public final TextInputLayout confirmAcctNumber;

  @NonNull
  public final TextView enterYourCheckingText;

  @NonNull
  public final TextView fastedTtl;

  @NonNull
  public final MaterialTextView howLongToDeposit;

  @NonNull
  public final ImageView howLongToDepositChevron;

  @NonNull
  public final MaterialTextView howLongWondering;

  /**
   * A nested binding, not a view: its own root is the child with id imageViewWTD, and its own
   * fields reach the views inside that included layout.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding imageViewWTD;

  @NonNull
  public final MaterialTextView infoSecure;

  @NonNull
  public final ImageView infoSecureChevron;

  @NonNull
  public final MaterialTextView inforSecureWondering;

  @NonNull
  public final MaterialTextView isLimit;

  @NonNull
  public final MaterialButton linkBtn;

  @NonNull
  public final MaterialButton linkMnually1;

  @NonNull
  public final ConstraintLayout linkMnually2;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final FrameLayout manualSection;

  /**
   * orLine and orline differ only in letter case, but they map to different ids (or_line and
   * orline) and different widget types, so picking the wrong one will not compile against the
   * expected API.
   */
  @NonNull
  public final TextView orLine;

  @NonNull
  public final RelativeLayout orline;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingRequired;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final MaterialTextView serviceRequest;

  /**
   * The shadow views are typed as plain View, so only the base View API is available through these
   * fields.
   */
  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewWtd;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsWt;

  /**
   * Another nested binding, built from the child with id stillw, that holds the views of that
   * included layout.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final MaterialTextView wonderingWondering;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that every
   * argument has already passed its null check.
   */
  private WhereToDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accountingNumber, @NonNull TextInputEditText accountingNumberConfirm,
      @NonNull TextInputLayout acctNumber, @NonNull ImageButton bankInfoBtn,
      @NonNull RelativeLayout chkInf, @NonNull TextInputLayout confirmAcctNumber,
      @NonNull TextView enterYourCheckingText, @NonNull TextView fastedTtl,
      @NonNull MaterialTextView howLongToDeposit, @NonNull ImageView howLongToDepositChevron,
      @NonNull MaterialTextView howLongWondering,
      @NonNull BottomButtonsSaveAndContinueBinding imageViewWTD,
      @NonNull MaterialTextView infoSecure, @NonNull ImageView infoSecureChevron,
      @NonNull MaterialTextView inforSecureWondering, @NonNull MaterialTextView isLimit,
      @NonNull MaterialButton linkBtn, @NonNull MaterialButton linkMnually1,
      @NonNull ConstraintLayout linkMnually2, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull FrameLayout manualSection, @NonNull TextView orLine, @NonNull RelativeLayout orline,
      @NonNull MaterialTextView pageTitle, @NonNull TextInputEditText routingNumber,
      @NonNull TextInputLayout routingRequired, @NonNull ImageView serviceIv,
      @NonNull MaterialTextView serviceRequest, @NonNull View shadowView0,
      @NonNull View shadowView1, @NonNull View shadowView2, @NonNull View shadowViewWtd,
      @NonNull LinearLayout still, @NonNull MaterialTextView stillQuests,
      @NonNull ImageView stillQuestsWt, @NonNull StillHaveQuestionsBinding stillw,
      @NonNull MaterialTextView wonderingWondering) {
    // Plain assignments with no checks; this constructor relies on bind having rejected any
    // missing view first.
    this.rootView = rootView;
    this.accountingNumber = accountingNumber;
    this.accountingNumberConfirm = accountingNumberConfirm;
    this.acctNumber = acctNumber;
    this.bankInfoBtn = bankInfoBtn;
    this.chkInf = chkInf;
    this.confirmAcctNumber = confirmAcctNumber;
    this.enterYourCheckingText = enterYourCheckingText;
    this.fastedTtl = fastedTtl;
    this.howLongToDeposit = howLongToDeposit;
    this.howLongToDepositChevron = howLongToDepositChevron;
    this.howLongWondering = howLongWondering;
    this.imageViewWTD = imageViewWTD;
    this.infoSecure = infoSecure;
    this.infoSecureChevron = infoSecureChevron;
    this.inforSecureWondering = inforSecureWondering;
    this.isLimit = isLimit;
    this.linkBtn = linkBtn;
    this.linkMnually1 = linkMnually1;
    this.linkMnually2 = linkMnually2;
    this.mainLayoutContainer = mainLayoutContainer;
    this.manualSection = manualSection;
    this.orLine = orLine;
    this.orline = orline;
    this.pageTitle = pageTitle;
    this.routingNumber = routingNumber;
    this.routingRequired = routingRequired;
    this.serviceIv = serviceIv;
    this.serviceRequest = serviceRequest;
    this.shadowView0 = shadowView0;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.shadowViewWtd = shadowViewWtd;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsWt = stillQuestsWt;
    this.stillw = stillw;
    this.wonderingWondering = wonderingWondering;
  }

  /**
   * Returns the outer ConstraintLayout, which is the view to attach to a window or return to the
   * host; the child fields all live under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout parameters on the layout's root element are not
   * resolved against a container.
   */
  @NonNull
  public static WhereToDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereToDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the parent is used only to build layout
    // parameters; attaching is then done by hand, and a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.where_to_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run on the finished tree and the result is
    // the same whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, either one from inflate or one supplied by the
   * caller, and throws instead of returning a partly filled object.
   */
  @NonNull
  public static WhereToDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and the error message can name it.
    int id;
    // Any break jumps past the return to the throw below, so the method either returns a fully
    // populated binding or throws.
    missingId: {
      id = R.id.accounting_number;
      // The search covers the views beneath rootView, not rootView itself. The result is assigned
      // to the declared type, so a view found with the wrong class fails with a ClassCastException
      // here rather than taking the missing-id path.
      TextInputEditText accountingNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountingNumber == null) {
        break missingId;
      }

      id = R.id.accounting_number_confirm;
      TextInputEditText accountingNumberConfirm = ViewBindings.findChildViewById(rootView, id);
      if (accountingNumberConfirm == null) {
        break missingId;
      }

      id = R.id.acct_number;
      TextInputLayout acctNumber = ViewBindings.findChildViewById(rootView, id);
      if (acctNumber == null) {
        break missingId;
      }

      id = R.id.bank_info_btn;
      ImageButton bankInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoBtn == null) {
        break missingId;
      }

      id = R.id.chk_inf;
      RelativeLayout chkInf = ViewBindings.findChildViewById(rootView, id);
      if (chkInf == null) {
        break missingId;
      }

      id = R.id.confirm_acct_number;
      TextInputLayout confirmAcctNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmAcctNumber == null) {
        // Checks run one by one in field order and stop at the first gap; for example, if both
        // confirm_acct_number and routing_number are missing, the message names only
        // confirm_acct_number.
        break missingId;
      }

      id = R.id.enter_your_checking_text;
      TextView enterYourCheckingText = ViewBindings.findChildViewById(rootView, id);
      if (enterYourCheckingText == null) {
        break missingId;
      }

      id = R.id.fasted_ttl;
      TextView fastedTtl = ViewBindings.findChildViewById(rootView, id);
      if (fastedTtl == null) {
        break missingId;
      }

      id = R.id.how_long_to_deposit;
      MaterialTextView howLongToDeposit = ViewBindings.findChildViewById(rootView, id);
      if (howLongToDeposit == null) {
        break missingId;
      }

      id = R.id.how_long_to_deposit_chevron;
      ImageView howLongToDepositChevron = ViewBindings.findChildViewById(rootView, id);
      if (howLongToDepositChevron == null) {
        break missingId;
      }

      id = R.id.how_long_wondering;
      MaterialTextView howLongWondering = ViewBindings.findChildViewById(rootView, id);
      if (howLongWondering == null) {
        break missingId;
      }

      id = R.id.imageViewWTD;
      // An included layout is found as a plain View first, because its root type is checked by the
      // nested binding and not here.
      View imageViewWTD = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWTD == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own exception if one of its children is
      // missing, so any id checked after this point is never reached in that case.
      BottomButtonsSaveAndContinueBinding binding_imageViewWTD = BottomButtonsSaveAndContinueBinding.bind(imageViewWTD);

      id = R.id.info_secure;
      MaterialTextView infoSecure = ViewBindings.findChildViewById(rootView, id);
      if (infoSecure == null) {
        break missingId;
      }

      id = R.id.info_secure_chevron;
      ImageView infoSecureChevron = ViewBindings.findChildViewById(rootView, id);
      if (infoSecureChevron == null) {
        break missingId;
      }

      id = R.id.infor_secure_wondering;
      MaterialTextView inforSecureWondering = ViewBindings.findChildViewById(rootView, id);
      if (inforSecureWondering == null) {
        break missingId;
      }

      id = R.id.is_limit;
      MaterialTextView isLimit = ViewBindings.findChildViewById(rootView, id);
      if (isLimit == null) {
        break missingId;
      }

      id = R.id.link_btn;
      MaterialButton linkBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.link_mnually1;
      MaterialButton linkMnually1 = ViewBindings.findChildViewById(rootView, id);
      if (linkMnually1 == null) {
        break missingId;
      }

      id = R.id.link_mnually2;
      ConstraintLayout linkMnually2 = ViewBindings.findChildViewById(rootView, id);
      if (linkMnually2 == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.manual_section;
      FrameLayout manualSection = ViewBindings.findChildViewById(rootView, id);
      if (manualSection == null) {
        break missingId;
      }

      id = R.id.or_line;
      TextView orLine = ViewBindings.findChildViewById(rootView, id);
      if (orLine == null) {
        break missingId;
      }

      id = R.id.orline;
      RelativeLayout orline = ViewBindings.findChildViewById(rootView, id);
      if (orline == null) {
        break missingId;
      }

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.routing_number;
      TextInputEditText routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.routing_required;
      TextInputLayout routingRequired = ViewBindings.findChildViewById(rootView, id);
      if (routingRequired == null) {
        break missingId;
      }

      id = R.id.service_iv;
      ImageView serviceIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv == null) {
        break missingId;
      }

      id = R.id.service_request;
      MaterialTextView serviceRequest = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequest == null) {
        break missingId;
      }

      id = R.id.shadowView0;
      // Only existence is checked for the shadow views; since they are stored as View, any widget
      // class under these ids is accepted.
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

      id = R.id.shadowView_wtd;
      View shadowViewWtd = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewWtd == null) {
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

      id = R.id.still_quests_wt;
      ImageView stillQuestsWt = ViewBindings.findChildViewById(rootView, id);
      if (stillQuestsWt == null) {
        break missingId;
      }

      id = R.id.stillw;
      View stillw = ViewBindings.findChildViewById(rootView, id);
      if (stillw == null) {
        break missingId;
      }
      // Same two-step wrap as for imageViewWTD: a failure inside the included layout is reported
      // by StillHaveQuestionsBinding, not by the missingId path of this method.
      StillHaveQuestionsBinding binding_stillw = StillHaveQuestionsBinding.bind(stillw);

      id = R.id.wondering_wondering;
      MaterialTextView wonderingWondering = ViewBindings.findChildViewById(rootView, id);
      if (wonderingWondering == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; a root of any other type fails
      // with a ClassCastException only after all the child lookups have succeeded.
      return new WhereToDepositBinding((ConstraintLayout) rootView, accountingNumber,
          accountingNumberConfirm, acctNumber, bankInfoBtn, chkInf, confirmAcctNumber,
          enterYourCheckingText, fastedTtl, howLongToDeposit, howLongToDepositChevron,
          howLongWondering, binding_imageViewWTD, infoSecure, infoSecureChevron,
          inforSecureWondering, isLimit, linkBtn, linkMnually1, linkMnually2, mainLayoutContainer,
          manualSection, orLine, orline, pageTitle, routingNumber, routingRequired, serviceIv,
          serviceRequest, shadowView0, shadowView1, shadowView2, shadowViewWtd, still, stillQuests,
          stillQuestsWt, binding_stillw, wonderingWondering);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null promise on every field: a missing view fails
    // here, at bind time, instead of later when a caller reads a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
