/*
 * Holds typed references to the root ConstraintLayout of R.layout.apps_detail_screening_item and
 * to its question and answer text views. Both inflate overloads build the tree and pass its root
 * to bind, which looks up both views by id. bind throws at the first absent view and otherwise
 * builds the instance through the private constructor.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AppsDetailScreeningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScreeningAnswer;

  @NonNull
  public final TextView tvScreeningQuestion;

  private AppsDetailScreeningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScreeningAnswer, @NonNull TextView tvScreeningQuestion) {
    this.rootView = rootView;
    this.tvScreeningAnswer = tvScreeningAnswer;
    this.tvScreeningQuestion = tvScreeningQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsDetailScreeningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsDetailScreeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false because inflating with attach true returns parent rather than the item
    // root. The parent still supplies layout params, and a true attachToParent needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.apps_detail_screening_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsDetailScreeningItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    // The answer view is looked up before the question view, so if both are absent the exception
    // names tv_screening_answer.
    missingId: {
      TextView tvScreeningAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_screening_answer);
      if (tvScreeningAnswer == null) {
        id = R.id.tv_screening_answer;
        break missingId;
      }

      TextView tvScreeningQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_screening_question);
      if (tvScreeningQuestion == null) {
        id = R.id.tv_screening_question;
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AppsDetailScreeningItemBinding((ConstraintLayout) rootView, tvScreeningAnswer,
          tvScreeningQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
