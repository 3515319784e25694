/*
 * Gives typed access to the views of the paymentactivities_fragment_rentterms layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind.
 * bind casts the root first, then finds each remaining view by id beneath it and passes them all
 * to the private constructor. The checklist field receives the root object itself rather than a
 * looked-up child, so checklist and getRoot refer to the same view. A missing view stops the
 * lookups and throws a NullPointerException that names its id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class PaymentactivitiesFragmentRenttermsBinding implements ViewBinding {
  /**
   * Stored from the cast performed at the start of bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both, so no id lookup happens for
   * this field and it can never cause the missing-view error.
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
  public final MaterialButton montlyEditCfr;

  @NonNull
  public final MaterialButton montlyPerdCfr;

  @NonNull
  public final MaterialButton montlyPymentCfr;

  @NonNull
  public final TextView montlyPymentValCfr;

  @NonNull
  public final TextView montlyRentValCfr;

  @NonNull
  public final TextView pymntEnds;

  @NonNull
  public final TextView tenantEnds;

  @NonNull
  public final MaterialButton tenantPerdCfr;

  @NonNull
  public final TextView tenantPymnt;

  @NonNull
  public final RelativeLayout tenantSectionCfr;

  @NonNull
  public final MaterialTextView tenantTitleCfr;

  /**
   * Private, so bind is the only way to build an instance, and only after every looked-up view has
   * been checked for null; the constructor stores the arguments without further checks.
   */
  private PaymentactivitiesFragmentRenttermsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checklist, @NonNull TextView ffPymnt,
      @NonNull RelativeLayout mnthPerdSectionCfr, @NonNull MaterialTextView mnthPerdTitleCfr,
      @NonNull MaterialTextView mnthPymentTitleCfr, @NonNull RelativeLayout mnthPymntSectionCfr,
      @NonNull RelativeLayout mnthRentSectionCfr, @NonNull MaterialTextView mnthRentTitleCfr,
      @NonNull MaterialButton montlyEditCfr, @NonNull MaterialButton montlyPerdCfr,
      @NonNull MaterialButton montlyPymentCfr, @NonNull TextView montlyPymentValCfr,
      @NonNull TextView montlyRentValCfr, @NonNull TextView pymntEnds, @NonNull TextView tenantEnds,
      @NonNull MaterialButton tenantPerdCfr, @NonNull TextView tenantPymnt,
      @NonNull RelativeLayout tenantSectionCfr, @NonNull MaterialTextView tenantTitleCfr) {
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
    this.tenantEnds = tenantEnds;
    this.tenantPerdCfr = tenantPerdCfr;
    this.tenantPymnt = tenantPymnt;
    this.tenantSectionCfr = tenantSectionCfr;
    this.tenantTitleCfr = tenantTitleCfr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static PaymentactivitiesFragmentRenttermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to resolve the XML root's layout parameters, with
   * attach always false, so the layout root rather than the parent comes back. When attachToParent
   * is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static PaymentactivitiesFragmentRenttermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paymentactivities_fragment_rentterms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PaymentactivitiesFragmentRenttermsBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another class fails at once with ClassCastException
    // before any id is searched.
    RelativeLayout rootView_ = (RelativeLayout) rootView;
    // Set before each lookup so that, after a break, it names the view that was not found; e.g. if
    // mnth_rent_title_cfr is absent, id still holds R.id.mnth_rent_title_cfr at the throw.
    int id;
    // Any break leaves this block and skips the constructor call, so only a pass in which every
    // lookup succeeds returns a binding.
    missingId: {
      id = R.id.ff_pymnt;
      // findChildViewById searches beneath rootView, not the root itself. Its result is cast to
      // the declared type on assignment, so a view of the wrong class under this id fails with
      // ClassCastException rather than the missing-view message.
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
      MaterialButton montlyEditCfr = ViewBindings.findChildViewById(rootView, id);
      if (montlyEditCfr == null) {
        break missingId;
      }

      id = R.id.montly_perd_cfr;
      MaterialButton montlyPerdCfr = ViewBindings.findChildViewById(rootView, id);
      if (montlyPerdCfr == null) {
        break missingId;
      }

      id = R.id.montly_pyment_cfr;
      MaterialButton montlyPymentCfr = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tenant_ends;
      TextView tenantEnds = ViewBindings.findChildViewById(rootView, id);
      if (tenantEnds == null) {
        break missingId;
      }

      id = R.id.tenant_perd_cfr;
      MaterialButton tenantPerdCfr = ViewBindings.findChildViewById(rootView, id);
      if (tenantPerdCfr == null) {
        break missingId;
      }

      id = R.id.tenant_pymnt;
      TextView tenantPymnt = ViewBindings.findChildViewById(rootView, id);
      if (tenantPymnt == null) {
        break missingId;
      }

      id = R.id.tenant_section_cfr;
      RelativeLayout tenantSectionCfr = ViewBindings.findChildViewById(rootView, id);
      if (tenantSectionCfr == null) {
        break missingId;
      }

      id = R.id.tenant_title_cfr;
      MaterialTextView tenantTitleCfr = ViewBindings.findChildViewById(rootView, id);
      if (tenantTitleCfr == null) {
        break missingId;
      }

      // The cast root appears twice: first as the stored root, then as the checklist field.
      return new PaymentactivitiesFragmentRenttermsBinding(rootView_, rootView_, ffPymnt,
          mnthPerdSectionCfr, mnthPerdTitleCfr, mnthPymentTitleCfr, mnthPymntSectionCfr,
          mnthRentSectionCfr, mnthRentTitleCfr, montlyEditCfr, montlyPerdCfr, montlyPymentCfr,
          montlyPymentValCfr, montlyRentValCfr, pymntEnds, tenantEnds, tenantPerdCfr, tenantPymnt,
          tenantSectionCfr, tenantTitleCfr);
    }
    // Reached only by a break; getResourceName converts the numeric id into its package:type/entry
    // name for the message, so callers never receive a binding with an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
