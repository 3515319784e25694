/*
 * Holds typed references to the views of the listing_detail_header layout: two address TextViews,
 * a status TextView, a MapView, two ImageViews and a FrameLayout. inflate inflates the layout and
 * passes the root to bind. bind looks up each view by id and either returns a fully filled
 * instance or throws with the resource name of the first id it could not find. getRoot returns the
 * ConstraintLayout root.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.galvedex.postlet.R;

public final class ListingDetailHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView address1Lde;

  public final TextView address2Lde;

  public final FrameLayout fotArea;

  public final ImageView imageViewEditAddress;

  /**
   * Only the reference is kept; this binding forwards no lifecycle calls to the MapView.
   */
  public final MapView mapLde;

  public final ImageView photoArea;

  public final TextView statusLde;

  private ListingDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1Lde, @NonNull TextView address2Lde, @NonNull FrameLayout fotArea,
      @NonNull ImageView imageViewEditAddress, @NonNull MapView mapLde, @NonNull ImageView photoArea,
      @NonNull TextView statusLde) {
    this.rootView = rootView;
    this.address1Lde = address1Lde;
    this.address2Lde = address2Lde;
    this.fotArea = fotArea;
    this.imageViewEditAddress = imageViewEditAddress;
    this.mapLde = mapLde;
    this.photoArea = photoArea;
    this.statusLde = statusLde;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and attaching is done by hand below.
    // Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.listing_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id the error names when several views are missing.
      id = 2131362123;
      TextView address1Lde = ViewBindings.findChildViewById(rootView, id);
      if (address1Lde == null) {
        break missingId;
      }

      id = 2131362127;
      TextView address2Lde = ViewBindings.findChildViewById(rootView, id);
      if (address2Lde == null) {
        break missingId;
      }

      id = R.id.fotArea;
      FrameLayout fotArea = ViewBindings.findChildViewById(rootView, id);
      if (fotArea == null) {
        break missingId;
      }

      id = 2131362989;
      ImageView imageViewEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditAddress == null) {
        break missingId;
      }

      id = 2131363208;
      MapView mapLde = ViewBindings.findChildViewById(rootView, id);
      if (mapLde == null) {
        break missingId;
      }

      id = 2131363458;
      ImageView photoArea = ViewBindings.findChildViewById(rootView, id);
      if (photoArea == null) {
        break missingId;
      }

      id = 2131364116;
      TextView statusLde = ViewBindings.findChildViewById(rootView, id);
      if (statusLde == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a missing view is reported before
      // a root of the wrong type raises ClassCastException.
      return new ListingDetailHeaderBinding((ConstraintLayout) rootView, address1Lde, address2Lde,
          fotArea, imageViewEditAddress, mapLde, photoArea, statusLde);
    }
    // Reached only through a break out of the labeled block, with id still holding the id of the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
