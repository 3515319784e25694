/*
 * Binds the attachment_list_item layout, a ConstraintLayout root. It holds views for an
 * attachment's image, filename, meta text and download icon with their container, plus a separate
 * expired-attachment container with its own image and description. Both inflate forms end in bind,
 * which fetches eight ids in order and either builds the holder or throws for the first one
 * missing. Nothing here chooses which container is shown; the binding only holds references.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class AttachmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final ImageView attachmentItemDownload;

  @NonNull
  public final MaterialTextView attachmentItemFilename;

  /**
   * Typed as the Material ShapeableImageView. If the layout puts a plain ImageView under this id,
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView attachmentItemImage;

  @NonNull
  public final MaterialTextView attachmentItemMeta;

  @NonNull
  public final ConstraintLayout expiredAttachmentContainer;

  @NonNull
  public final MaterialTextView expiredAttachmentDescription;

  @NonNull
  public final ImageView expiredAttachmentImage;

  /**
   * Private, so instances come only from bind, with all eight views already checked to be
   * non-null.
   */
  private AttachmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentContainer, @NonNull ImageView attachmentItemDownload,
      @NonNull MaterialTextView attachmentItemFilename,
      @NonNull ShapeableImageView attachmentItemImage,
      @NonNull MaterialTextView attachmentItemMeta,
      @NonNull ConstraintLayout expiredAttachmentContainer,
      @NonNull MaterialTextView expiredAttachmentDescription,
      @NonNull ImageView expiredAttachmentImage) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentItemDownload = attachmentItemDownload;
    this.attachmentItemFilename = attachmentItemFilename;
    this.attachmentItemImage = attachmentItemImage;
    this.attachmentItemMeta = attachmentItemMeta;
    this.expiredAttachmentContainer = expiredAttachmentContainer;
    this.expiredAttachmentDescription = expiredAttachmentDescription;
    this.expiredAttachmentImage = expiredAttachmentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent. The parent still
    // supplies layout parameters. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.attachment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentListItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the first view that was not found.
    // Example: if attachment_container and attachment_item_download exist but
    // attachment_item_filename does not, id ends as attachment_item_filename and the message names
    // it.
    missingId: {
      id = R.id.attachment_container;
      ConstraintLayout attachmentContainer = rootView.findViewById(id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachment_item_download;
      ImageView attachmentItemDownload = rootView.findViewById(id);
      if (attachmentItemDownload == null) {
        break missingId;
      }

      id = R.id.attachment_item_filename;
      MaterialTextView attachmentItemFilename = rootView.findViewById(id);
      if (attachmentItemFilename == null) {
        break missingId;
      }

      id = R.id.attachment_item_image;
      ShapeableImageView attachmentItemImage = rootView.findViewById(id);
      if (attachmentItemImage == null) {
        break missingId;
      }

      id = R.id.attachment_item_meta;
      MaterialTextView attachmentItemMeta = rootView.findViewById(id);
      if (attachmentItemMeta == null) {
        break missingId;
      }

      // The expired-attachment views are required like the others. A layout lacking them fails to
      // bind even when every regular attachment view is present.
      id = R.id.expired_attachment_container;
      ConstraintLayout expiredAttachmentContainer = rootView.findViewById(id);
      if (expiredAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.expired_attachment_description;
      MaterialTextView expiredAttachmentDescription = rootView.findViewById(id);
      if (expiredAttachmentDescription == null) {
        break missingId;
      }

      id = R.id.expired_attachment_image;
      ImageView expiredAttachmentImage = rootView.findViewById(id);
      if (expiredAttachmentImage == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned views. The root is then cast to
      // ConstraintLayout.
      return new AttachmentListItemBinding((ConstraintLayout) rootView, attachmentContainer,
          attachmentItemDownload, attachmentItemFilename, attachmentItemImage, attachmentItemMeta,
          expiredAttachmentContainer, expiredAttachmentDescription, expiredAttachmentImage);
    }
    // Converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
