/*
 * Binds the views of the message_left_bubble_listingmessage layout to typed fields so callers can
 * reach each child without doing their own lookups. The inflate overloads build the view tree from
 * the layout and pass its root to bind. bind finds every required child by id in a fixed order,
 * wraps four included sub-layouts in their own binding classes, and throws at the first child that
 * is absent. The finished object holds only final references, so it reflects the tree as it was
 * when bind ran.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

/**
 * Instances come only from bind through the private constructor, so every field below is non-null
 * once an instance exists.
 */
public final class MessageLeftBubbleListingmessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout circles;

  @NonNull
  public final ConstraintLayout messL;

  /**
   * These four fields are bindings rather than raw views: each wraps the root of an included
   * layout and exposes that layout's own children.
   */
  @NonNull
  public final MessageImageExpiredItemBinding messageExpiredImageContainer;

  @NonNull
  public final MessageAttachmentListBinding messageFileList;

  @NonNull
  public final MessageImageItemBinding messageImageContainer;

  /**
   * Same binding type as messageFileList, but bound to the view with id message_image_grid rather
   * than message_file_list.
   */
  @NonNull
  public final MessageAttachmentListBinding messageImageGrid;

  @NonNull
  public final MaterialTextView senderInitials;

  @NonNull
  public final TextView tvLeftMessage;

  @NonNull
  public final TextView tvLeftMessageDay;

  @NonNull
  public final TextView tvLeftMessageTime;

  private MessageLeftBubbleListingmessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout circles, @NonNull ConstraintLayout messL,
      @NonNull MessageImageExpiredItemBinding messageExpiredImageContainer,
      @NonNull MessageAttachmentListBinding messageFileList,
      @NonNull MessageImageItemBinding messageImageContainer,
      @NonNull MessageAttachmentListBinding messageImageGrid,
      @NonNull MaterialTextView senderInitials, @NonNull TextView tvLeftMessage,
      @NonNull TextView tvLeftMessageDay, @NonNull TextView tvLeftMessageTime) {
    this.rootView = rootView;
    this.circles = circles;
    this.messL = messL;
    this.messageExpiredImageContainer = messageExpiredImageContainer;
    this.messageFileList = messageFileList;
    this.messageImageContainer = messageImageContainer;
    this.messageImageGrid = messageImageGrid;
    this.senderInitials = senderInitials;
    this.tvLeftMessage = tvLeftMessage;
    this.tvLeftMessageDay = tvLeftMessageDay;
    this.tvLeftMessageTime = tvLeftMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflater does not build layout params for
   * the root from a parent.
   */
  @NonNull
  public static MessageLeftBubbleListingmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLeftBubbleListingmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params and the root is added by hand below. Passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_left_bubble_listingmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLeftBubbleListingmessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves in it the id of the first absent view. For
    // example, if circles exists but mess_l does not, id holds R.id.mess_l and no later lookups
    // run.
    missingId: {
      id = R.id.circles;
      FrameLayout circles = rootView.findViewById(id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.mess_l;
      ConstraintLayout messL = rootView.findViewById(id);
      if (messL == null) {
        break missingId;
      }

      id = R.id.message_expired_image_container;
      View messageExpiredImageContainer = rootView.findViewById(id);
      if (messageExpiredImageContainer == null) {
        break missingId;
      }
      // The included view's root is handed to its own binding class at once, before the next id is
      // looked up.
      MessageImageExpiredItemBinding binding_messageExpiredImageContainer = MessageImageExpiredItemBinding.bind(messageExpiredImageContainer);

      id = R.id.message_file_list;
      View messageFileList = rootView.findViewById(id);
      if (messageFileList == null) {
        break missingId;
      }
      MessageAttachmentListBinding binding_messageFileList = MessageAttachmentListBinding.bind(messageFileList);

      id = R.id.message_image_container;
      View messageImageContainer = rootView.findViewById(id);
      if (messageImageContainer == null) {
        break missingId;
      }
      MessageImageItemBinding binding_messageImageContainer = MessageImageItemBinding.bind(messageImageContainer);

      id = R.id.message_image_grid;
      View messageImageGrid = rootView.findViewById(id);
      if (messageImageGrid == null) {
        break missingId;
      }
      MessageAttachmentListBinding binding_messageImageGrid = MessageAttachmentListBinding.bind(messageImageGrid);

      id = R.id.sender_initials;
      MaterialTextView senderInitials = rootView.findViewById(id);
      if (senderInitials == null) {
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

      id = R.id.tv_left_message_time;
      TextView tvLeftMessageTime = rootView.findViewById(id);
      if (tvLeftMessageTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, even after every child was found.
      return new MessageLeftBubbleListingmessageBinding((ConstraintLayout) rootView, circles,
          messL, binding_messageExpiredImageContainer, binding_messageFileList,
          binding_messageImageContainer, binding_messageImageGrid, senderInitials, tvLeftMessage,
          tvLeftMessageDay, tvLeftMessageTime);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message ends in, for example, id/tv_left_message_time rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a layout-specific type, for any missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
