/*
 * Inflates or wraps the moneytextwatcher_test layout, whose root is a CoordinatorLayout, and
 * exposes a TextInputLayout mnthRent and a TextInputEditText monthlyRent as final fields. Both
 * inflate overloads finish in bind. bind returns a binding only when both children are found and
 * otherwise throws, naming the first missing id.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.payments.R;

public final class MoneytextwatcherTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout mnthRent;

  @NonNull
  public final TextInputEditText monthlyRent;

  private MoneytextwatcherTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout mnthRent, @NonNull TextInputEditText monthlyRent) {
    this.rootView = rootView;
    this.mnthRent = mnthRent;
    this.monthlyRent = monthlyRent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneytextwatcherTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneytextwatcherTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moneytextwatcher_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneytextwatcherTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // mnthRent is searched first, so if both are absent the error names mnthRent; monthlyRent is
    // looked up only after mnthRent was found.
    missingId: {
      id = R.id.mnthRent;
      TextInputLayout mnthRent = ViewBindings.findChildViewById(rootView, id);
      if (mnthRent == null) {
        break missingId;
      }

      id = R.id.monthlyRent;
      TextInputEditText monthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRent == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new MoneytextwatcherTestBinding((CoordinatorLayout) rootView, mnthRent, monthlyRent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
