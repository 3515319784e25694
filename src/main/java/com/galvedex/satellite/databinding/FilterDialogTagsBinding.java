/*
 * Holds typed references to the views of the filter_dialog_tags layout so callers can reach them
 * without repeated lookups. Instances come only from bind, and both inflate overloads call bind
 * after inflating the layout. bind looks up each required child by ID, casts the root to
 * NestedScrollView and passes everything to the private constructor. If a required child is
 * absent, binding stops with a NullPointerException that names the first missing ID, so a caller
 * never gets a binding with a null field. The root and every child reference are final and stay
 * fixed for the life of the binding.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.satellite.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing which
 * layout this is.
 */
public final class FilterDialogTagsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same object as scrollFd, because bind casts the passed
   * root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The radio buttons appSentButton, tourschedBtn and unreadbtn are looked up on their own, like
   * every other view here. This class holds no grouping or checked-state logic for them.
   */
  @NonNull
  public final RadioButton appSentButton;

  @NonNull
  public final TextView appSentCount;

  @NonNull
  public final RelativeLayout appSentDialog;

  @NonNull
  public final TextView appSentTitle;

  @NonNull
  public final MaterialButton donBtn;

  @NonNull
  public final RelativeLayout filterDialogUnread;

  @NonNull
  public final TextView filterby;

  @NonNull
  public final ImageButton folderDialogCloseBtn;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView property;

  @NonNull
  public final RelativeLayout props;

  /**
   * The binding attaches no adapter or layout manager to either RecyclerView, so the caller must
   * set both before they show items.
   */
  @NonNull
  public final RecyclerView propsRecyclerViewSet1;

  @NonNull
  public final RecyclerView propsRecyclerViewSet2;

  @NonNull
  public final RelativeLayout proptitline;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView resetFilterStatus;

  @NonNull
  public final TextView resetFilterUnread;

  @NonNull
  public final TextView resetfltr;

  /**
   * Not looked up by ID: bind assigns the cast root itself, so this equals getRoot().
   */
  @NonNull
  public final NestedScrollView scrollFd;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView statusTag;

  @NonNull
  public final RelativeLayout tourSched;

  @NonNull
  public final TextView tourSchedCount;

  @NonNull
  public final TextView tourSchedTitle;

  @NonNull
  public final RadioButton tourschedBtn;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView unreadTitle;

  @NonNull
  public final RadioButton unreadbtn;

  @NonNull
  public final TextView viewState;

  /**
   * Private so that every instance passes through bind's null checks. It only copies references
   * and does no lookups or validation itself.
   */
  private FilterDialogTagsBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton appSentButton, @NonNull TextView appSentCount,
      @NonNull RelativeLayout appSentDialog, @NonNull TextView appSentTitle,
      @NonNull MaterialButton donBtn, @NonNull RelativeLayout filterDialogUnread,
      @NonNull TextView filterby, @NonNull ImageButton folderDialogCloseBtn,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull TextView property,
      @NonNull RelativeLayout props, @NonNull RecyclerView propsRecyclerViewSet1,
      @NonNull RecyclerView propsRecyclerViewSet2, @NonNull RelativeLayout proptitline,
      @NonNull MaterialButton resetButton, @NonNull TextView resetFilterStatus,
      @NonNull TextView resetFilterUnread, @NonNull TextView resetfltr,
      @NonNull NestedScrollView scrollFd, @NonNull TextView showMore, @NonNull View spacer,
      @NonNull TextView statusTag, @NonNull RelativeLayout tourSched,
      @NonNull TextView tourSchedCount, @NonNull TextView tourSchedTitle,
      @NonNull RadioButton tourschedBtn, @NonNull TextView unreadCount,
      @NonNull TextView unreadTitle, @NonNull RadioButton unreadbtn, @NonNull TextView viewState) {
    this.rootView = rootView;
    this.appSentButton = appSentButton;
    this.appSentCount = appSentCount;
    this.appSentDialog = appSentDialog;
    this.appSentTitle = appSentTitle;
    this.donBtn = donBtn;
    this.filterDialogUnread = filterDialogUnread;
    this.filterby = filterby;
    this.folderDialogCloseBtn = folderDialogCloseBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.property = property;
    this.props = props;
    this.propsRecyclerViewSet1 = propsRecyclerViewSet1;
    this.propsRecyclerViewSet2 = propsRecyclerViewSet2;
    this.proptitline = proptitline;
    this.resetButton = resetButton;
    this.resetFilterStatus = resetFilterStatus;
    this.resetFilterUnread = resetFilterUnread;
    this.resetfltr = resetfltr;
    this.scrollFd = scrollFd;
    this.showMore = showMore;
    this.spacer = spacer;
    this.statusTag = statusTag;
    this.tourSched = tourSched;
    this.tourSchedCount = tourSchedCount;
    this.tourSchedTitle = tourSchedTitle;
    this.tourschedBtn = tourschedBtn;
    this.unreadCount = unreadCount;
    this.unreadTitle = unreadTitle;
    this.unreadbtn = unreadbtn;
    this.viewState = viewState;
  }

  /**
   * Returns the view that was passed to bind, whether it was inflated here or supplied by the
   * caller.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FilterDialogTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FilterDialogTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout root itself
    // rather than parent. A non-null parent still lets it build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.filter_dialog_tags, parent, false);
    // Attaching after inflation keeps root, not parent, as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView containing every required ID,
   * including one inflated elsewhere.
   */
  @NonNull
  public static FilterDialogTagsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so that after a break the error message names the
    // view that failed.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction.
    // Reaching the return means every lookup succeeded.
    missingId: {
      // Each step assigns id before calling findViewById, which searches rootView and its
      // descendants. The checks run in this fixed order, so if several IDs are missing only the
      // first one is reported.
      id = R.id.app_sent_button;
      RadioButton appSentButton = rootView.findViewById(id);
      if (appSentButton == null) {
        break missingId;
      }

      id = R.id.app_sent_count;
      TextView appSentCount = rootView.findViewById(id);
      if (appSentCount == null) {
        break missingId;
      }

      id = R.id.app_sent_dialog;
      RelativeLayout appSentDialog = rootView.findViewById(id);
      if (appSentDialog == null) {
        break missingId;
      }

      id = R.id.app_sent_title;
      TextView appSentTitle = rootView.findViewById(id);
      if (appSentTitle == null) {
        break missingId;
      }

      id = R.id.don_btn;
      MaterialButton donBtn = rootView.findViewById(id);
      if (donBtn == null) {
        break missingId;
      }

      id = R.id.filter_dialog_unread;
      RelativeLayout filterDialogUnread = rootView.findViewById(id);
      if (filterDialogUnread == null) {
        break missingId;
      }

      id = R.id.filterby;
      TextView filterby = rootView.findViewById(id);
      if (filterby == null) {
        break missingId;
      }

      id = R.id.folder_dialog_close_btn;
      ImageButton folderDialogCloseBtn = rootView.findViewById(id);
      if (folderDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.line_1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = rootView.findViewById(id);
      if (property == null) {
        break missingId;
      }

      id = R.id.props;
      RelativeLayout props = rootView.findViewById(id);
      if (props == null) {
        break missingId;
      }

      id = R.id.propsRecyclerViewSet1;
      RecyclerView propsRecyclerViewSet1 = rootView.findViewById(id);
      if (propsRecyclerViewSet1 == null) {
        break missingId;
      }

      id = R.id.propsRecyclerViewSet2;
      RecyclerView propsRecyclerViewSet2 = rootView.findViewById(id);
      if (propsRecyclerViewSet2 == null) {
        break missingId;
      }

      id = R.id.proptitline;
      RelativeLayout proptitline = rootView.findViewById(id);
      if (proptitline == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reset_filter_status;
      TextView resetFilterStatus = rootView.findViewById(id);
      if (resetFilterStatus == null) {
        break missingId;
      }

      id = R.id.reset_filter_unread;
      TextView resetFilterUnread = rootView.findViewById(id);
      if (resetFilterUnread == null) {
        break missingId;
      }

      id = R.id.resetfltr;
      TextView resetfltr = rootView.findViewById(id);
      if (resetfltr == null) {
        break missingId;
      }

      // No ID lookup and no update to id: the root is cast directly. If the root is some other
      // view type, this throws ClassCastException instead of the NullPointerException below.
      NestedScrollView scrollFd = (NestedScrollView) rootView;

      id = R.id.show_more;
      TextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.status_tag;
      TextView statusTag = rootView.findViewById(id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.tour_sched;
      RelativeLayout tourSched = rootView.findViewById(id);
      if (tourSched == null) {
        break missingId;
      }

      id = R.id.tour_sched_count;
      TextView tourSchedCount = rootView.findViewById(id);
      if (tourSchedCount == null) {
        break missingId;
      }

      id = R.id.tour_sched_title;
      TextView tourSchedTitle = rootView.findViewById(id);
      if (tourSchedTitle == null) {
        break missingId;
      }

      id = R.id.toursched_btn;
      RadioButton tourschedBtn = rootView.findViewById(id);
      if (tourschedBtn == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.unread_title;
      TextView unreadTitle = rootView.findViewById(id);
      if (unreadTitle == null) {
        break missingId;
      }

      id = R.id.unreadbtn;
      RadioButton unreadbtn = rootView.findViewById(id);
      if (unreadbtn == null) {
        break missingId;
      }

      id = R.id.view_state;
      TextView viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      // The root cast is repeated here, so the first argument and scrollFd refer to the same
      // object.
      return new FilterDialogTagsBinding((NestedScrollView) rootView, appSentButton, appSentCount,
          appSentDialog, appSentTitle, donBtn, filterDialogUnread, filterby, folderDialogCloseBtn,
          line1, line2, property, props, propsRecyclerViewSet1, propsRecyclerViewSet2, proptitline,
          resetButton, resetFilterStatus, resetFilterUnread, resetfltr, scrollFd, showMore, spacer,
          statusTag, tourSched, tourSchedCount, tourSchedTitle, tourschedBtn, unreadCount,
          unreadTitle, unreadbtn, viewState);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // spacer is absent, id still holds R.id.spacer at the break, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception; there is no partial binding or fallback.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
