/*
 * Gives typed access to the attachment_guideline_dialog layout: a ConstraintLayout root with a
 * header, a close image, a description group and a disclaimer group, each group with its own
 * container, plus a MaterialButton. The inflate methods create the layout and hand the root to
 * bind. bind looks up nine ids in sequence and builds the holder only after all are found;
 * otherwise it throws, naming the first missing id. The fields are final, so each keeps pointing
 * at the same view object for the life of the binding.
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

import com.google.android.material.button.MaterialButton;
import com.galvedex.satellite.R;

public final class AttachmentGuidelineDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentGuidelineClose;

  @NonNull
  public final ConstraintLayout attachmentGuidelineDescriptionContainer;

  @NonNull
  public final TextView attachmentGuidelineDescriptionContent;

  @NonNull
  public final TextView attachmentGuidelineDescriptionHeader;

  @NonNull
  public final ConstraintLayout attachmentGuidelineDisclaimerContainer;

  @NonNull
  public final TextView attachmentGuidelineDisclaimerContent;

  @NonNull
  public final ImageView attachmentGuidelineDisclaimerIcon;

  @NonNull
  public final TextView attachmentGuidelineHeader;

  @NonNull
  public final MaterialButton attachmentGuidelineOk;

  /**
   * Private, so instances come only from bind, with all nine views already checked to be non-null.
   */
  private AttachmentGuidelineDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentGuidelineClose,
      @NonNull ConstraintLayout attachmentGuidelineDescriptionContainer,
      @NonNull TextView attachmentGuidelineDescriptionContent,
      @NonNull TextView attachmentGuidelineDescriptionHeader,
      @NonNull ConstraintLayout attachmentGuidelineDisclaimerContainer,
      @NonNull TextView attachmentGuidelineDisclaimerContent,
      @NonNull ImageView attachmentGuidelineDisclaimerIcon,
      @NonNull TextView attachmentGuidelineHeader, @NonNull MaterialButton attachmentGuidelineOk) {
    this.rootView = rootView;
    this.attachmentGuidelineClose = attachmentGuidelineClose;
    this.attachmentGuidelineDescriptionContainer = attachmentGuidelineDescriptionContainer;
    this.attachmentGuidelineDescriptionContent = attachmentGuidelineDescriptionContent;
    this.attachmentGuidelineDescriptionHeader = attachmentGuidelineDescriptionHeader;
    this.attachmentGuidelineDisclaimerContainer = attachmentGuidelineDisclaimerContainer;
    this.attachmentGuidelineDisclaimerContent = attachmentGuidelineDisclaimerContent;
    this.attachmentGuidelineDisclaimerIcon = attachmentGuidelineDisclaimerIcon;
    this.attachmentGuidelineHeader = attachmentGuidelineHeader;
    this.attachmentGuidelineOk = attachmentGuidelineOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentGuidelineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent applies the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentGuidelineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs. The parent only supplies layout parameters. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.attachment_guideline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentGuidelineDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The lookups run in the order below, and each one overwrites id first, so the reported id is
    // the first one missing. Example: if the close image and the description container and content
    // are found but the description header is not, id equals
    // attachment_guideline_description_header at the break.
    missingId: {
      id = R.id.attachment_guideline_close;
      ImageView attachmentGuidelineClose = rootView.findViewById(id);
      if (attachmentGuidelineClose == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_description_container;
      // findViewById takes its type from the assignment. A view with this id that is not a
      // ConstraintLayout throws ClassCastException here instead of reaching the null check.
      ConstraintLayout attachmentGuidelineDescriptionContainer = rootView.findViewById(id);
      if (attachmentGuidelineDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_description_content;
      TextView attachmentGuidelineDescriptionContent = rootView.findViewById(id);
      if (attachmentGuidelineDescriptionContent == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_description_header;
      TextView attachmentGuidelineDescriptionHeader = rootView.findViewById(id);
      if (attachmentGuidelineDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_disclaimer_container;
      ConstraintLayout attachmentGuidelineDisclaimerContainer = rootView.findViewById(id);
      if (attachmentGuidelineDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_disclaimer_content;
      TextView attachmentGuidelineDisclaimerContent = rootView.findViewById(id);
      if (attachmentGuidelineDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_disclaimer_icon;
      ImageView attachmentGuidelineDisclaimerIcon = rootView.findViewById(id);
      if (attachmentGuidelineDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_header;
      TextView attachmentGuidelineHeader = rootView.findViewById(id);
      if (attachmentGuidelineHeader == null) {
        break missingId;
      }

      id = R.id.attachment_guideline_ok;
      // The button is looked up last, so it is reported as missing only after the other eight ids
      // were found.
      MaterialButton attachmentGuidelineOk = rootView.findViewById(id);
      if (attachmentGuidelineOk == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException, and
      // only after all the lookups have succeeded.
      return new AttachmentGuidelineDialogBinding((ConstraintLayout) rootView,
          attachmentGuidelineClose, attachmentGuidelineDescriptionContainer,
          attachmentGuidelineDescriptionContent, attachmentGuidelineDescriptionHeader,
          attachmentGuidelineDisclaimerContainer, attachmentGuidelineDisclaimerContent,
          attachmentGuidelineDisclaimerIcon, attachmentGuidelineHeader, attachmentGuidelineOk);
    }
    // Resolves the id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
