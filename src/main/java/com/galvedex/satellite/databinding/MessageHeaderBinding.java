/*
 * Wraps the inflated message_header layout so callers can reach its views through typed fields
 * instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by ID and only then calls the private constructor. The root FrameLayout is
 * exposed twice: through getRoot and as actbar.
 */
package com.galvedex.satellite.databinding;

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

import com.galvedex.satellite.R;

public final class MessageHeaderBinding implements ViewBinding {
  /**
   * This is the same object as actbar, because bind passes the root view for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This view is not looked up by ID. bind takes it from the root view cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout actbar;

  @NonNull
  public final LinearLayout hdr;

  @NonNull
  public final TextView initialsCircle;

  @NonNull
  public final ImageView initialsCircleIcon;

  @NonNull
  public final LinearLayout renterProfile;

  @NonNull
  public final RelativeLayout sendrAddressLine;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderAddressOffmarket;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView viewTxt;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private MessageHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actbar,
      @NonNull LinearLayout hdr, @NonNull TextView initialsCircle,
      @NonNull ImageView initialsCircleIcon, @NonNull LinearLayout renterProfile,
      @NonNull RelativeLayout sendrAddressLine, @NonNull LinearLayout toolbar,
      @NonNull TextView tvSenderAddress, @NonNull TextView tvSenderAddressOffmarket,
      @NonNull TextView tvSenderName, @NonNull TextView viewTxt) {
    this.rootView = rootView;
    this.actbar = actbar;
    this.hdr = hdr;
    this.initialsCircle = initialsCircle;
    this.initialsCircleIcon = initialsCircleIcon;
    this.renterProfile = renterProfile;
    this.sendrAddressLine = sendrAddressLine;
    this.toolbar = toolbar;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderAddressOffmarket = tvSenderAddressOffmarket;
    this.tvSenderName = tvSenderName;
    this.viewTxt = viewTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added below instead, so the parent only supplies
    // layout parameters. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a FrameLayout.
      FrameLayout actbar = (FrameLayout) rootView;

      id = R.id.hdr;
      // findViewById searches the root and its descendants. A match of a different view class
      // fails the assignment with ClassCastException, not with the missing-view error.
      LinearLayout hdr = rootView.findViewById(id);
      if (hdr == null) {
        break missingId;
      }

      id = R.id.initials_circle;
      TextView initialsCircle = rootView.findViewById(id);
      if (initialsCircle == null) {
        break missingId;
      }

      id = R.id.initials_circle_icon;
      ImageView initialsCircleIcon = rootView.findViewById(id);
      if (initialsCircleIcon == null) {
        break missingId;
      }

      id = R.id.renter_profile;
      LinearLayout renterProfile = rootView.findViewById(id);
      if (renterProfile == null) {
        break missingId;
      }

      id = R.id.sendr_address_line;
      RelativeLayout sendrAddressLine = rootView.findViewById(id);
      if (sendrAddressLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sender_address;
      TextView tvSenderAddress = rootView.findViewById(id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      id = R.id.tv_sender_address_offmarket;
      TextView tvSenderAddressOffmarket = rootView.findViewById(id);
      if (tvSenderAddressOffmarket == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.view_txt;
      TextView viewTxt = rootView.findViewById(id);
      if (viewTxt == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view.
      return new MessageHeaderBinding((FrameLayout) rootView, actbar, hdr, initialsCircle,
          initialsCircleIcon, renterProfile, sendrAddressLine, toolbar, tvSenderAddress,
          tvSenderAddressOffmarket, tvSenderName, viewTxt);
    }
    // getResourceName turns the int ID into its full name, for example
    // com.galvedex.satellite:id/hdr when hdr is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
