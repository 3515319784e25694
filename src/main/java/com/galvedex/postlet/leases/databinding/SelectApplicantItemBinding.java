/*
 * Binds a selectable applicant row: a RelativeLayout root with a label icon, a radio button, a
 * label text and an eligibility label. bind checks the four children in a fixed order: icon, radio
 * button, label, then eligibility label. The first one absent is named in the thrown exception.
 * The binding only stores view references, so state such as whether radioBtn is checked lives in
 * the views, and binding the same root again yields the same view objects.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.leases.R;

public final class SelectApplicantItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRpEligibilityLabel;

  private SelectApplicantItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLabelIcon, @NonNull RadioButton radioBtn, @NonNull TextView tvLabel,
      @NonNull TextView tvRpEligibilityLabel) {
    this.rootView = rootView;
    this.ivLabelIcon = ivLabelIcon;
    this.radioBtn = radioBtn;
    this.tvLabel = tvLabel;
    this.tvRpEligibilityLabel = tvRpEligibilityLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectApplicantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is done separately below, the returned binding always wraps the new row
    // rather than the parent it may be added to.
    View root = inflater.inflate(R.layout.select_applicant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectApplicantItemBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The IDs here use underscores while the fields use camel case. Lookups go by the R.id
      // names, so renaming a field does not change which view is found.
      id = R.id.iv_label_icon;
      ImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_rp_eligibility_label;
      TextView tvRpEligibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRpEligibilityLabel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and otherwise throws a ClassCastException.
      return new SelectApplicantItemBinding((RelativeLayout) rootView, ivLabelIcon, radioBtn,
          tvLabel, tvRpEligibilityLabel);
    }
    // Example: a row lacking tv_rp_eligibility_label passes the first three lookups and leaves id
    // at R.id.tv_rp_eligibility_label, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
