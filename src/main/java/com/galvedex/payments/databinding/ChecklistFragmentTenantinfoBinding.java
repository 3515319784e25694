/*
 * Gives typed access to the views of the checklist_fragment_tenantinfo layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first one it cannot find. Otherwise it hands
 * every view to the private constructor, so any instance holds all of its views.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class ChecklistFragmentTenantinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a child: bind casts the layout root once and passes
   * it for both.
   */
  @NonNull
  public final RelativeLayout checklist;

  @NonNull
  public final RelativeLayout mnthRentSectionCfr;

  @NonNull
  public final TextView tenantEditCfr;

  @NonNull
  public final TextView tentEmail;

  @NonNull
  public final TextView tentName;

  @NonNull
  public final MaterialTextView tntinfoTitleCfr;

  private ChecklistFragmentTenantinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checklist, @NonNull RelativeLayout mnthRentSectionCfr,
      @NonNull TextView tenantEditCfr, @NonNull TextView tentEmail, @NonNull TextView tentName,
      @NonNull MaterialTextView tntinfoTitleCfr) {
    this.rootView = rootView;
    this.checklist = checklist;
    this.mnthRentSectionCfr = mnthRentSectionCfr;
    this.tenantEditCfr = tenantEditCfr;
    this.tentEmail = tentEmail;
    this.tentName = tentName;
    this.tntinfoTitleCfr = tntinfoTitleCfr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistFragmentTenantinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistFragmentTenantinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs, and
    // attaching is done by hand below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.checklist_fragment_tenantinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistFragmentTenantinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a RelativeLayout, before any
      // id is checked.
      RelativeLayout checklist = (RelativeLayout) rootView;

      id = R.id.mnth_rent_section_cfr;
      RelativeLayout mnthRentSectionCfr = ViewBindings.findChildViewById(rootView, id);
      if (mnthRentSectionCfr == null) {
        break missingId;
      }

      id = R.id.tenant_edit_cfr;
      TextView tenantEditCfr = ViewBindings.findChildViewById(rootView, id);
      if (tenantEditCfr == null) {
        break missingId;
      }

      id = R.id.tent_email;
      TextView tentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tentEmail == null) {
        break missingId;
      }

      id = R.id.tent_name;
      TextView tentName = ViewBindings.findChildViewById(rootView, id);
      if (tentName == null) {
        break missingId;
      }

      id = R.id.tntinfo_title_cfr;
      MaterialTextView tntinfoTitleCfr = ViewBindings.findChildViewById(rootView, id);
      if (tntinfoTitleCfr == null) {
        break missingId;
      }

      return new ChecklistFragmentTenantinfoBinding((RelativeLayout) rootView, checklist,
          mnthRentSectionCfr, tenantEditCfr, tentEmail, tentName, tntinfoTitleCfr);
    }
    // The checks run in the order above, so if tent_email and tent_name are both absent the
    // message names only tent_email, in the package:id/tent_email form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
