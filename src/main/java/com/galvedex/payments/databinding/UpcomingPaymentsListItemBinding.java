/*
 * Binds one row of the upcoming_payments_list_item layout, giving typed access to its two
 * MaterialTextView amounts, two TextView labels, a RelativeLayout and an ImageView. Inflating with
 * a parent produces layout parameters for that parent while leaving attachment to the caller,
 * which suits list rows, since a RecyclerView adapter must not attach the views it creates.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class UpcomingPaymentsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView additionalAmtEdit;

  @NonNull
  public final MaterialTextView amtItm;

  /**
   * Declared as a plain TextView, unlike the amount fields, so the lookup only needs the view to
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView blueTag;

  @NonNull
  public final RelativeLayout itmLine;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView seprtr;

  private UpcomingPaymentsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView additionalAmtEdit, @NonNull MaterialTextView amtItm,
      @NonNull TextView blueTag, @NonNull RelativeLayout itmLine, @NonNull TextView leftText,
      @NonNull ImageView seprtr) {
    this.rootView = rootView;
    this.additionalAmtEdit = additionalAmtEdit;
    this.amtItm = amtItm;
    this.blueTag = blueTag;
    this.itmLine = itmLine;
    this.leftText = leftText;
    this.seprtr = seprtr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row's own root is returned; attachToParent set to true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.upcoming_payments_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingPaymentsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each missing view breaks out with id set to it, so the exception names the first gap in the
    // order additional_amt_edit, amt_itm, blue_tag, itm_line, left_text, seprtr.
    missingId: {
      id = R.id.additional_amt_edit;
      MaterialTextView additionalAmtEdit = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmtEdit == null) {
        break missingId;
      }

      id = R.id.amt_itm;
      MaterialTextView amtItm = ViewBindings.findChildViewById(rootView, id);
      if (amtItm == null) {
        break missingId;
      }

      id = R.id.blue_tag;
      TextView blueTag = ViewBindings.findChildViewById(rootView, id);
      if (blueTag == null) {
        break missingId;
      }

      id = R.id.itm_line;
      RelativeLayout itmLine = ViewBindings.findChildViewById(rootView, id);
      if (itmLine == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.seprtr;
      ImageView seprtr = ViewBindings.findChildViewById(rootView, id);
      if (seprtr == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new UpcomingPaymentsListItemBinding((ConstraintLayout) rootView, additionalAmtEdit,
          amtItm, blueTag, itmLine, leftText, seprtr);
    }
    // Resolves the failing ID to its resource name so the NullPointerException names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
