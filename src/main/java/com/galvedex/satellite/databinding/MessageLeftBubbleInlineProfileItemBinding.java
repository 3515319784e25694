/*
 * Binds the message_left_bubble_inline_profile_item layout to typed fields. The layout is a
 * ConstraintLayout root with an inline preview, attributes list, header texts and icons, a
 * divider, sender initials, and day and time texts. Either inflate method creates the tree and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves every child
 * by ID in a fixed order before the private constructor runs, and throws for the first ID it
 * cannot find. As a result, every field of a returned binding refers to a real view.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class MessageLeftBubbleInlineProfileItemBinding implements ViewBinding {
  /**
   * bind casts the given view rather than finding it, so this is the caller's or inflate's root
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout circles;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView, so callers must
   * supply both.
   */
  @NonNull
  public final RecyclerView inlineAttributes;

  @NonNull
  public final ImageView inlineChevron;

  /**
   * Declared as plain View, so whatever view class carries inline_divider in the layout is
   * accepted.
   */
  @NonNull
  public final View inlineDivider;

  @NonNull
  public final LinearLayout inlineHeaderContent;

  @NonNull
  public final TextView inlineHeaderDate;

  @NonNull
  public final TextView inlineMore;

  @NonNull
  public final ConstraintLayout inlinePreview;

  @NonNull
  public final TextView inlineProfileHeader;

  @NonNull
  public final ImageView inlineProfileIcon;

  /**
   * Typed as ConstraintLayout here, while the same mess_l ID backs a LinearLayout field in the
   * high-priority binding. Each binding casts to its own type, so each must match its own layout.
   */
  @NonNull
  public final ConstraintLayout messL;

  @NonNull
  public final TextView senderInitials;

  @NonNull
  public final TextView tvLeftMessageDay;

  @NonNull
  public final TextView tvLeftMessageTime;

  /**
   * The constructor is private, so instances come only from bind, where each argument has been
   * checked for null.
   */
  private MessageLeftBubbleInlineProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout circles, @NonNull RecyclerView inlineAttributes,
      @NonNull ImageView inlineChevron, @NonNull View inlineDivider,
      @NonNull LinearLayout inlineHeaderContent, @NonNull TextView inlineHeaderDate,
      @NonNull TextView inlineMore, @NonNull ConstraintLayout inlinePreview,
      @NonNull TextView inlineProfileHeader, @NonNull ImageView inlineProfileIcon,
      @NonNull ConstraintLayout messL, @NonNull TextView senderInitials,
      @NonNull TextView tvLeftMessageDay, @NonNull TextView tvLeftMessageTime) {
    this.rootView = rootView;
    this.circles = circles;
    this.inlineAttributes = inlineAttributes;
    this.inlineChevron = inlineChevron;
    this.inlineDivider = inlineDivider;
    this.inlineHeaderContent = inlineHeaderContent;
    this.inlineHeaderDate = inlineHeaderDate;
    this.inlineMore = inlineMore;
    this.inlinePreview = inlinePreview;
    this.inlineProfileHeader = inlineProfileHeader;
    this.inlineProfileIcon = inlineProfileIcon;
    this.messL = messL;
    this.senderInitials = senderInitials;
    this.tvLeftMessageDay = tvLeftMessageDay;
    this.tvLeftMessageTime = tvLeftMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLeftBubbleInlineProfileItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLeftBubbleInlineProfileItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches manually. If attachToParent is true, the parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.message_left_bubble_inline_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLeftBubbleInlineProfileItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The first call also dereferences
      // rootView, so a null root fails here with a bare NullPointerException.
      id = R.id.circles;
      FrameLayout circles = rootView.findViewById(id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.inline_attributes;
      RecyclerView inlineAttributes = rootView.findViewById(id);
      if (inlineAttributes == null) {
        break missingId;
      }

      id = R.id.inline_chevron;
      ImageView inlineChevron = rootView.findViewById(id);
      if (inlineChevron == null) {
        break missingId;
      }

      id = R.id.inline_divider;
      // The target type is View, so any view with this ID passes, and no ClassCastException is
      // possible for this lookup.
      View inlineDivider = rootView.findViewById(id);
      if (inlineDivider == null) {
        break missingId;
      }

      id = R.id.inline_header_content;
      LinearLayout inlineHeaderContent = rootView.findViewById(id);
      if (inlineHeaderContent == null) {
        break missingId;
      }

      id = R.id.inline_header_date;
      TextView inlineHeaderDate = rootView.findViewById(id);
      if (inlineHeaderDate == null) {
        break missingId;
      }

      id = R.id.inline_more;
      TextView inlineMore = rootView.findViewById(id);
      if (inlineMore == null) {
        break missingId;
      }

      id = R.id.inline_preview;
      ConstraintLayout inlinePreview = rootView.findViewById(id);
      if (inlinePreview == null) {
        break missingId;
      }

      id = R.id.inline_profile_header;
      TextView inlineProfileHeader = rootView.findViewById(id);
      if (inlineProfileHeader == null) {
        break missingId;
      }

      id = R.id.inline_profile_icon;
      ImageView inlineProfileIcon = rootView.findViewById(id);
      if (inlineProfileIcon == null) {
        break missingId;
      }

      // If mess_l exists but is not a ConstraintLayout, the implicit cast in this assignment
      // throws ClassCastException instead of the missing-view error.
      id = R.id.mess_l;
      ConstraintLayout messL = rootView.findViewById(id);
      if (messL == null) {
        break missingId;
      }

      id = R.id.sender_initials;
      TextView senderInitials = rootView.findViewById(id);
      if (senderInitials == null) {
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

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MessageLeftBubbleInlineProfileItemBinding((ConstraintLayout) rootView, circles,
          inlineAttributes, inlineChevron, inlineDivider, inlineHeaderContent, inlineHeaderDate,
          inlineMore, inlinePreview, inlineProfileHeader, inlineProfileIcon, messL, senderInitials,
          tvLeftMessageDay, tvLeftMessageTime);
    }
    // For example, if tv_left_message_time alone is missing, id still holds that ID here and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name
    // resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
