/*
 * Binds the inbox_item_shimmer row layout, a FrameLayout-rooted row with the same name, time,
 * message and address text slots as the inbox rows, plus an address box and spacer, but no swipe
 * layout or action buttons. inflate builds the tree and passes it to bind. bind checks its nine
 * required views by ID in order and throws on the first absent one; otherwise it casts the root to
 * FrameLayout and stores everything in final fields.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class InboxItemShimmerBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the inflated root to FrameLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final FrameLayout addressBox;

  @NonNull
  public final TextView addressSpacer;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactTime;

  @NonNull
  public final TextView contactmessage;

  @NonNull
  public final RelativeLayout messageLine;

  @NonNull
  public final CardView rowItem;

  @NonNull
  public final RelativeLayout topLine;

  private InboxItemShimmerBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull FrameLayout addressBox, @NonNull TextView addressSpacer,
      @NonNull TextView contactName, @NonNull TextView contactTime,
      @NonNull TextView contactmessage, @NonNull RelativeLayout messageLine,
      @NonNull CardView rowItem, @NonNull RelativeLayout topLine) {
    this.rootView = rootView;
    this.address = address;
    this.addressBox = addressBox;
    this.addressSpacer = addressSpacer;
    this.contactName = contactName;
    this.contactTime = contactTime;
    this.contactmessage = contactmessage;
    this.messageLine = messageLine;
    this.rowItem = rowItem;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row root rather than the parent;
    // attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.inbox_item_shimmer, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemShimmerBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it identifies the first missing
    // view, e.g. R.id.address_box when only that box is absent.
    int id;
    // A failed lookup leaves this labeled block early and skips the constructor; a full set of
    // nine views returns from within it.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_box;
      FrameLayout addressBox = rootView.findViewById(id);
      if (addressBox == null) {
        break missingId;
      }

      id = R.id.address_spacer;
      TextView addressSpacer = rootView.findViewById(id);
      if (addressSpacer == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_time;
      TextView contactTime = rootView.findViewById(id);
      if (contactTime == null) {
        break missingId;
      }

      id = R.id.contactmessage;
      TextView contactmessage = rootView.findViewById(id);
      if (contactmessage == null) {
        break missingId;
      }

      id = R.id.message_line;
      RelativeLayout messageLine = rootView.findViewById(id);
      if (messageLine == null) {
        break missingId;
      }

      id = R.id.rowItem;
      CardView rowItem = rootView.findViewById(id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.top_line;
      RelativeLayout topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeds.
      return new InboxItemShimmerBinding((FrameLayout) rootView, address, addressBox, addressSpacer,
          contactName, contactTime, contactmessage, messageLine, rowItem, topLine);
    }
    // Looks up the resource name of the failing ID so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
