/*
 * Connects the inbox_folder_dropdown layout to typed fields: three rows for inbox, spam and
 * archive, each with an icon, a check image and a container, plus a close button and a text view.
 * inflate creates the tree from the layout resource and passes its root to bind. bind looks up
 * each id in turn, throwing a NullPointerException that names the first one missing. filterView is
 * the only field not found by id, because it is the root itself.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class InboxFolderDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView archiveCheck;

  @NonNull
  public final ImageView archiveIcon;

  @NonNull
  public final RelativeLayout archiveLine;

  /**
   * Refers to the same object as rootView. bind takes it straight from the root rather than by an
   * id lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout filterView;

  @NonNull
  public final ImageButton folderCloseBtn;

  @NonNull
  public final ImageView inboxCheck;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final RelativeLayout inboxLine;

  @NonNull
  public final ImageView spamCheck;

  @NonNull
  public final ImageView spamIcon;

  @NonNull
  public final RelativeLayout spamLine;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and the argument order there must match these parameters. Most of them
   * share a type with others, so a swap would compile and still bind the wrong view.
   */
  private InboxFolderDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView archiveCheck, @NonNull ImageView archiveIcon,
      @NonNull RelativeLayout archiveLine, @NonNull RelativeLayout filterView,
      @NonNull ImageButton folderCloseBtn, @NonNull ImageView inboxCheck,
      @NonNull ImageView inboxIcon, @NonNull RelativeLayout inboxLine,
      @NonNull ImageView spamCheck, @NonNull ImageView spamIcon, @NonNull RelativeLayout spamLine,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.archiveCheck = archiveCheck;
    this.archiveIcon = archiveIcon;
    this.archiveLine = archiveLine;
    this.filterView = filterView;
    this.folderCloseBtn = folderCloseBtn;
    this.inboxCheck = inboxCheck;
    this.inboxIcon = inboxIcon;
    this.inboxLine = inboxLine;
    this.spamCheck = spamCheck;
    this.spamIcon = spamIcon;
    this.spamLine = spamLine;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxFolderDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFolderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done with addView so that the
    // returned root is the dropdown itself and not the parent. This needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_folder_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxFolderDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.archive_check;
      ImageView archiveCheck = rootView.findViewById(id);
      if (archiveCheck == null) {
        break missingId;
      }

      id = R.id.archive_icon;
      ImageView archiveIcon = rootView.findViewById(id);
      if (archiveIcon == null) {
        break missingId;
      }

      id = R.id.archive_line;
      RelativeLayout archiveLine = rootView.findViewById(id);
      if (archiveLine == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated and this step cannot break out of the block.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout filterView = (RelativeLayout) rootView;

      id = R.id.folder_close_btn;
      ImageButton folderCloseBtn = rootView.findViewById(id);
      if (folderCloseBtn == null) {
        break missingId;
      }

      id = R.id.inbox_check;
      ImageView inboxCheck = rootView.findViewById(id);
      if (inboxCheck == null) {
        break missingId;
      }

      id = R.id.inbox_icon;
      ImageView inboxIcon = rootView.findViewById(id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.inbox_line;
      RelativeLayout inboxLine = rootView.findViewById(id);
      if (inboxLine == null) {
        break missingId;
      }

      id = R.id.spam_check;
      ImageView spamCheck = rootView.findViewById(id);
      if (spamCheck == null) {
        break missingId;
      }

      id = R.id.spam_icon;
      ImageView spamIcon = rootView.findViewById(id);
      if (spamIcon == null) {
        break missingId;
      }

      id = R.id.spam_line;
      RelativeLayout spamLine = rootView.findViewById(id);
      if (spamLine == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView and filterView receive the same object, so getRoot() and filterView are
      // interchangeable.
      return new InboxFolderDropdownBinding((RelativeLayout) rootView, archiveCheck, archiveIcon,
          archiveLine, filterView, folderCloseBtn, inboxCheck, inboxIcon, inboxLine, spamCheck,
          spamIcon, spamLine, textView);
    }
    // Runs only after a break. If, for example, spam_icon is absent, id still holds
    // R.id.spam_icon, and the message ends with id/spam_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
