/*
 * Binds the filter_dialog layout, whose root is a NestedScrollView, to nineteen public view
 * fields: text views, two radio buttons, three relative layouts, a close image button, an image
 * view and two recycler views. inflate builds the tree, may add it to a parent itself, and then
 * calls bind. bind looks up eighteen children by id in a fixed order and takes scrollFd directly
 * from the root. It stops at the first missing id with a NullPointerException naming it. Nothing
 * here sets adapters, listeners or checked states, so callers must configure the recycler views
 * and radio buttons after binding.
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

import com.galvedex.satellite.R;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView allTitle;

  @NonNull
  public final RadioButton allbtn;

  @NonNull
  public final RelativeLayout filterDialogAll;

  @NonNull
  public final RelativeLayout filterDialogUnread;

  @NonNull
  public final TextView filterby;

  @NonNull
  public final ImageButton folderDialogCloseBtn;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final TextView property;

  @NonNull
  public final RecyclerView propsRecyclerViewSet1;

  @NonNull
  public final RecyclerView propsRecyclerViewSet2;

  @NonNull
  public final RelativeLayout proptitline;

  @NonNull
  public final TextView resetfltr;

  /**
   * The same NestedScrollView object as rootView and getRoot(), so any change made through one
   * shows through the other.
   */
  @NonNull
  public final NestedScrollView scrollFd;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView unreadTitle;

  @NonNull
  public final RadioButton unreadbtn;

  /**
   * Arguments must stay in this order. Many of them share the type TextView, so swapping two would
   * still compile but would store the wrong view in each field.
   */
  private FilterDialogBinding(@NonNull NestedScrollView rootView, @NonNull TextView allCount,
      @NonNull TextView allTitle, @NonNull RadioButton allbtn,
      @NonNull RelativeLayout filterDialogAll, @NonNull RelativeLayout filterDialogUnread,
      @NonNull TextView filterby, @NonNull ImageButton folderDialogCloseBtn,
      @NonNull ImageView line1, @NonNull TextView property,
      @NonNull RecyclerView propsRecyclerViewSet1, @NonNull RecyclerView propsRecyclerViewSet2,
      @NonNull RelativeLayout proptitline, @NonNull TextView resetfltr,
      @NonNull NestedScrollView scrollFd, @NonNull TextView showMore, @NonNull TextView status,
      @NonNull TextView unreadCount, @NonNull TextView unreadTitle,
      @NonNull RadioButton unreadbtn) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.allTitle = allTitle;
    this.allbtn = allbtn;
    this.filterDialogAll = filterDialogAll;
    this.filterDialogUnread = filterDialogUnread;
    this.filterby = filterby;
    this.folderDialogCloseBtn = folderDialogCloseBtn;
    this.line1 = line1;
    this.property = property;
    this.propsRecyclerViewSet1 = propsRecyclerViewSet1;
    this.propsRecyclerViewSet2 = propsRecyclerViewSet2;
    this.proptitline = proptitline;
    this.resetfltr = resetfltr;
    this.scrollFd = scrollFd;
    this.showMore = showMore;
    this.status = status;
    this.unreadCount = unreadCount;
    this.unreadTitle = unreadTitle;
    this.unreadbtn = unreadbtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the NestedScrollView root itself, and the
    // parent only supplies layout parameters. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order. If both status and unread_count were missing, only status
    // would be reported, because the block ends at the first null.
    missingId: {
      id = R.id.all_count;
      TextView allCount = rootView.findViewById(id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.all_title;
      TextView allTitle = rootView.findViewById(id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.allbtn;
      RadioButton allbtn = rootView.findViewById(id);
      if (allbtn == null) {
        break missingId;
      }

      id = R.id.filter_dialog_all;
      RelativeLayout filterDialogAll = rootView.findViewById(id);
      if (filterDialogAll == null) {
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

      id = R.id.property;
      TextView property = rootView.findViewById(id);
      if (property == null) {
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

      id = R.id.resetfltr;
      TextView resetfltr = rootView.findViewById(id);
      if (resetfltr == null) {
        break missingId;
      }

      // Comes between the resetfltr and show_more checks but needs no lookup, so it cannot fail on
      // a missing view. A root that is not a NestedScrollView throws ClassCastException here,
      // before show_more is ever checked.
      NestedScrollView scrollFd = (NestedScrollView) rootView;

      id = R.id.show_more;
      TextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      // rootView and scrollFd are passed the same object, so the binding's root and its scrollFd
      // field are the same view.
      return new FilterDialogBinding((NestedScrollView) rootView, allCount, allTitle, allbtn,
          filterDialogAll, filterDialogUnread, filterby, folderDialogCloseBtn, line1, property,
          propsRecyclerViewSet1, propsRecyclerViewSet2, proptitline, resetfltr, scrollFd, showMore,
          status, unreadCount, unreadTitle, unreadbtn);
    }
    // When the block is left by a break, id holds the failed lookup's id. For example, a missing
    // unreadbtn gives a message ending in a name of the form package:id/unreadbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
