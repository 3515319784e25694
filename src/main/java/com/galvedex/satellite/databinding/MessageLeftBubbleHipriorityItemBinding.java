/*
 * Binds the message_left_bubble_hipriority_item layout to typed fields. The layout is a
 * ConstraintLayout root holding an action button area, a title line with an icon, message, day and
 * time texts, and several icons. The inflate methods build the view tree and pass it to bind, and
 * bind can also take a tree inflated elsewhere. bind looks up every child by ID in a fixed order.
 * It either builds the binding with all of them or throws for the first one absent, so a returned
 * binding holds no null view fields.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class MessageLeftBubbleHipriorityItemBinding implements ViewBinding {
  /**
   * This field is not looked up by ID. bind casts the view it was given, so it is the same object
   * the caller passed in or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout abtn;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView actionDone;

  @NonNull
  public final ImageView actionSeparator;

  @NonNull
  public final FrameLayout circles;

  /**
   * Typed as LinearLayout here. If the layout's mess_l is another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout messL;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final LinearLayout titleLine;

  @NonNull
  public final TextView tvLeftMessage;

  @NonNull
  public final TextView tvLeftMessageDay;

  @NonNull
  public final TextView tvLeftMessageTime;

  @NonNull
  public final ImageView zIcon;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private MessageLeftBubbleHipriorityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout abtn, @NonNull Button actionButton, @NonNull ImageView actionDone,
      @NonNull ImageView actionSeparator, @NonNull FrameLayout circles,
      @NonNull LinearLayout messL, @NonNull TextView messageTitle,
      @NonNull AppCompatImageView titleIcon, @NonNull LinearLayout titleLine,
      @NonNull TextView tvLeftMessage, @NonNull TextView tvLeftMessageDay,
      @NonNull TextView tvLeftMessageTime, @NonNull ImageView zIcon) {
    this.rootView = rootView;
    this.abtn = abtn;
    this.actionButton = actionButton;
    this.actionDone = actionDone;
    this.actionSeparator = actionSeparator;
    this.circles = circles;
    this.messL = messL;
    this.messageTitle = messageTitle;
    this.titleIcon = titleIcon;
    this.titleLine = titleLine;
    this.tvLeftMessage = tvLeftMessage;
    this.tvLeftMessageDay = tvLeftMessageDay;
    this.tvLeftMessageTime = tvLeftMessageTime;
    this.zIcon = zIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLeftBubbleHipriorityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLeftBubbleHipriorityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added to the parent below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.message_left_bubble_hipriority_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLeftBubbleHipriorityItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.abtn;
      // The first lookup also dereferences rootView, so a null root throws NullPointerException
      // here without the missing-view message.
      RelativeLayout abtn = rootView.findViewById(id);
      if (abtn == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_done;
      ImageView actionDone = rootView.findViewById(id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.action_separator;
      ImageView actionSeparator = rootView.findViewById(id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.circles;
      FrameLayout circles = rootView.findViewById(id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.mess_l;
      LinearLayout messL = rootView.findViewById(id);
      if (messL == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.title_icon;
      AppCompatImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_line;
      LinearLayout titleLine = rootView.findViewById(id);
      if (titleLine == null) {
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

      id = R.id.z_icon;
      ImageView zIcon = rootView.findViewById(id);
      if (zIcon == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MessageLeftBubbleHipriorityItemBinding((ConstraintLayout) rootView, abtn,
          actionButton, actionDone, actionSeparator, circles, messL, messageTitle, titleIcon,
          titleLine, tvLeftMessage, tvLeftMessageDay, tvLeftMessageTime, zIcon);
    }
    // Converts the stored int ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated exception type, when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
