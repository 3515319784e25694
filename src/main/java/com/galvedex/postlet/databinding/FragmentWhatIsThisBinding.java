/*
 * Binds the fragment_what_is_this layout, whose root is a NestedScrollView, to seven typed child
 * fields. inflate creates the view tree without letting the inflater attach it, adds it to the
 * parent if asked, then hands the root to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only when all of them are present. Because that constructor is
 * reachable only through bind, callers never receive a partly filled binding.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class FragmentWhatIsThisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout confirmIncomeContainer;

  @NonNull
  public final ImageView iconPopularity;

  @NonNull
  public final MaterialTextView textviewIncomeFirst;

  @NonNull
  public final MaterialTextView textviewIncomeSecond;

  @NonNull
  public final MaterialTextView textviewIncomeTitle;

  @NonNull
  public final MaterialTextView textviewZillowInsurance;

  @NonNull
  public final MaterialTextView voucherHelpLink;

  private FragmentWhatIsThisBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout confirmIncomeContainer, @NonNull ImageView iconPopularity,
      @NonNull MaterialTextView textviewIncomeFirst,
      @NonNull MaterialTextView textviewIncomeSecond,
      @NonNull MaterialTextView textviewIncomeTitle,
      @NonNull MaterialTextView textviewZillowInsurance,
      @NonNull MaterialTextView voucherHelpLink) {
    this.rootView = rootView;
    this.confirmIncomeContainer = confirmIncomeContainer;
    this.iconPopularity = iconPopularity;
    this.textviewIncomeFirst = textviewIncomeFirst;
    this.textviewIncomeSecond = textviewIncomeSecond;
    this.textviewIncomeTitle = textviewIncomeTitle;
    this.textviewZillowInsurance = textviewZillowInsurance;
    this.voucherHelpLink = voucherHelpLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatIsThisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes, so the returned
    // root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatIsThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater never adds the view itself; the
    // explicit addView below does that, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_what_is_this, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatIsThisBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups stop at the first missing view: if icon_popularity is absent, the five views after
    // it are never searched and id keeps icon_popularity's value for the message.
    missingId: {
      id = R.id.confirm_income_container;
      ConstraintLayout confirmIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmIncomeContainer == null) {
        break missingId;
      }

      id = R.id.icon_popularity;
      ImageView iconPopularity = ViewBindings.findChildViewById(rootView, id);
      if (iconPopularity == null) {
        break missingId;
      }

      id = R.id.textview_income_first;
      MaterialTextView textviewIncomeFirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewIncomeFirst == null) {
        break missingId;
      }

      id = R.id.textview_income_second;
      MaterialTextView textviewIncomeSecond = ViewBindings.findChildViewById(rootView, id);
      if (textviewIncomeSecond == null) {
        break missingId;
      }

      id = R.id.textview_income_title;
      MaterialTextView textviewIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewIncomeTitle == null) {
        break missingId;
      }

      id = R.id.textview_zillow_insurance;
      MaterialTextView textviewZillowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textviewZillowInsurance == null) {
        break missingId;
      }

      id = R.id.voucher_help_link;
      MaterialTextView voucherHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (voucherHelpLink == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all seven lookups succeed, so a layout
      // with another root type throws ClassCastException here rather than the missing-view error.
      return new FragmentWhatIsThisBinding((NestedScrollView) rootView, confirmIncomeContainer,
          iconPopularity, textviewIncomeFirst, textviewIncomeSecond, textviewIncomeTitle,
          textviewZillowInsurance, voucherHelpLink);
    }
    // getResourceName turns the numeric id back into its package:type/name form, and the failure
    // surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
