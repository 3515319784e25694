/*
 * Binds the self-reported income help layout, whose root is a NestedScrollView, to typed fields.
 * inflate builds the tree, and bind looks up a container and three MaterialTextViews by id before
 * calling a private constructor. A missing id stops bind with an exception naming it, and getRoot
 * returns the scroll view for the caller to attach or display.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class FragmentSelfReportedIncomeHelpBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is a NestedScrollView, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout confirmIncomeContainer;

  @NonNull
  public final MaterialTextView textviewSelfReportedHelpLearnMore;

  @NonNull
  public final MaterialTextView textviewSelfReportedHelpSummary;

  @NonNull
  public final MaterialTextView textviewSelfReportedHelpTitle;

  private FragmentSelfReportedIncomeHelpBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout confirmIncomeContainer,
      @NonNull MaterialTextView textviewSelfReportedHelpLearnMore,
      @NonNull MaterialTextView textviewSelfReportedHelpSummary,
      @NonNull MaterialTextView textviewSelfReportedHelpTitle) {
    this.rootView = rootView;
    this.confirmIncomeContainer = confirmIncomeContainer;
    this.textviewSelfReportedHelpLearnMore = textviewSelfReportedHelpLearnMore;
    this.textviewSelfReportedHelpSummary = textviewSelfReportedHelpSummary;
    this.textviewSelfReportedHelpTitle = textviewSelfReportedHelpTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfReportedIncomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfReportedIncomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching waits for the step below, so bind
    // sees the layout root.
    View root = inflater.inflate(R.layout.fragment_self_reported_income_help, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfReportedIncomeHelpBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup, so on a break it names the first absent view. For
    // example, if only the summary text is missing, the first two lookups succeed and id ends as
    // R.id.textview_self_reported_help_summary.
    missingId: {
      id = R.id.confirm_income_container;
      ConstraintLayout confirmIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmIncomeContainer == null) {
        break missingId;
      }

      id = R.id.textview_self_reported_help_learn_more;
      MaterialTextView textviewSelfReportedHelpLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfReportedHelpLearnMore == null) {
        break missingId;
      }

      id = R.id.textview_self_reported_help_summary;
      MaterialTextView textviewSelfReportedHelpSummary = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfReportedHelpSummary == null) {
        break missingId;
      }

      id = R.id.textview_self_reported_help_title;
      MaterialTextView textviewSelfReportedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfReportedHelpTitle == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView fails this cast even when all four children
      // were found.
      return new FragmentSelfReportedIncomeHelpBinding((NestedScrollView) rootView,
          confirmIncomeContainer, textviewSelfReportedHelpLearnMore, textviewSelfReportedHelpSummary,
          textviewSelfReportedHelpTitle);
    }
    // The message ends with the missing id's full resource name, resolved through the root view's
    // own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
