/*
 * Binds the message_image_item layout to typed fields for an image, an overlay image, an overlay
 * container and a text view. Either an inflate method creates the tree and passes it to bind, or
 * bind is given a tree that already exists. bind resolves each child by ID in a fixed order and
 * throws on the first one it cannot find. The root ConstraintLayout is exposed twice, through
 * getRoot and as attachmentSingleImage.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class MessageImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root. bind assigns the cast root view rather than looking it up
   * by ID.
   */
  @NonNull
  public final ConstraintLayout attachmentSingleImage;

  @NonNull
  public final ShapeableImageView ivMessageImage;

  @NonNull
  public final ShapeableImageView ivMessageImageOverlay;

  @NonNull
  public final ConstraintLayout overlayContainer;

  @NonNull
  public final MaterialTextView tvMessageImagePlus;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * each argument.
   */
  private MessageImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentSingleImage,
      @NonNull ShapeableImageView ivMessageImage,
      @NonNull ShapeableImageView ivMessageImageOverlay,
      @NonNull ConstraintLayout overlayContainer,
      @NonNull MaterialTextView tvMessageImagePlus) {
    this.rootView = rootView;
    this.attachmentSingleImage = attachmentSingleImage;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageImageOverlay = ivMessageImageOverlay;
    this.overlayContainer = overlayContainer;
    this.tvMessageImagePlus = tvMessageImagePlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout attachmentSingleImage = (ConstraintLayout) rootView;

      id = R.id.iv_message_image;
      ShapeableImageView ivMessageImage = rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.iv_message_image_overlay;
      ShapeableImageView ivMessageImageOverlay = rootView.findViewById(id);
      if (ivMessageImageOverlay == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both overlay_container and tv_message_image_plus are
      // missing, only overlay_container is reported.
      id = R.id.overlay_container;
      ConstraintLayout overlayContainer = rootView.findViewById(id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.tv_message_image_plus;
      MaterialTextView tvMessageImagePlus = rootView.findViewById(id);
      if (tvMessageImagePlus == null) {
        break missingId;
      }

      return new MessageImageItemBinding((ConstraintLayout) rootView, attachmentSingleImage,
          ivMessageImage, ivMessageImageOverlay, overlayContainer, tvMessageImagePlus);
    }
    // The exception message carries the full resource name, such as
    // com.galvedex.satellite:id/iv_message_image, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
