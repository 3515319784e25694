/*
 * Holds direct references to the views of the inbox_list_notes layout, so callers reach them
 * without repeated lookups. A caller either uses one of the two inflate methods, which both end in
 * bind, or passes an already inflated tree straight to bind. bind resolves all 33 child views by
 * ID and calls the private constructor only when every one is present, so an instance never holds
 * a null field. The root must be a LinearLayout. Every reference is fixed at construction and is
 * shared with whoever holds the instance.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class InboxListNotesBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is the very view that was handed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialTextView clearFilter;

  @NonNull
  public final MaterialTextView clrFilter;

  @NonNull
  public final FrameLayout collapsingToolbar;

  @NonNull
  public final MaterialTextView emptyMessage;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final MaterialTextView filterText;

  @NonNull
  public final RelativeLayout filteredLine;

  @NonNull
  public final MaterialTextView filteredTitle;

  @NonNull
  public final RelativeLayout folderMenu;

  @NonNull
  public final MaterialTextView messFilterVal;

  @NonNull
  public final RecyclerView messList;

  @NonNull
  public final FrameLayout messLists;

  @NonNull
  public final LinearLayout messageFilter;

  @NonNull
  public final LinearLayout messline;

  @NonNull
  public final LinearLayout noMessages;

  @NonNull
  public final ImageView noMessagesImg;

  /**
   * pill0, pill1 and pill2 each come with a cancel ImageView and a text view, and each of those
   * has its own ID. None of them is searched for inside its pill: bind looks them all up from the
   * root. A cancel or text view placed outside its pill in the layout would therefore still bind.
   */
  @NonNull
  public final ConstraintLayout pill0;

  @NonNull
  public final ImageView pill0Cancel;

  @NonNull
  public final MaterialTextView pill0Text;

  @NonNull
  public final ConstraintLayout pill1;

  @NonNull
  public final ImageView pill1Cancel;

  @NonNull
  public final MaterialTextView pill1Text;

  @NonNull
  public final ConstraintLayout pill2;

  @NonNull
  public final ImageView pill2Cancel;

  @NonNull
  public final MaterialTextView pill2Text;

  @NonNull
  public final MaterialTextView prop;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * topMessend, topMessqty and topMessstart are three separate text views under distinct IDs. bind
   * looks them up last, so a missing one is reported only when every earlier view was found.
   */
  @NonNull
  public final MaterialTextView topMessend;

  @NonNull
  public final MaterialTextView topMessqty;

  @NonNull
  public final MaterialTextView topMessstart;

  /**
   * Only bind calls this constructor, and only after it has found every view, which is why each
   * parameter is marked non-null. The arguments are stored as given, with no checks.
   */
  private InboxListNotesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull ImageView chevron, @NonNull MaterialTextView clearFilter,
      @NonNull MaterialTextView clrFilter, @NonNull FrameLayout collapsingToolbar,
      @NonNull MaterialTextView emptyMessage, @NonNull ImageView filterIcon,
      @NonNull MaterialTextView filterText, @NonNull RelativeLayout filteredLine,
      @NonNull MaterialTextView filteredTitle, @NonNull RelativeLayout folderMenu,
      @NonNull MaterialTextView messFilterVal, @NonNull RecyclerView messList,
      @NonNull FrameLayout messLists, @NonNull LinearLayout messageFilter,
      @NonNull LinearLayout messline, @NonNull LinearLayout noMessages,
      @NonNull ImageView noMessagesImg, @NonNull ConstraintLayout pill0,
      @NonNull ImageView pill0Cancel, @NonNull MaterialTextView pill0Text,
      @NonNull ConstraintLayout pill1, @NonNull ImageView pill1Cancel,
      @NonNull MaterialTextView pill1Text, @NonNull ConstraintLayout pill2,
      @NonNull ImageView pill2Cancel, @NonNull MaterialTextView pill2Text,
      @NonNull MaterialTextView prop, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull MaterialTextView topMessend,
      @NonNull MaterialTextView topMessqty, @NonNull MaterialTextView topMessstart) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chevron = chevron;
    this.clearFilter = clearFilter;
    this.clrFilter = clrFilter;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyMessage = emptyMessage;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.filteredLine = filteredLine;
    this.filteredTitle = filteredTitle;
    this.folderMenu = folderMenu;
    this.messFilterVal = messFilterVal;
    this.messList = messList;
    this.messLists = messLists;
    this.messageFilter = messageFilter;
    this.messline = messline;
    this.noMessages = noMessages;
    this.noMessagesImg = noMessagesImg;
    this.pill0 = pill0;
    this.pill0Cancel = pill0Cancel;
    this.pill0Text = pill0Text;
    this.pill1 = pill1;
    this.pill1Cancel = pill1Cancel;
    this.pill1Text = pill1Text;
    this.pill2 = pill2;
    this.pill2Cancel = pill2Cancel;
    this.pill2Text = pill2Text;
    this.prop = prop;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swiperefresh = swiperefresh;
    this.topMessend = topMessend;
    this.topMessqty = topMessqty;
    this.topMessstart = topMessstart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind; no new view is created.
    return rootView;
  }

  @NonNull
  public static InboxListNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxListNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it.
    // attachToRoot is always false here, so attachment happens only in the next step and only when
    // asked. Passing attachToParent as true with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.inbox_list_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to views that are
    // already in the parent.
    return bind(root);
  }

  /**
   * Any view tree whose root is a LinearLayout and that holds all 33 IDs can be bound, not only
   * one inflated from inbox_list_notes. A root of another type fails with ClassCastException at
   * the final cast, after all the lookups have passed.
   */
  @NonNull
  public static InboxListNotesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the most recent lookup, so when a null result breaks out of this
    // labelled block, the code after it knows which view was missing without a separate flag.
    // Example: if R.id.folder_menu is absent, the ten lookups before it succeed, id is set to
    // R.id.folder_menu, findViewById returns null, and control jumps to the throw.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView itself and all its descendants. If an ID occurs more than
      // once, the first match it meets is bound. A view of an incompatible type under the ID
      // throws ClassCastException at this assignment.
      LinearLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      MaterialTextView clearFilter = rootView.findViewById(id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.clr_filter;
      MaterialTextView clrFilter = rootView.findViewById(id);
      if (clrFilter == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FrameLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_message;
      MaterialTextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      MaterialTextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.filtered_line;
      RelativeLayout filteredLine = rootView.findViewById(id);
      if (filteredLine == null) {
        break missingId;
      }

      id = R.id.filtered_title;
      MaterialTextView filteredTitle = rootView.findViewById(id);
      if (filteredTitle == null) {
        break missingId;
      }

      id = R.id.folder_menu;
      RelativeLayout folderMenu = rootView.findViewById(id);
      if (folderMenu == null) {
        break missingId;
      }

      id = R.id.mess_filter_val;
      MaterialTextView messFilterVal = rootView.findViewById(id);
      if (messFilterVal == null) {
        break missingId;
      }

      id = R.id.mess_list;
      RecyclerView messList = rootView.findViewById(id);
      if (messList == null) {
        break missingId;
      }

      id = R.id.mess_lists;
      FrameLayout messLists = rootView.findViewById(id);
      if (messLists == null) {
        break missingId;
      }

      id = R.id.message_filter;
      LinearLayout messageFilter = rootView.findViewById(id);
      if (messageFilter == null) {
        break missingId;
      }

      id = R.id.messline;
      LinearLayout messline = rootView.findViewById(id);
      if (messline == null) {
        break missingId;
      }

      id = R.id.no_messages;
      LinearLayout noMessages = rootView.findViewById(id);
      if (noMessages == null) {
        break missingId;
      }

      id = R.id.no_messages_img;
      ImageView noMessagesImg = rootView.findViewById(id);
      if (noMessagesImg == null) {
        break missingId;
      }

      id = R.id.pill0;
      ConstraintLayout pill0 = rootView.findViewById(id);
      if (pill0 == null) {
        break missingId;
      }

      id = R.id.pill0_cancel;
      ImageView pill0Cancel = rootView.findViewById(id);
      if (pill0Cancel == null) {
        break missingId;
      }

      id = R.id.pill0_text;
      MaterialTextView pill0Text = rootView.findViewById(id);
      if (pill0Text == null) {
        break missingId;
      }

      id = R.id.pill1;
      ConstraintLayout pill1 = rootView.findViewById(id);
      if (pill1 == null) {
        break missingId;
      }

      id = R.id.pill1_cancel;
      ImageView pill1Cancel = rootView.findViewById(id);
      if (pill1Cancel == null) {
        break missingId;
      }

      id = R.id.pill1_text;
      MaterialTextView pill1Text = rootView.findViewById(id);
      if (pill1Text == null) {
        break missingId;
      }

      id = R.id.pill2;
      ConstraintLayout pill2 = rootView.findViewById(id);
      if (pill2 == null) {
        break missingId;
      }

      id = R.id.pill2_cancel;
      ImageView pill2Cancel = rootView.findViewById(id);
      if (pill2Cancel == null) {
        break missingId;
      }

      id = R.id.pill2_text;
      MaterialTextView pill2Text = rootView.findViewById(id);
      if (pill2Text == null) {
        break missingId;
      }

      id = R.id.prop;
      MaterialTextView prop = rootView.findViewById(id);
      if (prop == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.top_messend;
      MaterialTextView topMessend = rootView.findViewById(id);
      if (topMessend == null) {
        break missingId;
      }

      id = R.id.top_messqty;
      MaterialTextView topMessqty = rootView.findViewById(id);
      if (topMessqty == null) {
        break missingId;
      }

      id = R.id.top_messstart;
      MaterialTextView topMessstart = rootView.findViewById(id);
      if (topMessstart == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null views. The cast of rootView is the only
      // step here that can still fail.
      return new InboxListNotesBinding((LinearLayout) rootView, appbar, chevron, clearFilter,
          clrFilter, collapsingToolbar, emptyMessage, filterIcon, filterText, filteredLine,
          filteredTitle, folderMenu, messFilterVal, messList, messLists, messageFilter, messline,
          noMessages, noMessagesImg, pill0, pill0Cancel, pill0Text, pill1, pill1Cancel, pill1Text,
          pill2, pill2Cancel, pill2Text, prop, shimmerViewContainer, swiperefresh, topMessend,
          topMessqty, topMessstart);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view in readable form. It throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
