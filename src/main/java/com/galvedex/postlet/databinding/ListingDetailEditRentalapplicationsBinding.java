/*
 * Binds the rental-applications layout, whose root is itself the allowAppsSection FrameLayout, to
 * typed fields for its three text views and its divider. Callers inflate through either inflate
 * method, both ending in bind, or pass an inflated view to bind directly. bind checks the root
 * type first, then looks up the four children in declaration order. It stops at the first one
 * missing and reports its id in a NullPointerException.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class ListingDetailEditRentalapplicationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final FrameLayout allowAppsSection;

  @NonNull
  public final TextView appsAllowStatusDescListings;

  @NonNull
  public final TextView appsAllowStatusListings;

  @NonNull
  public final TextView appsEnableLabelListings;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View dividerListings;

  private ListingDetailEditRentalapplicationsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout allowAppsSection, @NonNull TextView appsAllowStatusDescListings,
      @NonNull TextView appsAllowStatusListings, @NonNull TextView appsEnableLabelListings,
      @NonNull View dividerListings) {
    this.rootView = rootView;
    this.allowAppsSection = allowAppsSection;
    this.appsAllowStatusDescListings = appsAllowStatusDescListings;
    this.appsAllowStatusListings = appsAllowStatusListings;
    this.appsEnableLabelListings = appsEnableLabelListings;
    this.dividerListings = dividerListings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailEditRentalapplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailEditRentalapplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching is done separately below,
    // before bind runs, so a failed bind leaves the root already added to parent.
    View root = inflater.inflate(R.layout.listing_detail_edit_rentalapplications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailEditRentalapplicationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a FrameLayout throws a ClassCastException at
      // once, ahead of any missing-id check.
      FrameLayout allowAppsSection = (FrameLayout) rootView;

      id = R.id.appsAllowStatusDescListings;
      // A view with this id that is not a TextView fails with a ClassCastException on assignment,
      // rather than taking the missing-id path.
      TextView appsAllowStatusDescListings = ViewBindings.findChildViewById(rootView, R.id.appsAllowStatusDescListings);
      if (appsAllowStatusDescListings == null) {
        break missingId;
      }

      id = R.id.appsAllowStatusListings;
      TextView appsAllowStatusListings = ViewBindings.findChildViewById(rootView, R.id.appsAllowStatusListings);
      if (appsAllowStatusListings == null) {
        break missingId;
      }

      id = R.id.appsEnableLabelListings;
      TextView appsEnableLabelListings = ViewBindings.findChildViewById(rootView, R.id.appsEnableLabelListings);
      if (appsEnableLabelListings == null) {
        break missingId;
      }

      id = R.id.dividerListings;
      View dividerListings = ViewBindings.findChildViewById(rootView, R.id.dividerListings);
      if (dividerListings == null) {
        break missingId;
      }

      return new ListingDetailEditRentalapplicationsBinding((FrameLayout) rootView, allowAppsSection,
          appsAllowStatusDescListings, appsAllowStatusListings, appsEnableLabelListings,
          dividerListings);
    }
    // If only the divider is missing, id still holds R.id.dividerListings and the message names
    // that resource, since the three text views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
