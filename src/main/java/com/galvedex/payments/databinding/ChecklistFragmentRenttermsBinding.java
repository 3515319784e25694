/*
 * Binds the checklist_fragment_rentterms layout, whose root must be a RelativeLayout, to typed
 * fields, following the same inflate, bind and constructor path as the other binding here.
 * ChecklistFragmentBinding.bind reaches this class through its view with id rt, so an id missing
 * from this layout also makes the outer bind fail. bind checks each child id in a fixed order and
 * throws on the first one absent. The checklist field is the root itself rather than a looked-up
 * child.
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

public final class ChecklistFragmentRenttermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind assigns the root view here, so checklist and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout checklist;

  @NonNull
  public final TextView ffPymnt;

  @NonNull
  public final RelativeLayout mnthPerdSectionCfr;

  @NonNull
  public final MaterialTextView mnthPerdTitleCfr;

  @NonNull
  public final MaterialTextView mnthPymentTitleCfr;

  @NonNull
  public final RelativeLayout mnthPymntSectionCfr;

  @NonNull
  public final RelativeLayout mnthRentSectionCfr;

  @NonNull
  public final MaterialTextView mnthRentTitleCfr;

  @NonNull
  public final TextView montlyEditCfr;

  @NonNull
  public final TextView montlyPerdCfr;

  @NonNull
  public final TextView montlyPymentCfr;

  @NonNull
  public final TextView montlyPymentValCfr;

  @NonNull
  public final TextView montlyRentValCfr;

  @NonNull
  public final TextView pymntEnds;

  /**
   * Private so that instances only come from bind, after every reference has been null-checked.
   */
  private ChecklistFragmentRenttermsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checklist, @NonNull TextView ffPymnt,
      @NonNull RelativeLayout mnthPerdSectionCfr, @NonNull MaterialTextView mnthPerdTitleCfr,
      @NonNull MaterialTextView mnthPymentTitleCfr, @NonNull RelativeLayout mnthPymntSectionCfr,
      @NonNull RelativeLayout mnthRentSectionCfr, @NonNull MaterialTextView mnthRentTitleCfr,
      @NonNull TextView montlyEditCfr, @NonNull TextView montlyPerdCfr,
      @NonNull TextView montlyPymentCfr, @NonNull TextView montlyPymentValCfr,
      @NonNull TextView montlyRentValCfr, @NonNull TextView pymntEnds) {
    this.rootView = rootView;
    this.checklist = checklist;
    this.ffPymnt = ffPymnt;
    this.mnthPerdSectionCfr = mnthPerdSectionCfr;
    this.mnthPerdTitleCfr = mnthPerdTitleCfr;
    this.mnthPymentTitleCfr = mnthPymentTitleCfr;
    this.mnthPymntSectionCfr = mnthPymntSectionCfr;
    this.mnthRentSectionCfr = mnthRentSectionCfr;
    this.mnthRentTitleCfr = mnthRentTitleCfr;
    this.montlyEditCfr = montlyEditCfr;
    this.montlyPerdCfr = montlyPerdCfr;
    this.montlyPymentCfr = montlyPymentCfr;
    this.montlyPymentValCfr = montlyPymentValCfr;
    this.montlyRentValCfr = montlyRentValCfr;
    this.pymntEnds = pymntEnds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistFragmentRenttermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistFragmentRenttermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent;
    // attaching, when asked for, is done by hand with addView.
    View root = inflater.inflate(R.layout.checklist_fragment_rentterms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistFragmentRenttermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // first. No break can occur before this point, because id is not yet assigned and the throw
      // below reads it.
      RelativeLayout checklist = (RelativeLayout) rootView;

      id = R.id.ff_pymnt;
      // Like the outer binding, each lookup searches only the views below the root, and the
      // generic result is cast to the declared type on assignment.
      TextView ffPymnt = ViewBindings.findChildViewById(rootView, id);
      if (ffPymnt == null) {
        break missingId;
      }

      id = R.id.mnth_perd_section_cfr;
      RelativeLayout mnthPerdSectionCfr = ViewBindings.findChildViewById(rootView, id);
      if (mnthPerdSectionCfr == null) {
        break missingId;
      }

      id = R.id.mnth_perd_title_cfr;
      MaterialTextView mnthPerdTitleCfr = ViewBindings.findChildViewById(rootView, id);
      if (mnthPerdTitleCfr == null) {
        break missingId;
      }

      id = R.id.mnth_pyment_title_cfr;
      MaterialTextView mnthPymentTitleCfr = ViewBindings.findChildViewById(rootView, id);
      if (mnthPymentTitleCfr == null) {
        break missingId;
      }

      id = R.id.mnth_pymnt_section_cfr;
      RelativeLayout mnthPymntSectionCfr = ViewBindings.findChildViewById(rootView, id);
      if (mnthPymntSectionCfr == null) {
        break missingId;
      }

      id = R.id.mnth_rent_section_cfr;
      RelativeLayout mnthRentSectionCfr = ViewBindings.findChildViewById(rootView, id);
      if (mnthRentSectionCfr == null) {
        break missingId;
      }

      id = R.id.mnth_rent_title_cfr;
      MaterialTextView mnthRentTitleCfr = ViewBindings.findChildViewById(rootView, id);
      if (mnthRentTitleCfr == null) {
        break missingId;
      }

      id = R.id.montly_edit_cfr;
      TextView montlyEditCfr = ViewBindings.findChildViewById(rootView, id);
      if (montlyEditCfr == null) {
        break missingId;
      }

      id = R.id.montly_perd_cfr;
      TextView montlyPerdCfr = ViewBindings.findChildViewById(rootView, id);
      if (montlyPerdCfr == null) {
        break missingId;
      }

      id = R.id.montly_pyment_cfr;
      TextView montlyPymentCfr = ViewBindings.findChildViewById(rootView, id);
      if (montlyPymentCfr == null) {
        break missingId;
      }

      id = R.id.montly_pyment_val_cfr;
      TextView montlyPymentValCfr = ViewBindings.findChildViewById(rootView, id);
      if (montlyPymentValCfr == null) {
        break missingId;
      }

      id = R.id.montly_rent_val_cfr;
      TextView montlyRentValCfr = ViewBindings.findChildViewById(rootView, id);
      if (montlyRentValCfr == null) {
        break missingId;
      }

      id = R.id.pymnt_ends;
      TextView pymntEnds = ViewBindings.findChildViewById(rootView, id);
      if (pymntEnds == null) {
        break missingId;
      }

      return new ChecklistFragmentRenttermsBinding((RelativeLayout) rootView, checklist, ffPymnt,
          mnthPerdSectionCfr, mnthPerdTitleCfr, mnthPymentTitleCfr, mnthPymntSectionCfr,
          mnthRentSectionCfr, mnthRentTitleCfr, montlyEditCfr, montlyPerdCfr, montlyPymentCfr,
          montlyPymentValCfr, montlyRentValCfr, pymntEnds);
    }
    // id still holds the first id in lookup order that was not found, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves this method unchanged, including when this method was called from the
    // outer binding's bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
