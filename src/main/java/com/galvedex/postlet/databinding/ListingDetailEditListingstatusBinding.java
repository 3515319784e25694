/*
 * Binds the views of the listing-status layout to typed fields, so callers reach them without
 * doing their own lookups. Callers inflate the layout through either inflate method, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child in a fixed order, and the first one it cannot find stops construction with a
 * NullPointerException that names that id. The root must be a FrameLayout, because it is cast to
 * one and held both as the root and as ldt002.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class ListingDetailEditListingstatusBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as ldt002.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expiryRenewDate;

  @NonNull
  public final MaterialButton extendListingLayout;

  @NonNull
  public final TextView inquiriesCount;

  /**
   * Filled from the root view itself, not from a child lookup.
   */
  @NonNull
  public final FrameLayout ldt002;

  @NonNull
  public final ImageView listStat002;

  @NonNull
  public final ImageView listStat004;

  @NonNull
  public final LinearLayout listStatLinearlayout1;

  @NonNull
  public final LinearLayout listStatLinearlayout2;

  @NonNull
  public final RelativeLayout listingOverviewContainer;

  @NonNull
  public final TextView publishedDate;

  @NonNull
  public final TextView renewsExpiresLabel;

  @NonNull
  public final TextView statHotPads;

  @NonNull
  public final TextView statTrulia;

  @NonNull
  public final TextView statZillow;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private ListingDetailEditListingstatusBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expiryRenewDate, @NonNull MaterialButton extendListingLayout,
      @NonNull TextView inquiriesCount, @NonNull FrameLayout ldt002, @NonNull ImageView listStat002,
      @NonNull ImageView listStat004, @NonNull LinearLayout listStatLinearlayout1,
      @NonNull LinearLayout listStatLinearlayout2, @NonNull RelativeLayout listingOverviewContainer,
      @NonNull TextView publishedDate, @NonNull TextView renewsExpiresLabel,
      @NonNull TextView statHotPads, @NonNull TextView statTrulia, @NonNull TextView statZillow) {
    this.rootView = rootView;
    this.expiryRenewDate = expiryRenewDate;
    this.extendListingLayout = extendListingLayout;
    this.inquiriesCount = inquiriesCount;
    this.ldt002 = ldt002;
    this.listStat002 = listStat002;
    this.listStat004 = listStat004;
    this.listStatLinearlayout1 = listStatLinearlayout1;
    this.listStatLinearlayout2 = listStatLinearlayout2;
    this.listingOverviewContainer = listingOverviewContainer;
    this.publishedDate = publishedDate;
    this.renewsExpiresLabel = renewsExpiresLabel;
    this.statHotPads = statHotPads;
    this.statTrulia = statTrulia;
    this.statZillow = statZillow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a parent's LayoutParams
   * are not applied, and the caller attaches the root itself.
   */
  @NonNull
  public static ListingDetailEditListingstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailEditListingstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that attaching happens in one place below, and parent
    // only supplies layout params for the root.
    View root = inflater.inflate(R.layout.listing_detail_edit_listingstatus, parent, false);
    // Precondition: passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ListingDetailEditListingstatusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on a break it is left at that id, so the message
    // below names the first missing view in field order.
    int id;
    missingId: {
      id = R.id.expiryRenewDate;
      // findChildViewById returns null when no child view under rootView carries the id, and the
      // block then exits through the break.
      TextView expiryRenewDate = ViewBindings.findChildViewById(rootView, R.id.expiryRenewDate);
      if (expiryRenewDate == null) {
        break missingId;
      }

      id = R.id.extendListingLayout;
      MaterialButton extendListingLayout = ViewBindings.findChildViewById(rootView, R.id.extendListingLayout);
      if (extendListingLayout == null) {
        break missingId;
      }

      id = R.id.inquiriesCount;
      TextView inquiriesCount = ViewBindings.findChildViewById(rootView, R.id.inquiriesCount);
      if (inquiriesCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a FrameLayout, a ClassCastException
      // is thrown here, but only after the three lookups above have succeeded.
      FrameLayout ldt002 = (FrameLayout) rootView;

      id = R.id.list_stat_002;
      ImageView listStat002 = ViewBindings.findChildViewById(rootView, R.id.list_stat_002);
      if (listStat002 == null) {
        break missingId;
      }

      id = R.id.list_stat_004;
      ImageView listStat004 = ViewBindings.findChildViewById(rootView, R.id.list_stat_004);
      if (listStat004 == null) {
        break missingId;
      }

      id = R.id.listStatLinearlayout1;
      LinearLayout listStatLinearlayout1 = ViewBindings.findChildViewById(rootView, R.id.listStatLinearlayout1);
      if (listStatLinearlayout1 == null) {
        break missingId;
      }

      id = R.id.listStatLinearlayout2;
      LinearLayout listStatLinearlayout2 = ViewBindings.findChildViewById(rootView, R.id.listStatLinearlayout2);
      if (listStatLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.listingOverviewContainer;
      RelativeLayout listingOverviewContainer = ViewBindings.findChildViewById(rootView, R.id.listingOverviewContainer);
      if (listingOverviewContainer == null) {
        break missingId;
      }

      id = R.id.publishedDate;
      TextView publishedDate = ViewBindings.findChildViewById(rootView, R.id.publishedDate);
      if (publishedDate == null) {
        break missingId;
      }

      id = R.id.renewsExpiresLabel;
      TextView renewsExpiresLabel = ViewBindings.findChildViewById(rootView, R.id.renewsExpiresLabel);
      if (renewsExpiresLabel == null) {
        break missingId;
      }

      id = R.id.statHotPads;
      TextView statHotPads = ViewBindings.findChildViewById(rootView, R.id.statHotPads);
      if (statHotPads == null) {
        break missingId;
      }

      id = R.id.statTrulia;
      TextView statTrulia = ViewBindings.findChildViewById(rootView, R.id.statTrulia);
      if (statTrulia == null) {
        break missingId;
      }

      id = R.id.statZillow;
      TextView statZillow = ViewBindings.findChildViewById(rootView, R.id.statZillow);
      if (statZillow == null) {
        break missingId;
      }

      // All thirteen looked-up children are non-null here, and the root is cast again, giving the
      // same object already stored as ldt002.
      return new ListingDetailEditListingstatusBinding((FrameLayout) rootView, expiryRenewDate,
          extendListingLayout, inquiriesCount, ldt002, listStat002, listStat004, listStatLinearlayout1,
          listStatLinearlayout2, listingOverviewContainer, publishedDate, renewsExpiresLabel,
          statHotPads, statTrulia, statZillow);
    }
    // Reached only through a break: getResourceName turns the stored id into its full name, so a
    // failed publishedDate lookup gives a message ending in "package:id/publishedDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
