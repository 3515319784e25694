/*
 * Binds the message_file_item layout: a ConstraintLayout root holding two ImageViews and three
 * text views under file_item_ IDs. The inflate methods end in bind, which looks up the five
 * children in order, then takes the root itself as messageFileItemContainer and builds the
 * instance. The first missing child aborts the call with a NullPointerException naming its ID.
 * Once an instance is built, every field is non-null and fixed.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class MessageFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileItemDownload;

  @NonNull
  public final MaterialTextView fileItemExpiredPrompt;

  @NonNull
  public final ImageView fileItemFileImg;

  /**
   * fileItemSize is a plain TextView, while the other text fields are MaterialTextView. A view of
   * an incompatible type under any of these IDs throws ClassCastException in bind.
   */
  @NonNull
  public final TextView fileItemSize;

  @NonNull
  public final MaterialTextView fileItemTitle;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout messageFileItemContainer;

  private MessageFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileItemDownload, @NonNull MaterialTextView fileItemExpiredPrompt,
      @NonNull ImageView fileItemFileImg, @NonNull TextView fileItemSize,
      @NonNull MaterialTextView fileItemTitle, @NonNull ConstraintLayout messageFileItemContainer) {
    this.rootView = rootView;
    this.fileItemDownload = fileItemDownload;
    this.fileItemExpiredPrompt = fileItemExpiredPrompt;
    this.fileItemFileImg = fileItemFileImg;
    this.fileItemSize = fileItemSize;
    this.fileItemTitle = fileItemTitle;
    this.messageFileItemContainer = messageFileItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the layout's size attributes
    // resolve against the parent before the optional addView.
    View root = inflater.inflate(R.layout.message_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: a tree missing both file_item_size and
      // file_item_title reports file_item_size.
      id = R.id.file_item_download;
      ImageView fileItemDownload = rootView.findViewById(id);
      if (fileItemDownload == null) {
        break missingId;
      }

      id = R.id.file_item_expired_prompt;
      MaterialTextView fileItemExpiredPrompt = rootView.findViewById(id);
      if (fileItemExpiredPrompt == null) {
        break missingId;
      }

      id = R.id.file_item_file_img;
      ImageView fileItemFileImg = rootView.findViewById(id);
      if (fileItemFileImg == null) {
        break missingId;
      }

      id = R.id.file_item_size;
      TextView fileItemSize = rootView.findViewById(id);
      if (fileItemSize == null) {
        break missingId;
      }

      id = R.id.file_item_title;
      MaterialTextView fileItemTitle = rootView.findViewById(id);
      if (fileItemTitle == null) {
        break missingId;
      }

      // Cast only after all five children are found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout messageFileItemContainer = (ConstraintLayout) rootView;

      return new MessageFileItemBinding((ConstraintLayout) rootView, fileItemDownload,
          fileItemExpiredPrompt, fileItemFileImg, fileItemSize, fileItemTitle,
          messageFileItemContainer);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is unknown to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
