/*
 * Holds typed references to the views of an applicant-selection layout whose root is a
 * CoordinatorLayout: a close image, reset and save buttons, an applicant RecyclerView and a header
 * text. Both inflate overloads end in bind, which looks up each required child by id, stops at the
 * first absent one and throws a NullPointerException naming it, or else hands every view to the
 * private constructor. Callers then use the public final fields, and getRoot for the root itself.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

/**
 * Only bind creates instances, so each field refers to a view that bind actually found, and none
 * is reassigned afterwards.
 */
public final class FragmentSelectApplicantsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rcvApplicants;

  @NonNull
  public final MaterialTextView tvHeader;

  private FragmentSelectApplicantsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSave,
      @NonNull RecyclerView rcvApplicants, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.rcvApplicants = rcvApplicants;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectApplicantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; attaching happens
    // just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_applicants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectApplicantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view in this order is the one reported: if btn_reset and tv_header are
    // both absent, the block is left at btn_reset and the later lookups never run.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rcv_applicants;
      RecyclerView rcvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (rcvApplicants == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a CoordinatorLayout, even
      // when all five children were found.
      return new FragmentSelectApplicantsBinding((CoordinatorLayout) rootView, btnClose, btnReset,
          btnSave, rcvApplicants, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
