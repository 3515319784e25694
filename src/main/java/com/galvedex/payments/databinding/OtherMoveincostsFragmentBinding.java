/*
 * Gives typed access to the views of the other_moveincosts_fragment layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required id under the
 * root, wraps the two included sections in their own binding classes, and passes everything to the
 * private constructor in one step. A binding therefore exists only if every listed view was found,
 * and its fields never change afterwards. getRoot returns the ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

/**
 * Every field is final and non-null once built, because the constructor is private and is reached
 * only from bind after all lookups succeed.
 */
public final class OtherMoveincostsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id
   * bottom_buttons_save_and_continue_omf and passes it to
   * BottomButtonsSaveAndContinueBinding.bind.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding bottomButtonsSaveAndContinueOmf;

  @NonNull
  public final MaterialTextView deleteOmf;

  @NonNull
  public final MaterialTextView limitQuestion;

  @NonNull
  public final ImageView limitQuestionIv;

  @NonNull
  public final MaterialTextView limitQuestionWondering;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final TextInputLayout noteTenat;

  @NonNull
  public final TextInputLayout oAmt;

  @NonNull
  public final TextInputEditText otherAmt;

  @NonNull
  public final TextInputEditText otherAmtNote;

  @NonNull
  public final TextInputLayout otherCostsAmt;

  @NonNull
  public final MaterialTextView otherCostsTitle;

  @NonNull
  public final MaterialTextView otherExample;

  @NonNull
  public final ImageView otherExampleIv;

  @NonNull
  public final MaterialTextView otherExampleWondering;

  /**
   * shadowView0, shadowView2 and shadowViewOmf are typed as plain View, so callers need a cast to
   * use any subclass-specific methods on them.
   */
  @NonNull
  public final View shadowView0;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final View shadowViewOmf;

  @NonNull
  public final LinearLayout still;

  @NonNull
  public final MaterialTextView stillQuests;

  @NonNull
  public final ImageView stillQuestsIv;

  /**
   * Like bottomButtonsSaveAndContinueOmf, this is a nested binding, built here from the view with
   * id stillw.
   */
  @NonNull
  public final StillHaveQuestionsBinding stillw;

  @NonNull
  public final TextInputEditText subType;

  @NonNull
  public final MaterialTextView uMayBeWondering;

  @NonNull
  public final RelativeLayout uWonderingSection;

  /**
   * Only stores the references; all checking happens in bind, so the arguments arrive already
   * non-null and in the same order as the fields.
   */
  private OtherMoveincostsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding bottomButtonsSaveAndContinueOmf,
      @NonNull MaterialTextView deleteOmf, @NonNull MaterialTextView limitQuestion,
      @NonNull ImageView limitQuestionIv, @NonNull MaterialTextView limitQuestionWondering,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull TextInputLayout noteTenat,
      @NonNull TextInputLayout oAmt, @NonNull TextInputEditText otherAmt,
      @NonNull TextInputEditText otherAmtNote, @NonNull TextInputLayout otherCostsAmt,
      @NonNull MaterialTextView otherCostsTitle, @NonNull MaterialTextView otherExample,
      @NonNull ImageView otherExampleIv, @NonNull MaterialTextView otherExampleWondering,
      @NonNull View shadowView0, @NonNull View shadowView2, @NonNull View shadowViewOmf,
      @NonNull LinearLayout still, @NonNull MaterialTextView stillQuests,
      @NonNull ImageView stillQuestsIv, @NonNull StillHaveQuestionsBinding stillw,
      @NonNull TextInputEditText subType, @NonNull MaterialTextView uMayBeWondering,
      @NonNull RelativeLayout uWonderingSection) {
    this.rootView = rootView;
    this.bottomButtonsSaveAndContinueOmf = bottomButtonsSaveAndContinueOmf;
    this.deleteOmf = deleteOmf;
    this.limitQuestion = limitQuestion;
    this.limitQuestionIv = limitQuestionIv;
    this.limitQuestionWondering = limitQuestionWondering;
    this.mainLayoutContainer = mainLayoutContainer;
    this.noteTenat = noteTenat;
    this.oAmt = oAmt;
    this.otherAmt = otherAmt;
    this.otherAmtNote = otherAmtNote;
    this.otherCostsAmt = otherCostsAmt;
    this.otherCostsTitle = otherCostsTitle;
    this.otherExample = otherExample;
    this.otherExampleIv = otherExampleIv;
    this.otherExampleWondering = otherExampleWondering;
    this.shadowView0 = shadowView0;
    this.shadowView2 = shadowView2;
    this.shadowViewOmf = shadowViewOmf;
    this.still = still;
    this.stillQuests = stillQuests;
    this.stillQuestsIv = stillQuestsIv;
    this.stillw = stillw;
    this.subType = subType;
    this.uMayBeWondering = uMayBeWondering;
    this.uWonderingSection = uWonderingSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the view that was passed to bind, cast to
    // ConstraintLayout there.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; this is shorthand for inflate(inflater, null, false).
   */
  @NonNull
  public static OtherMoveincostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMoveincostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater use the parent to create layout
    // params for the root without adding it to the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.other_moveincosts_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // view is added before bind runs, so if a lookup then fails, the view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was attached, since it only searches inside
    // root.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order, and the first absent id stops the search, so when several are
   * absent only the earliest one in this order is reported. The cast of rootView to
   * ConstraintLayout happens only after every lookup succeeds, so a root of another type fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static OtherMoveincostsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error below.
    int id;
    // Labeled block: the success path returns from inside it, so the code after the block runs
    // only after a break.
    missingId: {
      id = R.id.bottom_buttons_save_and_continue_omf;
      View bottomButtonsSaveAndContinueOmf = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsSaveAndContinueOmf == null) {
        break missingId;
      }
      // The nested bind receives the included view as found; because this call comes before the
      // later lookups, it runs even if a later id turns out to be absent.
      BottomButtonsSaveAndContinueBinding binding_bottomButtonsSaveAndContinueOmf = BottomButtonsSaveAndContinueBinding.bind(bottomButtonsSaveAndContinueOmf);

      id = R.id.delete_omf;
      MaterialTextView deleteOmf = ViewBindings.findChildViewById(rootView, id);
      if (deleteOmf == null) {
        break missingId;
      }

      id = R.id.limit_question;
      MaterialTextView limitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (limitQuestion == null) {
        break missingId;
      }

      id = R.id.limit_question_iv;
      ImageView limitQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (limitQuestionIv == null) {
        break missingId;
      }

      id = R.id.limit_question_wondering;
      MaterialTextView limitQuestionWondering = ViewBindings.findChildViewById(rootView, id);
      if (limitQuestionWondering == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.note_tenat;
      TextInputLayout noteTenat = ViewBindings.findChildViewById(rootView, id);
      if (noteTenat == null) {
        break missingId;
      }

      id = R.id.o_amt;
      TextInputLayout oAmt = ViewBindings.findChildViewById(rootView, id);
      if (oAmt == null) {
        break missingId;
      }

      id = R.id.other_amt;
      TextInputEditText otherAmt = ViewBindings.findChildViewById(rootView, id);
      if (otherAmt == null) {
        break missingId;
      }

      id = R.id.other_amt_note;
      TextInputEditText otherAmtNote = ViewBindings.findChildViewById(rootView, id);
      if (otherAmtNote == null) {
        break missingId;
      }

      id = R.id.other_costs_amt;
      TextInputLayout otherCostsAmt = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsAmt == null) {
        break missingId;
      }

      id = R.id.other_costs_title;
      MaterialTextView otherCostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsTitle == null) {
        break missingId;
      }

      id = R.id.other_example;
      MaterialTextView otherExample = ViewBindings.findChildViewById(rootView, id);
      if (otherExample == null) {
        break missingId;
      }

      id = R.id.other_example_iv;
      ImageView otherExampleIv = ViewBindings.findChildViewById(rootView, id);
      if (otherExampleIv == null) {
        break missingId;
      }

      id = R.id.other_example_wondering;
      MaterialTextView otherExampleWondering = ViewBindings.findChildViewById(rootView, id);
      if (otherExampleWondering == null) {
        break missingId;
      }

      id = R.id.shadowView0;
      View shadowView0 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView0 == null) {
        break missingId;
      }

      id = R.id.shadowView2;
      View shadowView2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView2 == null) {
        break missingId;
      }

      id = R.id.shadowView_omf;
      View shadowViewOmf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewOmf == null) {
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
      // Looked up as a plain View because it is used only as input to
      // StillHaveQuestionsBinding.bind.
      View stillwView = ViewBindings.findChildViewById(rootView, id);
      if (stillwView == null) {
        break missingId;
      }
      StillHaveQuestionsBinding binding_stillw = StillHaveQuestionsBinding.bind(stillwView);

      id = R.id.sub_type;
      TextInputEditText subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      id = R.id.u_may_be_wondering;
      MaterialTextView uMayBeWondering = ViewBindings.findChildViewById(rootView, id);
      if (uMayBeWondering == null) {
        break missingId;
      }

      id = R.id.u_wondering_section;
      RelativeLayout uWonderingSection = ViewBindings.findChildViewById(rootView, id);
      if (uWonderingSection == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new OtherMoveincostsFragmentBinding((ConstraintLayout) rootView,
          binding_bottomButtonsSaveAndContinueOmf, deleteOmf, limitQuestion, limitQuestionIv,
          limitQuestionWondering, mainLayoutContainer, noteTenat, oAmt, otherAmt, otherAmtNote,
          otherCostsAmt, otherCostsTitle, otherExample, otherExampleIv, otherExampleWondering,
          shadowView0, shadowView2, shadowViewOmf, still, stillQuests, stillQuestsIv,
          binding_stillw, subType, uMayBeWondering, uWonderingSection);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so an absent
    // delete_omf view is reported with the entry delete_omf. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers that catch
    // other exception types will not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
