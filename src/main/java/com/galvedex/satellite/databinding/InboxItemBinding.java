/*
 * Wraps one inflated inbox_item row and hands out typed references to its views, so callers need
 * no repeated findViewById lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by ID, stops at the first one absent, and otherwise
 * stores the results in final fields through the private constructor. The root must itself be a
 * SwipeRevealLayout, and the swipeLayout field holds that same root object rather than a separate
 * child.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;
import com.galvedex.satellite.ui.swipereveallayout.SwipeRevealLayout;

public final class InboxItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind sets it to the same instance it stores in swipeLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactTime;

  @NonNull
  public final TextView contactmessage;

  @NonNull
  public final ImageView iconBtn1;

  @NonNull
  public final TextView iconBtn1Text;

  @NonNull
  public final ImageView iconBtn2;

  @NonNull
  public final TextView iconBtn2Text;

  @NonNull
  public final LinearLayout messageLine;

  @NonNull
  public final CardView rowItem;

  @NonNull
  public final ImageView spot;

  /**
   * Not looked up by ID: bind casts the root into this field, so swipeLayout and getRoot() are one
   * object.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final RelativeLayout topLine;

  private InboxItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull TextView contactName,
      @NonNull TextView contactTime, @NonNull TextView contactmessage,
      @NonNull ImageView iconBtn1, @NonNull TextView iconBtn1Text, @NonNull ImageView iconBtn2,
      @NonNull TextView iconBtn2Text, @NonNull LinearLayout messageLine,
      @NonNull CardView rowItem, @NonNull ImageView spot, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull RelativeLayout topLine) {
    this.rootView = rootView;
    this.address = address;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.contactName = contactName;
    this.contactTime = contactTime;
    this.contactmessage = contactmessage;
    this.iconBtn1 = iconBtn1;
    this.iconBtn1Text = iconBtn1Text;
    this.iconBtn2 = iconBtn2;
    this.iconBtn2Text = iconBtn2Text;
    this.messageLine = messageLine;
    this.rowItem = rowItem;
    this.spot = spot;
    this.swipeLayout = swipeLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater produces no layout params for the root, so whoever later
    // adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params suited to it.
    // Attaching is left to addView below because inflating with attach set would return the
    // parent, and bind needs the row root itself.
    View root = inflater.inflate(R.layout.inbox_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the first missing view. For example, if
    // btn1 is absent the block exits with id equal to R.id.btn1.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, which skips
    // the constructor. Only a complete set of lookups returns from inside it.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn1;
      LinearLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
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

      id = R.id.icon_btn1;
      ImageView iconBtn1 = rootView.findViewById(id);
      if (iconBtn1 == null) {
        break missingId;
      }

      id = R.id.icon_btn1_text;
      TextView iconBtn1Text = rootView.findViewById(id);
      if (iconBtn1Text == null) {
        break missingId;
      }

      id = R.id.icon_btn2;
      ImageView iconBtn2 = rootView.findViewById(id);
      if (iconBtn2 == null) {
        break missingId;
      }

      id = R.id.icon_btn2_text;
      TextView iconBtn2Text = rootView.findViewById(id);
      if (iconBtn2Text == null) {
        break missingId;
      }

      id = R.id.message_line;
      LinearLayout messageLine = rootView.findViewById(id);
      if (messageLine == null) {
        break missingId;
      }

      id = R.id.rowItem;
      CardView rowItem = rootView.findViewById(id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.spot;
      ImageView spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is another type. It runs before
      // the top_line check, so a wrong root fails this way even when top_line is also missing.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.top_line;
      RelativeLayout topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reaching this point means all fourteen lookups found a view, so every @NonNull field
      // receives a real reference.
      return new InboxItemBinding((SwipeRevealLayout) rootView, address, btn1, btn2, contactName,
          contactTime, contactmessage, iconBtn1, iconBtn1Text, iconBtn2, iconBtn2Text,
          messageLine, rowItem, spot, swipeLayout, topLine);
    }
    // Converts the numeric ID into its full package:id/name resource string, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
