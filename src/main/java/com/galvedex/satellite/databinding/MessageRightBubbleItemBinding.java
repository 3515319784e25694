/*
 * Binds the message_right_bubble_item layout to typed fields: the message text, its day and time
 * labels, a FrameLayout container, an ImageButton, and four included sub-layouts wrapped in their
 * own binding classes. inflate builds the tree and hands its root to bind. bind resolves each
 * child by id in a fixed order and throws at the first absent one, naming it. The instance keeps
 * final references only, so a caller that swaps views in the tree must bind again to see them.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

/**
 * Built only through bind, so a live instance has every field set.
 */
public final class MessageRightBubbleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child: bind throws if the layout lacks btn_sending_failed.
   */
  @NonNull
  public final ImageButton btnSendingFailed;

  /**
   * These four fields are nested bindings over the roots of included layouts. messageFileList and
   * messageImageGrid share a type but are bound to different views.
   */
  @NonNull
  public final MessageImageExpiredItemBinding messageExpiredImageContainer;

  @NonNull
  public final MessageAttachmentListBinding messageFileList;

  @NonNull
  public final MessageImageItemBinding messageImageContainer;

  @NonNull
  public final MessageAttachmentListBinding messageImageGrid;

  @NonNull
  public final TextView tvRightMessage;

  @NonNull
  public final FrameLayout tvRightMessageContainer;

  @NonNull
  public final TextView tvRightMessageDay;

  @NonNull
  public final TextView tvRightMessageTime;

  private MessageRightBubbleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSendingFailed,
      @NonNull MessageImageExpiredItemBinding messageExpiredImageContainer,
      @NonNull MessageAttachmentListBinding messageFileList,
      @NonNull MessageImageItemBinding messageImageContainer,
      @NonNull MessageAttachmentListBinding messageImageGrid,
      @NonNull TextView tvRightMessage, @NonNull FrameLayout tvRightMessageContainer,
      @NonNull TextView tvRightMessageDay, @NonNull TextView tvRightMessageTime) {
    this.rootView = rootView;
    this.btnSendingFailed = btnSendingFailed;
    this.messageExpiredImageContainer = messageExpiredImageContainer;
    this.messageFileList = messageFileList;
    this.messageImageContainer = messageImageContainer;
    this.messageImageGrid = messageImageGrid;
    this.tvRightMessage = tvRightMessage;
    this.tvRightMessageContainer = tvRightMessageContainer;
    this.tvRightMessageDay = tvRightMessageDay;
    this.tvRightMessageTime = tvRightMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRightBubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRightBubbleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below, so a true flag with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_right_bubble_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRightBubbleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break carries out the first missing id. If
    // btn_sending_failed is found but message_expired_image_container is not, id holds the latter
    // and the nested bindings after it are never created.
    missingId: {
      id = R.id.btn_sending_failed;
      ImageButton btnSendingFailed = rootView.findViewById(id);
      if (btnSendingFailed == null) {
        break missingId;
      }

      id = R.id.message_expired_image_container;
      View messageExpiredImageContainer = rootView.findViewById(id);
      if (messageExpiredImageContainer == null) {
        break missingId;
      }
      // The included root is bound by its own binding class before the next id is looked up, so it
      // is bound in the same order as the lookups.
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

      id = R.id.tv_right_message;
      TextView tvRightMessage = rootView.findViewById(id);
      if (tvRightMessage == null) {
        break missingId;
      }

      id = R.id.tv_right_message_container;
      FrameLayout tvRightMessageContainer = rootView.findViewById(id);
      if (tvRightMessageContainer == null) {
        break missingId;
      }

      id = R.id.tv_right_message_day;
      TextView tvRightMessageDay = rootView.findViewById(id);
      if (tvRightMessageDay == null) {
        break missingId;
      }

      id = R.id.tv_right_message_time;
      TextView tvRightMessageTime = rootView.findViewById(id);
      if (tvRightMessageTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new MessageRightBubbleItemBinding((ConstraintLayout) rootView, btnSendingFailed,
          binding_messageExpiredImageContainer, binding_messageFileList,
          binding_messageImageContainer, binding_messageImageGrid, tvRightMessage,
          tvRightMessageContainer, tvRightMessageDay, tvRightMessageTime);
    }
    // Only a break reaches this point. getResourceName gives the readable package:type/entry form
    // of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
