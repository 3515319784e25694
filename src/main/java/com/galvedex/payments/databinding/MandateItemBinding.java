/*
 * Inflates or wraps the mandate_item layout and exposes its ConstraintLayout root, with one
 * ImageView and two MaterialTextView children, as final fields. The inflate overloads delegate to
 * bind. bind looks up the three children and builds the binding only when all are present;
 * otherwise it throws, naming the missing id.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class MandateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChevron;

  @NonNull
  public final MaterialTextView mandateText;

  @NonNull
  public final MaterialTextView mandateTitle;

  private MandateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemChevron,
      @NonNull MaterialTextView mandateText, @NonNull MaterialTextView mandateTitle) {
    this.rootView = rootView;
    this.itemChevron = itemChevron;
    this.mandateText = mandateText;
    this.mandateTitle = mandateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from parent and
    // keeps the returned view the layout's own root; when requested, attachment is the separate
    // addView call.
    View root = inflater.inflate(R.layout.mandate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out of the block with id set to that child's id, skipping construction.
    // For example, a missing mandate_text leaves id at R.id.mandate_text, and mandate_title is
    // never searched.
    missingId: {
      id = R.id.itemChevron;
      ImageView itemChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemChevron == null) {
        break missingId;
      }

      id = R.id.mandate_text;
      MaterialTextView mandateText = ViewBindings.findChildViewById(rootView, id);
      if (mandateText == null) {
        break missingId;
      }

      id = R.id.mandate_title;
      MaterialTextView mandateTitle = ViewBindings.findChildViewById(rootView, id);
      if (mandateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MandateItemBinding((ConstraintLayout) rootView, itemChevron, mandateText,
          mandateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
