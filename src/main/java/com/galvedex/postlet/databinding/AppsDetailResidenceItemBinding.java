/*
 * Holds typed references to the root ConstraintLayout of R.layout.apps_detail_residence_item and
 * to its divider and nine text views, so a caller can fill them without searching the view tree
 * again. Either inflate overload builds the tree and passes its root to bind. bind can also be
 * called on its own with a root inflated elsewhere. bind resolves every child by id, throws at the
 * first one that is absent, and otherwise calls the private constructor, after which the
 * references never change.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AppsDetailResidenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvHomeNotes;

  @NonNull
  public final TextView tvRentalMangerEmail;

  @NonNull
  public final TextView tvRentalMangerLabel;

  @NonNull
  public final TextView tvRentalMangerName;

  @NonNull
  public final TextView tvRentalMangerPhone;

  @NonNull
  public final TextView tvResidenceAddress;

  @NonNull
  public final TextView tvResidenceDuration;

  @NonNull
  public final TextView tvResidenceRent;

  @NonNull
  public final TextView tvResidenceType;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found, none of them null.
   */
  private AppsDetailResidenceItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvHomeNotes, @NonNull TextView tvRentalMangerEmail,
      @NonNull TextView tvRentalMangerLabel, @NonNull TextView tvRentalMangerName,
      @NonNull TextView tvRentalMangerPhone, @NonNull TextView tvResidenceAddress,
      @NonNull TextView tvResidenceDuration, @NonNull TextView tvResidenceRent,
      @NonNull TextView tvResidenceType) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvHomeNotes = tvHomeNotes;
    this.tvRentalMangerEmail = tvRentalMangerEmail;
    this.tvRentalMangerLabel = tvRentalMangerLabel;
    this.tvRentalMangerName = tvRentalMangerName;
    this.tvRentalMangerPhone = tvRentalMangerPhone;
    this.tvResidenceAddress = tvResidenceAddress;
    this.tvResidenceDuration = tvResidenceDuration;
    this.tvResidenceRent = tvResidenceRent;
    this.tvResidenceType = tvResidenceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsDetailResidenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsDetailResidenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attach stays
    // false because inflating with attach true returns the parent instead of the layout's root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.apps_detail_residence_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsDetailResidenceItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    // Each branch sets id before breaking, which lets Java treat id as assigned after the block;
    // besides the return, a break is the only way out. If tv_home_notes and tv_residence_rent were
    // both absent, the search stops at tv_home_notes and only that name is reported.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      TextView tvHomeNotes = ViewBindings.findChildViewById(rootView, R.id.tv_home_notes);
      if (tvHomeNotes == null) {
        id = R.id.tv_home_notes;
        break missingId;
      }

      TextView tvRentalMangerEmail = ViewBindings.findChildViewById(rootView, R.id.tv_rental_manger_email);
      if (tvRentalMangerEmail == null) {
        id = R.id.tv_rental_manger_email;
        break missingId;
      }

      TextView tvRentalMangerLabel = ViewBindings.findChildViewById(rootView, R.id.tv_rental_manger_label);
      if (tvRentalMangerLabel == null) {
        id = R.id.tv_rental_manger_label;
        break missingId;
      }

      TextView tvRentalMangerName = ViewBindings.findChildViewById(rootView, R.id.tv_rental_manger_name);
      if (tvRentalMangerName == null) {
        id = R.id.tv_rental_manger_name;
        break missingId;
      }

      TextView tvRentalMangerPhone = ViewBindings.findChildViewById(rootView, R.id.tv_rental_manger_phone);
      if (tvRentalMangerPhone == null) {
        id = R.id.tv_rental_manger_phone;
        break missingId;
      }

      TextView tvResidenceAddress = ViewBindings.findChildViewById(rootView, R.id.tv_residence_address);
      if (tvResidenceAddress == null) {
        id = R.id.tv_residence_address;
        break missingId;
      }

      TextView tvResidenceDuration = ViewBindings.findChildViewById(rootView, R.id.tv_residence_duration);
      if (tvResidenceDuration == null) {
        id = R.id.tv_residence_duration;
        break missingId;
      }

      TextView tvResidenceRent = ViewBindings.findChildViewById(rootView, R.id.tv_residence_rent);
      if (tvResidenceRent == null) {
        id = R.id.tv_residence_rent;
        break missingId;
      }

      TextView tvResidenceType = ViewBindings.findChildViewById(rootView, R.id.tv_residence_type);
      if (tvResidenceType == null) {
        id = R.id.tv_residence_type;
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root throws
      // ClassCastException here, and only after all ten children were found.
      return new AppsDetailResidenceItemBinding((ConstraintLayout) rootView, divider, tvHomeNotes,
          tvRentalMangerEmail, tvRentalMangerLabel, tvRentalMangerName, tvRentalMangerPhone,
          tvResidenceAddress, tvResidenceDuration, tvResidenceRent, tvResidenceType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
