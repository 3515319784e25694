/*
 * Holds the views of the still_have_questions layout, three ConstraintLayout containers and three
 * ImageView elements, filled by bind and reached through final fields. It is used standalone
 * through inflate, or nested as in SecurityDepositFragmentBinding, where bind receives the already
 * inflated stillw element.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class StillHaveQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calbtn;

  /**
   * Each of the three containers has its own ID, separate from the ImageView IDs calbtn, emlbtn
   * and fabtn, and bind checks all six independently.
   */
  @NonNull
  public final ConstraintLayout callBtn;

  @NonNull
  public final ConstraintLayout emailBtn;

  @NonNull
  public final ImageView emlbtn;

  @NonNull
  public final ImageView fabtn;

  @NonNull
  public final ConstraintLayout faqBtn;

  private StillHaveQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calbtn,
      @NonNull ConstraintLayout callBtn, @NonNull ConstraintLayout emailBtn,
      @NonNull ImageView emlbtn, @NonNull ImageView fabtn, @NonNull ConstraintLayout faqBtn) {
    this.rootView = rootView;
    this.calbtn = calbtn;
    this.callBtn = callBtn;
    this.emailBtn = emailBtn;
    this.emlbtn = emlbtn;
    this.fabtn = fabtn;
    this.faqBtn = faqBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StillHaveQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StillHaveQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root comes back; attaching, if requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.still_have_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StillHaveQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null lookup breaks to the throw with id set to the ID that failed; checks run in the
    // order written, so calbtn is reported ahead of the others when several are gone.
    missingId: {
      id = R.id.calbtn;
      ImageView calbtn = ViewBindings.findChildViewById(rootView, id);
      if (calbtn == null) {
        break missingId;
      }

      id = R.id.call_btn;
      ConstraintLayout callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.email_btn;
      ConstraintLayout emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.emlbtn;
      ImageView emlbtn = ViewBindings.findChildViewById(rootView, id);
      if (emlbtn == null) {
        break missingId;
      }

      id = R.id.fabtn;
      ImageView fabtn = ViewBindings.findChildViewById(rootView, id);
      if (fabtn == null) {
        break missingId;
      }

      id = R.id.faq_btn;
      ConstraintLayout faqBtn = ViewBindings.findChildViewById(rootView, id);
      if (faqBtn == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout; when bound as the nested stillw element,
      // the outer layout must declare that element with this type.
      return new StillHaveQuestionsBinding((ConstraintLayout) rootView, calbtn, callBtn, emailBtn,
          emlbtn, fabtn, faqBtn);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
