/*
 * Holds references into the dialog_attachment_action layout, a ConstraintLayout root. It has a
 * close control and two actions: a view action with header, image and text, and a download action
 * with image and text, each action in its own container. Both inflate forms end in bind, which
 * resolves eight ids in order and throws on the first one not found, so a returned binding has
 * each field set.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class DialogAttachmentActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView from the constraintlayout utils package. The view under action_close
   * must be of that type, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView actionClose;

  @NonNull
  public final ConstraintLayout actionDownloadContainer;

  @NonNull
  public final ImageView actionDownloadImage;

  @NonNull
  public final MaterialTextView actionDownloadText;

  @NonNull
  public final ConstraintLayout actionViewContainer;

  @NonNull
  public final MaterialTextView actionViewHeader;

  @NonNull
  public final ImageView actionViewImage;

  @NonNull
  public final MaterialTextView actionViewText;

  /**
   * Private, so instances come only from bind, with all eight views already checked to be
   * non-null.
   */
  private DialogAttachmentActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView actionClose,
      @NonNull ConstraintLayout actionDownloadContainer, @NonNull ImageView actionDownloadImage,
      @NonNull MaterialTextView actionDownloadText,
      @NonNull ConstraintLayout actionViewContainer,
      @NonNull MaterialTextView actionViewHeader, @NonNull ImageView actionViewImage,
      @NonNull MaterialTextView actionViewText) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionDownloadContainer = actionDownloadContainer;
    this.actionDownloadImage = actionDownloadImage;
    this.actionDownloadText = actionDownloadText;
    this.actionViewContainer = actionViewContainer;
    this.actionViewHeader = actionViewHeader;
    this.actionViewImage = actionViewImage;
    this.actionViewText = actionViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog root rather than the parent, and addView does
    // any attaching. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_attachment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachmentActionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so at a break it holds the first missing id in this
    // order. Example: if action_close and action_download_container are found but
    // action_download_image is not, the message names action_download_image.
    missingId: {
      id = R.id.action_close;
      ImageFilterView actionClose = rootView.findViewById(id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_download_container;
      ConstraintLayout actionDownloadContainer = rootView.findViewById(id);
      if (actionDownloadContainer == null) {
        break missingId;
      }

      id = R.id.action_download_image;
      ImageView actionDownloadImage = rootView.findViewById(id);
      if (actionDownloadImage == null) {
        break missingId;
      }

      id = R.id.action_download_text;
      MaterialTextView actionDownloadText = rootView.findViewById(id);
      if (actionDownloadText == null) {
        break missingId;
      }

      id = R.id.action_view_container;
      ConstraintLayout actionViewContainer = rootView.findViewById(id);
      if (actionViewContainer == null) {
        break missingId;
      }

      id = R.id.action_view_header;
      MaterialTextView actionViewHeader = rootView.findViewById(id);
      if (actionViewHeader == null) {
        break missingId;
      }

      id = R.id.action_view_image;
      ImageView actionViewImage = rootView.findViewById(id);
      if (actionViewImage == null) {
        break missingId;
      }

      id = R.id.action_view_text;
      MaterialTextView actionViewText = rootView.findViewById(id);
      if (actionViewText == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after all eight
      // children were found.
      return new DialogAttachmentActionBinding((ConstraintLayout) rootView, actionClose,
          actionDownloadContainer, actionDownloadImage, actionDownloadText, actionViewContainer,
          actionViewHeader, actionViewImage, actionViewText);
    }
    // Turns the id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
