/*
 * Gives typed, non-null handles to the views of the payment_activities layout so callers need not
 * search by id themselves. inflate builds the view tree from the layout resource, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up each required id under that
 * root and wraps the two included layouts in their own binding classes. Only after all of that
 * does it call the private constructor, so a binding object exists only when every lookup
 * succeeded. getRoot hands back the root ConstraintLayout for use as the screen's content.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.payments.R;

/**
 * Implements ViewBinding, whose one contract is getRoot; every other member is specific to this
 * layout. Instances cannot change after construction: every field is final and is assigned once
 * from the values that bind resolved.
 */
public final class PaymentActivitiesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding interface can return it. It refers
   * to the same ConstraintLayout object as the public checklist field, because both are taken from
   * the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, this one is non-null on a constructed binding. bind stops with
   * an exception as soon as any lookup returns null, so callers can use these fields without null
   * checks.
   */
  @NonNull
  public final InlineAlertView addverificationId;

  @NonNull
  public final MaterialButton bnkEdit;

  @NonNull
  public final ImageView bnkInfoChevron;

  @NonNull
  public final MaterialTextView bnkInfoTitle;

  @NonNull
  public final ImageView centerUpcoming;

  /**
   * Not a child lookup: bind casts the root view itself into this field. It and getRoot therefore
   * return the same object, and a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout checklist;

  @NonNull
  public final ImageView curTermChevron;

  @NonNull
  public final MaterialTextView currentTermTitle;

  @NonNull
  public final MaterialTextView depAcctEndingIn;

  @NonNull
  public final MaterialTextView depAcctInfoTitle;

  @NonNull
  public final ImageView lefttabOff;

  @NonNull
  public final ImageView lefttabOn;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final MaterialTextView moveinCancelUpcoming;

  @NonNull
  public final LinearLayout moveinCosts;

  @NonNull
  public final MaterialTextView moveinCostsCurrenttag;

  @NonNull
  public final MaterialTextView moveinCostsDuedtUpcoming;

  @NonNull
  public final MaterialTextView moveinCostsTag;

  @NonNull
  public final MaterialTextView moveinCostsTenantUpcoming;

  @NonNull
  public final MaterialTextView moveinCostsTitleUpcoming;

  @NonNull
  public final MaterialTextView moveinDividerUpcoming;

  @NonNull
  public final MaterialTextView moveinReminderUpcoming;

  @NonNull
  public final RecyclerView moveincostsListUpcoming;

  @NonNull
  public final MaterialButton movincostadd;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout's root by id and
   * builds a MovinCostsAllPaymentActivitiesCurrentBinding over it, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final MovinCostsAllPaymentActivitiesCurrentBinding mvicInclude;

  @NonNull
  public final MaterialTextView nopastdue;

  @NonNull
  public final MaterialTextView nopastduetext;

  @NonNull
  public final MaterialTextView oneTimePaymentText;

  @NonNull
  public final MaterialTextView oneTimePaymentTitle;

  @NonNull
  public final RecyclerView pastdueListUpcoming;

  @NonNull
  public final MaterialTextView pastdueUpcomingTitle;

  @NonNull
  public final RelativeLayout pastdueclick;

  @NonNull
  public final LinearLayout pastdueline;

  @NonNull
  public final ImageView pastduenotificationicon;

  @NonNull
  public final MaterialTextView paymentActivitiesTitle;

  @NonNull
  public final LinearLayout rentTerms;

  /**
   * Also a nested binding, built the same way from the view found under the rent_terms_include id.
   * Its views are reached through PaymentactivitiesFragmentRenttermsBinding instead of being
   * flattened into this class.
   */
  @NonNull
  public final PaymentactivitiesFragmentRenttermsBinding rentTermsInclude;

  @NonNull
  public final CardView requestMoreinfoCard;

  @NonNull
  public final CardView requestPaymentCard;

  @NonNull
  public final MaterialButton requestpaymentbuttonRp;

  @NonNull
  public final ImageView rightOff;

  @NonNull
  public final ImageView rightOn;

  @NonNull
  public final LinearLayout section;

  @NonNull
  public final LinearLayout tabline;

  @NonNull
  public final MaterialTextView tagBlue;

  @NonNull
  public final RelativeLayout titlebarUpcomingPastdue;

  @NonNull
  public final MaterialTextView totalpastdueUpcoming;

  @NonNull
  public final MaterialTextView totalupcomingUpcoming;

  @NonNull
  public final MaterialTextView tvMoveInCosts;

  @NonNull
  public final RelativeLayout upcoming;

  @NonNull
  public final CardView upcomingCard;

  @NonNull
  public final RecyclerView upcomingPaymentsList;

  @NonNull
  public final ImageView upcomingTermChevron;

  @NonNull
  public final MaterialTextView upcomingTermTitle;

  @NonNull
  public final MaterialTextView upcomingUpcomingTitle;

  @NonNull
  public final LinearLayout upcomingclick;

  @NonNull
  public final MaterialTextView viewHistoryTitle;

  /**
   * Private, so an instance can only come from bind or the inflate overloads, which means every
   * argument was resolved from the same view tree and checked for null first. The parameter order
   * must match the argument list in bind exactly. Several parameters share a type, so a swap would
   * still compile but would wire the wrong views.
   */
  private PaymentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull InlineAlertView addverificationId, @NonNull MaterialButton bnkEdit,
      @NonNull ImageView bnkInfoChevron, @NonNull MaterialTextView bnkInfoTitle,
      @NonNull ImageView centerUpcoming, @NonNull ConstraintLayout checklist,
      @NonNull ImageView curTermChevron, @NonNull MaterialTextView currentTermTitle,
      @NonNull MaterialTextView depAcctEndingIn, @NonNull MaterialTextView depAcctInfoTitle,
      @NonNull ImageView lefttabOff, @NonNull ImageView lefttabOn, @NonNull ImageView line2,
      @NonNull MaterialTextView moveinCancelUpcoming, @NonNull LinearLayout moveinCosts,
      @NonNull MaterialTextView moveinCostsCurrenttag,
      @NonNull MaterialTextView moveinCostsDuedtUpcoming, @NonNull MaterialTextView moveinCostsTag,
      @NonNull MaterialTextView moveinCostsTenantUpcoming,
      @NonNull MaterialTextView moveinCostsTitleUpcoming,
      @NonNull MaterialTextView moveinDividerUpcoming,
      @NonNull MaterialTextView moveinReminderUpcoming,
      @NonNull RecyclerView moveincostsListUpcoming, @NonNull MaterialButton movincostadd,
      @NonNull MovinCostsAllPaymentActivitiesCurrentBinding mvicInclude,
      @NonNull MaterialTextView nopastdue, @NonNull MaterialTextView nopastduetext,
      @NonNull MaterialTextView oneTimePaymentText, @NonNull MaterialTextView oneTimePaymentTitle,
      @NonNull RecyclerView pastdueListUpcoming, @NonNull MaterialTextView pastdueUpcomingTitle,
      @NonNull RelativeLayout pastdueclick, @NonNull LinearLayout pastdueline,
      @NonNull ImageView pastduenotificationicon, @NonNull MaterialTextView paymentActivitiesTitle,
      @NonNull LinearLayout rentTerms,
      @NonNull PaymentactivitiesFragmentRenttermsBinding rentTermsInclude,
      @NonNull CardView requestMoreinfoCard, @NonNull CardView requestPaymentCard,
      @NonNull MaterialButton requestpaymentbuttonRp, @NonNull ImageView rightOff,
      @NonNull ImageView rightOn, @NonNull LinearLayout section, @NonNull LinearLayout tabline,
      @NonNull MaterialTextView tagBlue, @NonNull RelativeLayout titlebarUpcomingPastdue,
      @NonNull MaterialTextView totalpastdueUpcoming,
      @NonNull MaterialTextView totalupcomingUpcoming, @NonNull MaterialTextView tvMoveInCosts,
      @NonNull RelativeLayout upcoming, @NonNull CardView upcomingCard,
      @NonNull RecyclerView upcomingPaymentsList, @NonNull ImageView upcomingTermChevron,
      @NonNull MaterialTextView upcomingTermTitle, @NonNull MaterialTextView upcomingUpcomingTitle,
      @NonNull LinearLayout upcomingclick, @NonNull MaterialTextView viewHistoryTitle) {
    // Plain field assignments with no checks; the non-null guarantee rests entirely on bind having
    // rejected nulls before calling here.
    this.rootView = rootView;
    this.addverificationId = addverificationId;
    this.bnkEdit = bnkEdit;
    this.bnkInfoChevron = bnkInfoChevron;
    this.bnkInfoTitle = bnkInfoTitle;
    this.centerUpcoming = centerUpcoming;
    this.checklist = checklist;
    this.curTermChevron = curTermChevron;
    this.currentTermTitle = currentTermTitle;
    this.depAcctEndingIn = depAcctEndingIn;
    this.depAcctInfoTitle = depAcctInfoTitle;
    this.lefttabOff = lefttabOff;
    this.lefttabOn = lefttabOn;
    this.line2 = line2;
    this.moveinCancelUpcoming = moveinCancelUpcoming;
    this.moveinCosts = moveinCosts;
    this.moveinCostsCurrenttag = moveinCostsCurrenttag;
    this.moveinCostsDuedtUpcoming = moveinCostsDuedtUpcoming;
    this.moveinCostsTag = moveinCostsTag;
    this.moveinCostsTenantUpcoming = moveinCostsTenantUpcoming;
    this.moveinCostsTitleUpcoming = moveinCostsTitleUpcoming;
    this.moveinDividerUpcoming = moveinDividerUpcoming;
    this.moveinReminderUpcoming = moveinReminderUpcoming;
    this.moveincostsListUpcoming = moveincostsListUpcoming;
    this.movincostadd = movincostadd;
    this.mvicInclude = mvicInclude;
    this.nopastdue = nopastdue;
    this.nopastduetext = nopastduetext;
    this.oneTimePaymentText = oneTimePaymentText;
    this.oneTimePaymentTitle = oneTimePaymentTitle;
    this.pastdueListUpcoming = pastdueListUpcoming;
    this.pastdueUpcomingTitle = pastdueUpcomingTitle;
    this.pastdueclick = pastdueclick;
    this.pastdueline = pastdueline;
    this.pastduenotificationicon = pastduenotificationicon;
    this.paymentActivitiesTitle = paymentActivitiesTitle;
    this.rentTerms = rentTerms;
    this.rentTermsInclude = rentTermsInclude;
    this.requestMoreinfoCard = requestMoreinfoCard;
    this.requestPaymentCard = requestPaymentCard;
    this.requestpaymentbuttonRp = requestpaymentbuttonRp;
    this.rightOff = rightOff;
    this.rightOn = rightOn;
    this.section = section;
    this.tabline = tabline;
    this.tagBlue = tagBlue;
    this.titlebarUpcomingPastdue = titlebarUpcomingPastdue;
    this.totalpastdueUpcoming = totalpastdueUpcoming;
    this.totalupcomingUpcoming = totalupcomingUpcoming;
    this.tvMoveInCosts = tvMoveInCosts;
    this.upcoming = upcoming;
    this.upcomingCard = upcomingCard;
    this.upcomingPaymentsList = upcomingPaymentsList;
    this.upcomingTermChevron = upcomingTermChevron;
    this.upcomingTermTitle = upcomingTermTitle;
    this.upcomingUpcomingTitle = upcomingUpcomingTitle;
    this.upcomingclick = upcomingclick;
    this.viewHistoryTitle = viewHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout that bind received, the top of the inflated tree that
    // holds every other field's view.
    return rootView;
  }

  @NonNull
  public static PaymentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a binding not yet placed in any container. It forwards a null
    // parent and false, so LayoutInflater creates no parent-specific LayoutParams for the layout's
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, because LayoutInflater returns the
    // parent instead of the inflated root when it attaches itself, and bind needs the layout's own
    // root. The parent is still supplied so the root's XML layout attributes produce LayoutParams
    // that suit that parent.
    View root = inflater.inflate(R.layout.payment_activities, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view while giving
    // the same result as inflating with attachment. attachToParent must only be true with a
    // non-null parent, or addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing view fails here even
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PaymentActivitiesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block used as a single exit for failures: any break jumps past the return to the
    // error code below, so the success path and the error path never mix.
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id that
      // was not found, which the code after the block turns into a name.
      id = R.id.addverification_id;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and returns null when no match exists, which is what each check below tests.
      InlineAlertView addverificationId = ViewBindings.findChildViewById(rootView, id);
      if (addverificationId == null) {
        break missingId;
      }

      id = R.id.bnk_edit;
      // findChildViewById is generic and its result type is taken from the variable it is assigned
      // to. A view with this id whose class is not a MaterialButton therefore fails with
      // ClassCastException at this assignment instead of yielding null.
      MaterialButton bnkEdit = ViewBindings.findChildViewById(rootView, id);
      if (bnkEdit == null) {
        break missingId;
      }

      id = R.id.bnkInfoChevron;
      ImageView bnkInfoChevron = ViewBindings.findChildViewById(rootView, id);
      if (bnkInfoChevron == null) {
        break missingId;
      }

      id = R.id.bnk_info_title;
      MaterialTextView bnkInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bnkInfoTitle == null) {
        break missingId;
      }

      id = R.id.center_upcoming;
      ImageView centerUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (centerUpcoming == null) {
        break missingId;
      }

      // The root itself is used for checklist instead of a lookup, since a child search would not
      // return the root. This cast throws ClassCastException if the given view is not a
      // ConstraintLayout. That failure would come only after the first five lookups have already
      // succeeded.
      ConstraintLayout checklist = (ConstraintLayout) rootView;

      id = R.id.curTermChevron;
      ImageView curTermChevron = ViewBindings.findChildViewById(rootView, id);
      if (curTermChevron == null) {
        break missingId;
      }

      id = R.id.current_term_title;
      MaterialTextView currentTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTermTitle == null) {
        break missingId;
      }

      id = R.id.depAcctEndingIn;
      MaterialTextView depAcctEndingIn = ViewBindings.findChildViewById(rootView, id);
      if (depAcctEndingIn == null) {
        break missingId;
      }

      id = R.id.depAcctInfoTitle;
      MaterialTextView depAcctInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (depAcctInfoTitle == null) {
        break missingId;
      }

      id = R.id.lefttab_off;
      ImageView lefttabOff = ViewBindings.findChildViewById(rootView, id);
      if (lefttabOff == null) {
        break missingId;
      }

      id = R.id.lefttab_on;
      ImageView lefttabOn = ViewBindings.findChildViewById(rootView, id);
      if (lefttabOn == null) {
        break missingId;
      }

      id = R.id.line_2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.movein_cancel_upcoming;
      MaterialTextView moveinCancelUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (moveinCancelUpcoming == null) {
        break missingId;
      }

      id = R.id.movein_costs;
      LinearLayout moveinCosts = ViewBindings.findChildViewById(rootView, id);
      if (moveinCosts == null) {
        break missingId;
      }

      id = R.id.movein_costs_currenttag;
      MaterialTextView moveinCostsCurrenttag = ViewBindings.findChildViewById(rootView, id);
      if (moveinCostsCurrenttag == null) {
        break missingId;
      }

      id = R.id.movein_costs_duedt_upcoming;
      MaterialTextView moveinCostsDuedtUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (moveinCostsDuedtUpcoming == null) {
        break missingId;
      }

      id = R.id.movein_costs_tag;
      MaterialTextView moveinCostsTag = ViewBindings.findChildViewById(rootView, id);
      if (moveinCostsTag == null) {
        break missingId;
      }

      id = R.id.movein_costs_tenant_upcoming;
      MaterialTextView moveinCostsTenantUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (moveinCostsTenantUpcoming == null) {
        break missingId;
      }

      id = R.id.movein_costs_title_upcoming;
      MaterialTextView moveinCostsTitleUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (moveinCostsTitleUpcoming == null) {
        break missingId;
      }

      id = R.id.movein_divider_upcoming;
      MaterialTextView moveinDividerUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (moveinDividerUpcoming == null) {
        break missingId;
      }

      id = R.id.movein_reminder_upcoming;
      MaterialTextView moveinReminderUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (moveinReminderUpcoming == null) {
        break missingId;
      }

      id = R.id.moveincosts_list_upcoming;
      RecyclerView moveincostsListUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (moveincostsListUpcoming == null) {
        break missingId;
      }

      id = R.id.movincostadd;
      MaterialButton movincostadd = ViewBindings.findChildViewById(rootView, id);
      if (movincostadd == null) {
        break missingId;
      }

      id = R.id.mvicInclude;
      // Found as a plain View because only the included layout's root is needed here; the nested
      // binding class takes it from there.
      View mvicInclude = ViewBindings.findChildViewById(rootView, id);
      if (mvicInclude == null) {
        break missingId;
      }
      // Built right after its null check and before the remaining outer lookups. An exception from
      // the nested bind propagates directly out of this method rather than through the missingId
      // path below, even if later outer ids are also absent.
      MovinCostsAllPaymentActivitiesCurrentBinding binding_mvicInclude = MovinCostsAllPaymentActivitiesCurrentBinding.bind(mvicInclude);

      id = R.id.nopastdue;
      MaterialTextView nopastdue = ViewBindings.findChildViewById(rootView, id);
      if (nopastdue == null) {
        break missingId;
      }

      id = R.id.nopastduetext;
      MaterialTextView nopastduetext = ViewBindings.findChildViewById(rootView, id);
      if (nopastduetext == null) {
        break missingId;
      }

      id = R.id.one_time_payment_text;
      MaterialTextView oneTimePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePaymentText == null) {
        break missingId;
      }

      id = R.id.one_time_payment_title;
      MaterialTextView oneTimePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePaymentTitle == null) {
        break missingId;
      }

      id = R.id.pastdue_list_upcoming;
      RecyclerView pastdueListUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (pastdueListUpcoming == null) {
        break missingId;
      }

      id = R.id.pastdue_upcoming_title;
      MaterialTextView pastdueUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pastdueUpcomingTitle == null) {
        break missingId;
      }

      id = R.id.pastdueclick;
      RelativeLayout pastdueclick = ViewBindings.findChildViewById(rootView, id);
      if (pastdueclick == null) {
        break missingId;
      }

      id = R.id.pastdueline;
      LinearLayout pastdueline = ViewBindings.findChildViewById(rootView, id);
      if (pastdueline == null) {
        break missingId;
      }

      id = R.id.pastduenotificationicon;
      ImageView pastduenotificationicon = ViewBindings.findChildViewById(rootView, id);
      if (pastduenotificationicon == null) {
        break missingId;
      }

      id = R.id.payment_activities_title;
      MaterialTextView paymentActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.rent_terms;
      LinearLayout rentTerms = ViewBindings.findChildViewById(rootView, id);
      if (rentTerms == null) {
        break missingId;
      }

      id = R.id.rent_terms_include;
      View rentTermsInclude = ViewBindings.findChildViewById(rootView, id);
      if (rentTermsInclude == null) {
        break missingId;
      }
      // Same pattern as mvicInclude: the included root is checked for null, then wrapped by its
      // own binding class, and any exception from that bind also bypasses the error path at the
      // end.
      PaymentactivitiesFragmentRenttermsBinding binding_rentTermsInclude = PaymentactivitiesFragmentRenttermsBinding.bind(rentTermsInclude);

      id = R.id.request_moreinfo_card;
      CardView requestMoreinfoCard = ViewBindings.findChildViewById(rootView, id);
      if (requestMoreinfoCard == null) {
        break missingId;
      }

      id = R.id.request_payment_card;
      CardView requestPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (requestPaymentCard == null) {
        break missingId;
      }

      id = R.id.requestpaymentbutton_rp;
      MaterialButton requestpaymentbuttonRp = ViewBindings.findChildViewById(rootView, id);
      if (requestpaymentbuttonRp == null) {
        break missingId;
      }

      id = R.id.right_off;
      ImageView rightOff = ViewBindings.findChildViewById(rootView, id);
      if (rightOff == null) {
        break missingId;
      }

      id = R.id.right_on;
      ImageView rightOn = ViewBindings.findChildViewById(rootView, id);
      if (rightOn == null) {
        break missingId;
      }

      id = R.id.section;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.tabline;
      LinearLayout tabline = ViewBindings.findChildViewById(rootView, id);
      if (tabline == null) {
        break missingId;
      }

      id = R.id.tag_blue;
      MaterialTextView tagBlue = ViewBindings.findChildViewById(rootView, id);
      if (tagBlue == null) {
        break missingId;
      }

      id = R.id.titlebar_upcoming_pastdue;
      RelativeLayout titlebarUpcomingPastdue = ViewBindings.findChildViewById(rootView, id);
      if (titlebarUpcomingPastdue == null) {
        break missingId;
      }

      id = R.id.totalpastdue_upcoming;
      MaterialTextView totalpastdueUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (totalpastdueUpcoming == null) {
        break missingId;
      }

      id = R.id.totalupcoming_upcoming;
      MaterialTextView totalupcomingUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (totalupcomingUpcoming == null) {
        break missingId;
      }

      id = R.id.tvMoveInCosts;
      MaterialTextView tvMoveInCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveInCosts == null) {
        break missingId;
      }

      id = R.id.upcoming;
      RelativeLayout upcoming = ViewBindings.findChildViewById(rootView, id);
      if (upcoming == null) {
        break missingId;
      }

      id = R.id.upcomingCard;
      CardView upcomingCard = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCard == null) {
        break missingId;
      }

      id = R.id.upcoming_payments_list;
      RecyclerView upcomingPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPaymentsList == null) {
        break missingId;
      }

      id = R.id.upcomingTermChevron;
      ImageView upcomingTermChevron = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTermChevron == null) {
        break missingId;
      }

      id = R.id.upcoming_term_title;
      MaterialTextView upcomingTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTermTitle == null) {
        break missingId;
      }

      id = R.id.upcoming_upcoming_title;
      MaterialTextView upcomingUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingUpcomingTitle == null) {
        break missingId;
      }

      id = R.id.upcomingclick;
      LinearLayout upcomingclick = ViewBindings.findChildViewById(rootView, id);
      if (upcomingclick == null) {
        break missingId;
      }

      id = R.id.view_history_title;
      MaterialTextView viewHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned non-null. The root is cast again for
      // the private field, so the result's rootView and checklist are the same object. Arguments
      // must follow the constructor's parameter order one for one.
      return new PaymentActivitiesBinding((ConstraintLayout) rootView, addverificationId, bnkEdit,
          bnkInfoChevron, bnkInfoTitle, centerUpcoming, checklist, curTermChevron,
          currentTermTitle, depAcctEndingIn, depAcctInfoTitle, lefttabOff, lefttabOn, line2,
          moveinCancelUpcoming, moveinCosts, moveinCostsCurrenttag, moveinCostsDuedtUpcoming,
          moveinCostsTag, moveinCostsTenantUpcoming, moveinCostsTitleUpcoming, moveinDividerUpcoming,
          moveinReminderUpcoming, moveincostsListUpcoming, movincostadd, binding_mvicInclude,
          nopastdue, nopastduetext, oneTimePaymentText, oneTimePaymentTitle, pastdueListUpcoming,
          pastdueUpcomingTitle, pastdueclick, pastdueline, pastduenotificationicon,
          paymentActivitiesTitle, rentTerms, binding_rentTermsInclude, requestMoreinfoCard,
          requestPaymentCard, requestpaymentbuttonRp, rightOff, rightOn, section, tabline, tagBlue,
          titlebarUpcomingPastdue, totalpastdueUpcoming, totalupcomingUpcoming, tvMoveInCosts,
          upcoming, upcomingCard, upcomingPaymentsList, upcomingTermChevron, upcomingTermTitle,
          upcomingUpcomingTitle, upcomingclick, viewHistoryTitle);
    }
    // Only reachable through a break, with id still set to the failing lookup. getResourceName
    // converts the int id into its full package:type/entry name so the message is readable, and it
    // throws Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. A
    // layout that lacks a required id fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
