/*
 * Binds the message_left_bubble_lopriority_item layout, whose root is a RelativeLayout, to six
 * typed child fields. inflate builds the tree and passes its root to bind. bind looks up every
 * child by id in declaration order and throws as soon as one is absent, so a constructed binding
 * never holds a null field. Unlike the two larger bubble bindings, it wraps no included layouts,
 * and messL is a FlexboxLayout from the flexbox library.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galvedex.satellite.R;

public final class MessageLeftBubbleLopriorityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id mess_l must be a FlexboxLayout in this layout. The listing bubble reads the
   * same id as a ConstraintLayout, and each binding class casts it to its own type.
   */
  @NonNull
  public final FlexboxLayout messL;

  @NonNull
  public final TextView messLink;

  @NonNull
  public final TextView messTime;

  @NonNull
  public final TextView spotDivider;

  @NonNull
  public final TextView tvLeftMessage;

  @NonNull
  public final TextView tvLeftMessageDay;

  private MessageLeftBubbleLopriorityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout messL, @NonNull TextView messLink, @NonNull TextView messTime,
      @NonNull TextView spotDivider, @NonNull TextView tvLeftMessage,
      @NonNull TextView tvLeftMessageDay) {
    this.rootView = rootView;
    this.messL = messL;
    this.messLink = messLink;
    this.messTime = messTime;
    this.spotDivider = spotDivider;
    this.tvLeftMessage = tvLeftMessage;
    this.tvLeftMessageDay = tvLeftMessageDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLeftBubbleLopriorityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLeftBubbleLopriorityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so a true flag needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.message_left_bubble_lopriority_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLeftBubbleLopriorityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it names the first view not found. If
    // only spot_divider is absent, the three earlier lookups succeed and the message names
    // spot_divider.
    missingId: {
      id = R.id.mess_l;
      FlexboxLayout messL = rootView.findViewById(id);
      if (messL == null) {
        break missingId;
      }

      id = R.id.mess_link;
      TextView messLink = rootView.findViewById(id);
      if (messLink == null) {
        break missingId;
      }

      id = R.id.mess_time;
      TextView messTime = rootView.findViewById(id);
      if (messTime == null) {
        break missingId;
      }

      id = R.id.spot_divider;
      TextView spotDivider = rootView.findViewById(id);
      if (spotDivider == null) {
        break missingId;
      }

      id = R.id.tv_left_message;
      TextView tvLeftMessage = rootView.findViewById(id);
      if (tvLeftMessage == null) {
        break missingId;
      }

      id = R.id.tv_left_message_day;
      TextView tvLeftMessageDay = rootView.findViewById(id);
      if (tvLeftMessageDay == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is of
      // another type.
      return new MessageLeftBubbleLopriorityItemBinding((RelativeLayout) rootView, messL, messLink,
          messTime, spotDivider, tvLeftMessage, tvLeftMessageDay);
    }
    // Converts the id to its resource name, so the exception text identifies the absent view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
