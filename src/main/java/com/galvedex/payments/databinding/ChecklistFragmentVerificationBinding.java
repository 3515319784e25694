/*
 * Gives typed access to the views of the checklist_fragment_verification layout. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds each required child by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. When all
 * are present, it passes them with the root to the private constructor, so callers only ever get a
 * binding whose fields are all set.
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

public final class ChecklistFragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the layout root itself, the same object as rootView, because bind casts the root and
   * passes it for both.
   */
  @NonNull
  public final RelativeLayout checklist;

  @NonNull
  public final TextView verifCitySt;

  @NonNull
  public final TextView verifDob;

  @NonNull
  public final TextView verifEditCfr;

  @NonNull
  public final TextView verifName;

  @NonNull
  public final TextView verifPhone;

  /**
   * This is a RelativeLayout found among the root's descendants, separate from the root-level
   * checklist field.
   */
  @NonNull
  public final RelativeLayout verifSectionCfr;

  @NonNull
  public final TextView verifSsn;

  @NonNull
  public final TextView verifStreet;

  @NonNull
  public final MaterialTextView verifTitleCfr;

  /**
   * The constructor is private, so bind is the only way in, and it calls this only after every
   * lookup has succeeded.
   */
  private ChecklistFragmentVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checklist, @NonNull TextView verifCitySt, @NonNull TextView verifDob,
      @NonNull TextView verifEditCfr, @NonNull TextView verifName, @NonNull TextView verifPhone,
      @NonNull RelativeLayout verifSectionCfr, @NonNull TextView verifSsn,
      @NonNull TextView verifStreet, @NonNull MaterialTextView verifTitleCfr) {
    this.rootView = rootView;
    this.checklist = checklist;
    this.verifCitySt = verifCitySt;
    this.verifDob = verifDob;
    this.verifEditCfr = verifEditCfr;
    this.verifName = verifName;
    this.verifPhone = verifPhone;
    this.verifSectionCfr = verifSectionCfr;
    this.verifSsn = verifSsn;
    this.verifStreet = verifStreet;
    this.verifTitleCfr = verifTitleCfr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent-derived LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which is what bind expects. If attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.checklist_fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistFragmentVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting here throws ClassCastException for a root that is not a RelativeLayout, before any
      // child lookup runs.
      RelativeLayout checklist = (RelativeLayout) rootView;

      id = R.id.verif_city_st;
      TextView verifCitySt = ViewBindings.findChildViewById(rootView, id);
      if (verifCitySt == null) {
        break missingId;
      }

      id = R.id.verif_dob;
      TextView verifDob = ViewBindings.findChildViewById(rootView, id);
      if (verifDob == null) {
        break missingId;
      }

      id = R.id.verif_edit_cfr;
      TextView verifEditCfr = ViewBindings.findChildViewById(rootView, id);
      if (verifEditCfr == null) {
        break missingId;
      }

      id = R.id.verif_name;
      TextView verifName = ViewBindings.findChildViewById(rootView, id);
      if (verifName == null) {
        break missingId;
      }

      id = R.id.verif_phone;
      TextView verifPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifPhone == null) {
        break missingId;
      }

      id = R.id.verif_section_cfr;
      RelativeLayout verifSectionCfr = ViewBindings.findChildViewById(rootView, id);
      if (verifSectionCfr == null) {
        break missingId;
      }

      id = R.id.verif_ssn;
      TextView verifSsn = ViewBindings.findChildViewById(rootView, id);
      if (verifSsn == null) {
        break missingId;
      }

      id = R.id.verif_street;
      TextView verifStreet = ViewBindings.findChildViewById(rootView, id);
      if (verifStreet == null) {
        break missingId;
      }

      id = R.id.verif_title_cfr;
      MaterialTextView verifTitleCfr = ViewBindings.findChildViewById(rootView, id);
      if (verifTitleCfr == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter, so rootView and checklist refer to
      // one object.
      return new ChecklistFragmentVerificationBinding((RelativeLayout) rootView, checklist,
          verifCitySt, verifDob, verifEditCfr, verifName, verifPhone, verifSectionCfr, verifSsn,
          verifStreet, verifTitleCfr);
    }
    // For example, if verif_dob and verif_ssn are both absent, only verif_dob is reported, because
    // it is checked earlier. getResourceName gives the full package:id/verif_dob name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
