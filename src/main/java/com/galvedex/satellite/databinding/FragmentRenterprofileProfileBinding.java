/*
 * Connects the views of the fragment_renterprofile_profile layout to typed final fields, so
 * callers can use each view without their own lookups. Both inflate methods build the view tree
 * from that layout resource, attach it to a parent only when asked, and hand the root to bind.
 * bind looks up every required id under the root, in a fixed order, and calls the private
 * constructor only once all of them are found. The view with id mess_header is not stored as a raw
 * view: it is wrapped in its own MessageHeaderBinding. If an id is missing, bind stops at the
 * first one and throws a NullPointerException naming that id's resource, and the root must be a
 * RelativeLayout because bind casts it.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

/**
 * Holds one final reference per required view, all set once in the constructor and never
 * reassigned, so an instance stays tied to the single view tree it was built from and cannot be
 * pointed at another.
 */
public final class FragmentRenterprofileProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout callCpy;

  @NonNull
  public final TextView callPerson;

  @NonNull
  public final Button cpyEmail;

  @NonNull
  public final LinearLayout credit;

  @NonNull
  public final TextView creditScore;

  @NonNull
  public final TextView creditTitle;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LinearLayout emailCpy;

  @NonNull
  public final TextView emailPerson;

  @NonNull
  public final ContentLoadingProgressBar emailProgress;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView employer;

  @NonNull
  public final LinearLayout employerLine;

  @NonNull
  public final TextView employerTitle;

  @NonNull
  public final TextView employmentTitle;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final LinearLayout inquiredLine;

  @NonNull
  public final Button inviteToApply;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout jobTitleLine;

  @NonNull
  public final TextView jobTitleTitle;

  @NonNull
  public final TextView leaseLength;

  @NonNull
  public final TextView leaseLength1;

  @NonNull
  public final LinearLayout leaseLengthLine;

  @NonNull
  public final LinearLayout leaseLengthLine1;

  @NonNull
  public final TextView leaseLengthLineTitle;

  @NonNull
  public final TextView leaseLengthTitle;

  /**
   * Child binding rather than a view: bind finds the view with id mess_header and passes it to
   * MessageHeaderBinding.bind, so the header's own fields come from that subtree and not from this
   * class.
   */
  @NonNull
  public final MessageHeaderBinding messHeader;

  @NonNull
  public final TextView monthlyIncome;

  @NonNull
  public final LinearLayout monthlyIncomeLine;

  @NonNull
  public final TextView monthlyIncomeTitle;

  @NonNull
  public final TextView moveInPeriod;

  @NonNull
  public final TextView moveInPeriodTitle;

  @NonNull
  public final LinearLayout moveinPeriodLine;

  @NonNull
  public final TextView past;

  @NonNull
  public final LinearLayout pastLine;

  @NonNull
  public final TextView pastTitle;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView reasonForMovingTitle;

  @NonNull
  public final TextView reasonMoving;

  @NonNull
  public final Button resendAppliocation;

  @NonNull
  public final ScrollView scrollFd;

  @NonNull
  public final TextView since;

  @NonNull
  public final LinearLayout sinceLine;

  @NonNull
  public final TextView sinceTitle;

  @NonNull
  public final TextView textViewInquiredOn;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView timeFrame;

  @NonNull
  public final LinearLayout timeFrameLine;

  @NonNull
  public final TextView timeFrameTitle;

  @NonNull
  public final TextView timeFrameTitleTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it found. The
   * parameter order must match the argument list in bind exactly. Many parameters share the type
   * TextView or LinearLayout, so swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentRenterprofileProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCall, @NonNull ImageButton btnEmail, @NonNull LinearLayout call,
      @NonNull LinearLayout callCpy, @NonNull TextView callPerson, @NonNull Button cpyEmail,
      @NonNull LinearLayout credit, @NonNull TextView creditScore, @NonNull TextView creditTitle,
      @NonNull ImageView divider, @NonNull LinearLayout email, @NonNull LinearLayout emailCpy,
      @NonNull TextView emailPerson, @NonNull ContentLoadingProgressBar emailProgress,
      @NonNull TextView emailText, @NonNull TextView employer, @NonNull LinearLayout employerLine,
      @NonNull TextView employerTitle, @NonNull TextView employmentTitle,
      @NonNull TextView incomeTitle, @NonNull LinearLayout inquiredLine,
      @NonNull Button inviteToApply, @NonNull TextView jobTitle,
      @NonNull LinearLayout jobTitleLine, @NonNull TextView jobTitleTitle,
      @NonNull TextView leaseLength, @NonNull TextView leaseLength1,
      @NonNull LinearLayout leaseLengthLine, @NonNull LinearLayout leaseLengthLine1,
      @NonNull TextView leaseLengthLineTitle, @NonNull TextView leaseLengthTitle,
      @NonNull MessageHeaderBinding messHeader, @NonNull TextView monthlyIncome,
      @NonNull LinearLayout monthlyIncomeLine, @NonNull TextView monthlyIncomeTitle,
      @NonNull TextView moveInPeriod, @NonNull TextView moveInPeriodTitle,
      @NonNull LinearLayout moveinPeriodLine, @NonNull TextView past,
      @NonNull LinearLayout pastLine, @NonNull TextView pastTitle, @NonNull TextView phoneText,
      @NonNull TextView reasonForMovingTitle, @NonNull TextView reasonMoving,
      @NonNull Button resendAppliocation, @NonNull ScrollView scrollFd, @NonNull TextView since,
      @NonNull LinearLayout sinceLine, @NonNull TextView sinceTitle,
      @NonNull TextView textViewInquiredOn, @NonNull TextView textViewTerms,
      @NonNull TextView timeFrame, @NonNull LinearLayout timeFrameLine,
      @NonNull TextView timeFrameTitle, @NonNull TextView timeFrameTitleTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.call = call;
    this.callCpy = callCpy;
    this.callPerson = callPerson;
    this.cpyEmail = cpyEmail;
    this.credit = credit;
    this.creditScore = creditScore;
    this.creditTitle = creditTitle;
    this.divider = divider;
    this.email = email;
    this.emailCpy = emailCpy;
    this.emailPerson = emailPerson;
    this.emailProgress = emailProgress;
    this.emailText = emailText;
    this.employer = employer;
    this.employerLine = employerLine;
    this.employerTitle = employerTitle;
    this.employmentTitle = employmentTitle;
    this.incomeTitle = incomeTitle;
    this.inquiredLine = inquiredLine;
    this.inviteToApply = inviteToApply;
    this.jobTitle = jobTitle;
    this.jobTitleLine = jobTitleLine;
    this.jobTitleTitle = jobTitleTitle;
    this.leaseLength = leaseLength;
    this.leaseLength1 = leaseLength1;
    this.leaseLengthLine = leaseLengthLine;
    this.leaseLengthLine1 = leaseLengthLine1;
    this.leaseLengthLineTitle = leaseLengthLineTitle;
    this.leaseLengthTitle = leaseLengthTitle;
    this.messHeader = messHeader;
    this.monthlyIncome = monthlyIncome;
    this.monthlyIncomeLine = monthlyIncomeLine;
    this.monthlyIncomeTitle = monthlyIncomeTitle;
    this.moveInPeriod = moveInPeriod;
    this.moveInPeriodTitle = moveInPeriodTitle;
    this.moveinPeriodLine = moveinPeriodLine;
    this.past = past;
    this.pastLine = pastLine;
    this.pastTitle = pastTitle;
    this.phoneText = phoneText;
    this.reasonForMovingTitle = reasonForMovingTitle;
    this.reasonMoving = reasonMoving;
    this.resendAppliocation = resendAppliocation;
    this.scrollFd = scrollFd;
    this.since = since;
    this.sinceLine = sinceLine;
    this.sinceTitle = sinceTitle;
    this.textViewInquiredOn = textViewInquiredOn;
    this.textViewTerms = textViewTerms;
    this.timeFrame = timeFrame;
    this.timeFrameLine = timeFrameLine;
    this.timeFrameTitle = timeFrameTitle;
    this.timeFrameTitleTitle = timeFrameTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Lets generic ViewBinding code reach the layout root without knowing this class; the return
    // type is narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRenterprofileProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root element's
    // own layout_ attributes take effect only once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenterprofileProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that parent. attachToRoot
    // is always false because LayoutInflater.inflate returns the parent instead of the new root
    // when it attaches. Attaching is done below with addView, so root here is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_renterprofile_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown after the root has
    // already been added to parent, and the root stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentRenterprofileProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every break leaves this block with id set to the failing lookup, and a full pass returns
    // from inside the block. So the lines after the block run only on failure, and never with a
    // stale id.
    missingId: {
      id = R.id.btn_call;
      ImageButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_email;
      ImageButton btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_cpy;
      LinearLayout callCpy = rootView.findViewById(id);
      if (callCpy == null) {
        break missingId;
      }

      id = R.id.call_person;
      TextView callPerson = rootView.findViewById(id);
      if (callPerson == null) {
        break missingId;
      }

      id = R.id.cpy_email;
      Button cpyEmail = rootView.findViewById(id);
      if (cpyEmail == null) {
        break missingId;
      }

      id = R.id.credit;
      LinearLayout credit = rootView.findViewById(id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.creditScore;
      TextView creditScore = rootView.findViewById(id);
      if (creditScore == null) {
        break missingId;
      }

      id = R.id.creditTitle;
      TextView creditTitle = rootView.findViewById(id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_cpy;
      LinearLayout emailCpy = rootView.findViewById(id);
      if (emailCpy == null) {
        break missingId;
      }

      id = R.id.email_person;
      TextView emailPerson = rootView.findViewById(id);
      if (emailPerson == null) {
        break missingId;
      }

      id = R.id.email_progress;
      ContentLoadingProgressBar emailProgress = rootView.findViewById(id);
      if (emailProgress == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.employer;
      TextView employer = rootView.findViewById(id);
      if (employer == null) {
        break missingId;
      }

      id = R.id.employerLine;
      LinearLayout employerLine = rootView.findViewById(id);
      if (employerLine == null) {
        break missingId;
      }

      id = R.id.employerTitle;
      TextView employerTitle = rootView.findViewById(id);
      if (employerTitle == null) {
        break missingId;
      }

      id = R.id.employmentTitle;
      TextView employmentTitle = rootView.findViewById(id);
      if (employmentTitle == null) {
        break missingId;
      }

      id = R.id.incomeTitle;
      TextView incomeTitle = rootView.findViewById(id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.inquiredLine;
      LinearLayout inquiredLine = rootView.findViewById(id);
      if (inquiredLine == null) {
        break missingId;
      }

      id = R.id.inviteToApply;
      Button inviteToApply = rootView.findViewById(id);
      if (inviteToApply == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobTitleLine;
      LinearLayout jobTitleLine = rootView.findViewById(id);
      if (jobTitleLine == null) {
        break missingId;
      }

      id = R.id.jobTitleTitle;
      TextView jobTitleTitle = rootView.findViewById(id);
      if (jobTitleTitle == null) {
        break missingId;
      }

      id = R.id.leaseLength;
      TextView leaseLength = rootView.findViewById(id);
      if (leaseLength == null) {
        break missingId;
      }

      id = R.id.leaseLength1;
      TextView leaseLength1 = rootView.findViewById(id);
      if (leaseLength1 == null) {
        break missingId;
      }

      id = R.id.leaseLengthLine;
      LinearLayout leaseLengthLine = rootView.findViewById(id);
      if (leaseLengthLine == null) {
        break missingId;
      }

      id = R.id.leaseLengthLine1;
      LinearLayout leaseLengthLine1 = rootView.findViewById(id);
      if (leaseLengthLine1 == null) {
        break missingId;
      }

      id = R.id.leaseLengthLineTitle;
      TextView leaseLengthLineTitle = rootView.findViewById(id);
      if (leaseLengthLineTitle == null) {
        break missingId;
      }

      id = R.id.leaseLengthTitle;
      TextView leaseLengthTitle = rootView.findViewById(id);
      if (leaseLengthTitle == null) {
        break missingId;
      }

      id = R.id.mess_header;
      // Looked up as a plain View because the header's children are resolved by the header's own
      // binding class, not here.
      View messHeader = rootView.findViewById(id);
      if (messHeader == null) {
        break missingId;
      }
      // No try or catch surrounds this call, so any exception thrown by MessageHeaderBinding.bind
      // leaves this method directly and is not turned into this method's missing-id message.
      MessageHeaderBinding binding_messHeader = MessageHeaderBinding.bind(messHeader);

      id = R.id.monthlyIncome;
      TextView monthlyIncome = rootView.findViewById(id);
      if (monthlyIncome == null) {
        break missingId;
      }

      id = R.id.monthlyIncomeLine;
      LinearLayout monthlyIncomeLine = rootView.findViewById(id);
      if (monthlyIncomeLine == null) {
        break missingId;
      }

      id = R.id.monthlyIncomeTitle;
      TextView monthlyIncomeTitle = rootView.findViewById(id);
      if (monthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.moveInPeriod;
      TextView moveInPeriod = rootView.findViewById(id);
      if (moveInPeriod == null) {
        break missingId;
      }

      id = R.id.moveInPeriodTitle;
      TextView moveInPeriodTitle = rootView.findViewById(id);
      if (moveInPeriodTitle == null) {
        break missingId;
      }

      id = R.id.moveinPeriodLine;
      LinearLayout moveinPeriodLine = rootView.findViewById(id);
      if (moveinPeriodLine == null) {
        break missingId;
      }

      id = R.id.past;
      TextView past = rootView.findViewById(id);
      if (past == null) {
        break missingId;
      }

      id = R.id.pastLine;
      LinearLayout pastLine = rootView.findViewById(id);
      if (pastLine == null) {
        break missingId;
      }

      id = R.id.pastTitle;
      TextView pastTitle = rootView.findViewById(id);
      if (pastTitle == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.reasonForMovingTitle;
      TextView reasonForMovingTitle = rootView.findViewById(id);
      if (reasonForMovingTitle == null) {
        break missingId;
      }

      id = R.id.reasonMoving;
      TextView reasonMoving = rootView.findViewById(id);
      if (reasonMoving == null) {
        break missingId;
      }

      id = R.id.resendAppliocation;
      Button resendAppliocation = rootView.findViewById(id);
      if (resendAppliocation == null) {
        break missingId;
      }

      id = R.id.scroll_fd;
      ScrollView scrollFd = rootView.findViewById(id);
      if (scrollFd == null) {
        break missingId;
      }

      id = R.id.since;
      TextView since = rootView.findViewById(id);
      if (since == null) {
        break missingId;
      }

      id = R.id.sinceLine;
      LinearLayout sinceLine = rootView.findViewById(id);
      if (sinceLine == null) {
        break missingId;
      }

      id = R.id.sinceTitle;
      TextView sinceTitle = rootView.findViewById(id);
      if (sinceTitle == null) {
        break missingId;
      }

      id = R.id.textViewInquiredOn;
      TextView textViewInquiredOn = rootView.findViewById(id);
      if (textViewInquiredOn == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = rootView.findViewById(id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.timeFrame;
      TextView timeFrame = rootView.findViewById(id);
      if (timeFrame == null) {
        break missingId;
      }

      id = R.id.timeFrameLine;
      LinearLayout timeFrameLine = rootView.findViewById(id);
      if (timeFrameLine == null) {
        break missingId;
      }

      id = R.id.timeFrameTitle;
      TextView timeFrameTitle = rootView.findViewById(id);
      if (timeFrameTitle == null) {
        break missingId;
      }

      id = R.id.timeFrameTitleTitle;
      TextView timeFrameTitleTitle = rootView.findViewById(id);
      if (timeFrameTitleTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast is the one check on the
      // root's type: a root that is not a RelativeLayout passes all lookups and then fails here
      // with ClassCastException.
      return new FragmentRenterprofileProfileBinding((RelativeLayout) rootView, btnCall, btnEmail,
          call, callCpy, callPerson, cpyEmail, credit, creditScore, creditTitle, divider, email,
          emailCpy, emailPerson, emailProgress, emailText, employer, employerLine, employerTitle,
          employmentTitle, incomeTitle, inquiredLine, inviteToApply, jobTitle, jobTitleLine,
          jobTitleTitle, leaseLength, leaseLength1, leaseLengthLine, leaseLengthLine1,
          leaseLengthLineTitle, leaseLengthTitle, binding_messHeader, monthlyIncome,
          monthlyIncomeLine, monthlyIncomeTitle, moveInPeriod, moveInPeriodTitle, moveinPeriodLine,
          past, pastLine, pastTitle, phoneText, reasonForMovingTitle, reasonMoving,
          resendAppliocation, scrollFd, since, sinceLine, sinceTitle, textViewInquiredOn,
          textViewTerms, timeFrame, timeFrameLine, timeFrameTitle, timeFrameTitleTitle);
    }
    // getResourceName gives the package:type/entry form of the numeric id. For a missing timeFrame
    // view, for example, the text ends with id/timeFrame, which is clearer to read than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate has to declare it. Callers see the failure when
    // binding, before any field could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
