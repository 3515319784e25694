/*
 * Gives typed access to one row of the payment_activities_history_item layout: seven
 * MaterialTextViews and one ImageButton under a ConstraintLayout root. inflate builds the row, and
 * bind looks up all eight ids in a fixed order. bind returns a binding only when every id is
 * found; otherwise it throws a NullPointerException naming the first absent id. The private
 * constructor sets each final field once, so repeated reads of a field return the same view
 * without another lookup.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

/**
 * Instances come only from bind, so every field is guaranteed non-null.
 */
public final class PaymentActivitiesHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateLine;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final MaterialTextView itemAmount;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final MaterialTextView paymentSent;

  @NonNull
  public final MaterialTextView reasonLine;

  @NonNull
  public final MaterialTextView tagStatus;

  @NonNull
  public final MaterialTextView tenantName;

  private PaymentActivitiesHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateLine, @NonNull ImageButton helpButton,
      @NonNull MaterialTextView itemAmount, @NonNull MaterialTextView itemTitle,
      @NonNull MaterialTextView paymentSent, @NonNull MaterialTextView reasonLine,
      @NonNull MaterialTextView tagStatus, @NonNull MaterialTextView tenantName) {
    this.rootView = rootView;
    this.dateLine = dateLine;
    this.helpButton = helpButton;
    this.itemAmount = itemAmount;
    this.itemTitle = itemTitle;
    this.paymentSent = paymentSent;
    this.reasonLine = reasonLine;
    this.tagStatus = tagStatus;
    this.tenantName = tenantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivitiesHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivitiesHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take layout params from parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.payment_activities_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActivitiesHistoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error below.
    int id;
    // Order matters only for the error: if, say, both help_button and tenantName are absent,
    // help_button is checked first and is the one named in the message.
    missingId: {
      id = R.id.date_line;
      MaterialTextView dateLine = ViewBindings.findChildViewById(rootView, id);
      if (dateLine == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.item_amount;
      MaterialTextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_title;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.paymentSent;
      MaterialTextView paymentSent = ViewBindings.findChildViewById(rootView, id);
      if (paymentSent == null) {
        break missingId;
      }

      id = R.id.reason_line;
      MaterialTextView reasonLine = ViewBindings.findChildViewById(rootView, id);
      if (reasonLine == null) {
        break missingId;
      }

      id = R.id.tagStatus;
      MaterialTextView tagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagStatus == null) {
        break missingId;
      }

      id = R.id.tenantName;
      MaterialTextView tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new PaymentActivitiesHistoryItemBinding((ConstraintLayout) rootView, dateLine,
          helpButton, itemAmount, itemTitle, paymentSent, reasonLine, tagStatus, tenantName);
    }
    // getResourceName converts the int id into its package:id/entry name for the message, and
    // itself throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
