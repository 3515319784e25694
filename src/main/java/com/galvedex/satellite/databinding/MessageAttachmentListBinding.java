/*
 * Binds the message_attachment_list layout: a ConstraintLayout root holding a RecyclerView and an
 * expiry text view. The inflate methods end in bind, which looks up the two children by ID. It
 * builds the instance only if both exist; otherwise it throws with the missing view's resource
 * name. The root is exposed twice, through getRoot and as attachmentListContainer.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class MessageAttachmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout attachmentListContainer;

  @NonNull
  public final RecyclerView messageAttachmentList;

  @NonNull
  public final MaterialTextView messageAttachmentListExpiry;

  private MessageAttachmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentListContainer,
      @NonNull RecyclerView messageAttachmentList,
      @NonNull MaterialTextView messageAttachmentListExpiry) {
    this.rootView = rootView;
    this.attachmentListContainer = attachmentListContainer;
    this.messageAttachmentList = messageAttachmentList;
    this.messageAttachmentListExpiry = messageAttachmentListExpiry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is attached below only when asked. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.message_attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAttachmentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout attachmentListContainer = (ConstraintLayout) rootView;

      id = R.id.message_attachment_list;
      RecyclerView messageAttachmentList = rootView.findViewById(id);
      if (messageAttachmentList == null) {
        break missingId;
      }

      id = R.id.message_attachment_list_expiry;
      MaterialTextView messageAttachmentListExpiry = rootView.findViewById(id);
      if (messageAttachmentListExpiry == null) {
        break missingId;
      }

      return new MessageAttachmentListBinding((ConstraintLayout) rootView, attachmentListContainer,
          messageAttachmentList, messageAttachmentListExpiry);
    }
    // id still holds whichever of the two IDs was being resolved when its lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
