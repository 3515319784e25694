/*
 * bind looks up five views by id in a fixed order and binds the included bottom section through
 * DoubleSecondaryBottomSectionBinding as soon as that section is found. It constructs the binding
 * only if every lookup succeeds. Both inflate overloads create the layout detached and funnel into
 * bind, so inflated and existing views pass the same checks.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.postlet.R;

/**
 * Typed handles to the id'd views of fragment_housing_voucher. voucherBottomSection is a nested
 * binding for the included double_secondary_bottom_section.
 */
public final class FragmentHousingVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howVoucherWorkBody;

  /**
   * Wraps the included section's root, so that section's views are reached through this binding's
   * fields.
   */
  @NonNull
  public final DoubleSecondaryBottomSectionBinding voucherBottomSection;

  @NonNull
  public final RecyclerView voucherIncomeDocs;

  @NonNull
  public final InlineAlertView voucherInfoAlert;

  @NonNull
  public final TextView voucherMonthlyRentValue;

  private FragmentHousingVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howVoucherWorkBody,
      @NonNull DoubleSecondaryBottomSectionBinding voucherBottomSection,
      @NonNull RecyclerView voucherIncomeDocs, @NonNull InlineAlertView voucherInfoAlert,
      @NonNull TextView voucherMonthlyRentValue) {
    this.rootView = rootView;
    this.howVoucherWorkBody = howVoucherWorkBody;
    this.voucherBottomSection = voucherBottomSection;
    this.voucherIncomeDocs = voucherIncomeDocs;
    this.voucherInfoAlert = voucherInfoAlert;
    this.voucherMonthlyRentValue = voucherMonthlyRentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousingVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousingVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_housing_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousingVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that failed; with
    // two views missing, only the first in this order is reported.
    missingId: {
      id = R.id.howVoucherWorkBody;
      TextView howVoucherWorkBody = ViewBindings.findChildViewById(rootView, id);
      if (howVoucherWorkBody == null) {
        break missingId;
      }

      id = R.id.voucherBottomSection;
      View voucherBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (voucherBottomSection == null) {
        break missingId;
      }
      // Bound right after its lookup and before the list, alert and rent lookups, so anything this
      // nested bind throws comes first.
      DoubleSecondaryBottomSectionBinding binding_voucherBottomSection = DoubleSecondaryBottomSectionBinding.bind(voucherBottomSection);

      id = R.id.voucherIncomeDocs;
      RecyclerView voucherIncomeDocs = ViewBindings.findChildViewById(rootView, id);
      if (voucherIncomeDocs == null) {
        break missingId;
      }

      id = R.id.voucherInfoAlert;
      InlineAlertView voucherInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoAlert == null) {
        break missingId;
      }

      id = R.id.voucherMonthlyRentValue;
      TextView voucherMonthlyRentValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherMonthlyRentValue == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; the root cast expects a
      // ConstraintLayout.
      return new FragmentHousingVoucherBinding((ConstraintLayout) rootView, howVoucherWorkBody,
          binding_voucherBottomSection, voucherIncomeDocs, voucherInfoAlert,
          voucherMonthlyRentValue);
    }
    // The resource name is used so the message names the entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
