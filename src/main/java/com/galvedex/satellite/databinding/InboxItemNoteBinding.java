/*
 * Binds the inbox_item_note row layout. Its root is a ConstraintLayout holding a
 * SwipeRevealLayout, a row card, a status tag and a conversation footer with a prompt and a load
 * button. inflate builds the tree and hands it to bind. bind finds its eighteen required views by
 * ID in a fixed order, stops at the first absent one and throws an exception naming it; otherwise
 * the private constructor stores them all in final fields. Unlike InboxItemBinding, the swipe
 * layout here is looked up by ID, and the root is kept separately as a ConstraintLayout.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;
import com.galvedex.satellite.ui.swipereveallayout.SwipeRevealLayout;

public final class InboxItemNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the inflated root into this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The footer group and its two children below are all required, so the layout must contain them
   * even in rows that never show the footer.
   */
  @NonNull
  public final ConstraintLayout conversationFooter;

  @NonNull
  public final Button conversationFooterLoad;

  @NonNull
  public final TextView conversationFooterPrompt;

  @NonNull
  public final ImageView iconBtn1;

  @NonNull
  public final TextView iconBtn1Text;

  @NonNull
  public final ImageView iconBtn2;

  @NonNull
  public final TextView iconBtn2Text;

  @NonNull
  public final ConstraintLayout rowContent;

  @NonNull
  public final CardView rowItem;

  @NonNull
  public final ImageView spot;

  @NonNull
  public final TextView statTag;

  /**
   * Found by the swipe_layout ID rather than taken from the root, so this view and getRoot() are
   * separate objects.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private InboxItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull TextView contactName,
      @NonNull TextView contactTime, @NonNull TextView contactmessage,
      @NonNull ConstraintLayout conversationFooter, @NonNull Button conversationFooterLoad,
      @NonNull TextView conversationFooterPrompt, @NonNull ImageView iconBtn1,
      @NonNull TextView iconBtn1Text, @NonNull ImageView iconBtn2,
      @NonNull TextView iconBtn2Text, @NonNull ConstraintLayout rowContent,
      @NonNull CardView rowItem, @NonNull ImageView spot, @NonNull TextView statTag,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.address = address;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.contactName = contactName;
    this.contactTime = contactTime;
    this.contactmessage = contactmessage;
    this.conversationFooter = conversationFooter;
    this.conversationFooterLoad = conversationFooterLoad;
    this.conversationFooterPrompt = conversationFooterPrompt;
    this.iconBtn1 = iconBtn1;
    this.iconBtn1Text = iconBtn1Text;
    this.iconBtn2 = iconBtn2;
    this.iconBtn2Text = iconBtn2Text;
    this.rowContent = rowContent;
    this.rowItem = rowItem;
    this.spot = spot;
    this.statTag = statTag;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-specific layout params are created and the caller
    // attaches the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here, because that would return the parent instead of
    // the row root that bind expects. Attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.inbox_item_note, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemNoteBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path can report exactly which one
    // failed. For example, if stat_tag is missing, the ID still equals R.id.stat_tag after the
    // break.
    int id;
    // Each null lookup breaks out of this labeled block and falls through to the exception. Only
    // when all eighteen views are found does the return inside run.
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

      id = R.id.conversation_footer;
      ConstraintLayout conversationFooter = rootView.findViewById(id);
      if (conversationFooter == null) {
        break missingId;
      }

      id = R.id.conversation_footer_load;
      Button conversationFooterLoad = rootView.findViewById(id);
      if (conversationFooterLoad == null) {
        break missingId;
      }

      id = R.id.conversation_footer_prompt;
      TextView conversationFooterPrompt = rootView.findViewById(id);
      if (conversationFooterPrompt == null) {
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

      id = R.id.rowContent;
      ConstraintLayout rowContent = rootView.findViewById(id);
      if (rowContent == null) {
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

      id = R.id.stat_tag;
      TextView statTag = rootView.findViewById(id);
      if (statTag == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this succeeds wherever the swipe_layout ID
      // sits in the tree, including on the root.
      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup passes. A missing view is therefore
      // reported before a root of the wrong type is, which raises ClassCastException here.
      return new InboxItemNoteBinding((ConstraintLayout) rootView, address, btn1, btn2, contactName,
          contactTime, contactmessage, conversationFooter, conversationFooterLoad,
          conversationFooterPrompt, iconBtn1, iconBtn1Text, iconBtn2, iconBtn2Text, rowContent,
          rowItem, spot, statTag, swipeLayout);
    }
    // Resolves the failing ID to its package:id/name string for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
