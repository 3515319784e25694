/*
 * Gives typed access to the payment_activities_history layout, whose only required child is a
 * RecyclerView with id payments_history_list. inflate builds the tree and passes the root to bind.
 * bind throws a NullPointerException naming that id if the list is absent, and otherwise returns a
 * binding whose getRoot is the ConstraintLayout root.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class PaymentActivitiesHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentsHistoryList;

  private PaymentActivitiesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentsHistoryList) {
    this.rootView = rootView;
    this.paymentsHistoryList = paymentsHistoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivitiesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivitiesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view to it happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.payment_activities_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActivitiesHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.payments_history_list;
      RecyclerView paymentsHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHistoryList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PaymentActivitiesHistoryBinding((ConstraintLayout) rootView, paymentsHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
