/*
 * Binds the tag_definitions layout, whose root is a FrameLayout holding six MaterialTextView
 * elements, into one object with a final field per view. inflate creates the layout and passes its
 * root to bind, which finds every ID or throws for the first one absent.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class TagDefinitionsBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the ConstraintLayout roots of the other bindings here, so bind casts
   * to FrameLayout and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tagAqua;

  @NonNull
  public final MaterialTextView tagBlue;

  @NonNull
  public final MaterialTextView tagGray;

  @NonNull
  public final MaterialTextView tagGreen;

  @NonNull
  public final MaterialTextView tagStatus;

  @NonNull
  public final MaterialTextView tagYellow;

  private TagDefinitionsBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView tagAqua,
      @NonNull MaterialTextView tagBlue, @NonNull MaterialTextView tagGray,
      @NonNull MaterialTextView tagGreen, @NonNull MaterialTextView tagStatus,
      @NonNull MaterialTextView tagYellow) {
    this.rootView = rootView;
    this.tagAqua = tagAqua;
    this.tagBlue = tagBlue;
    this.tagGray = tagGray;
    this.tagGreen = tagGreen;
    this.tagStatus = tagStatus;
    this.tagYellow = tagYellow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the FrameLayout root itself is returned; it is added to
    // parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tag_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDefinitionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup leaves id on the ID that failed and breaks to the throw; tag_aqua is checked
    // first and tag_yellow last, so the earliest missing one in that order is named.
    missingId: {
      id = R.id.tag_aqua;
      MaterialTextView tagAqua = ViewBindings.findChildViewById(rootView, id);
      if (tagAqua == null) {
        break missingId;
      }

      id = R.id.tag_blue;
      MaterialTextView tagBlue = ViewBindings.findChildViewById(rootView, id);
      if (tagBlue == null) {
        break missingId;
      }

      id = R.id.tag_gray;
      MaterialTextView tagGray = ViewBindings.findChildViewById(rootView, id);
      if (tagGray == null) {
        break missingId;
      }

      id = R.id.tag_green;
      MaterialTextView tagGreen = ViewBindings.findChildViewById(rootView, id);
      if (tagGreen == null) {
        break missingId;
      }

      id = R.id.tagStatus;
      MaterialTextView tagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagStatus == null) {
        break missingId;
      }

      id = R.id.tag_yellow;
      MaterialTextView tagYellow = ViewBindings.findChildViewById(rootView, id);
      if (tagYellow == null) {
        break missingId;
      }

      // Passing a view that is not a FrameLayout fails with ClassCastException here, after every
      // lookup has succeeded.
      return new TagDefinitionsBinding((FrameLayout) rootView, tagAqua, tagBlue, tagGray, tagGreen,
          tagStatus, tagYellow);
    }
    // The name comes from the view's resources, so the message reads like package:id/tag_green
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
