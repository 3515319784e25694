/*
 * Binds the income_docs_item_layout, a ConstraintLayout holding two text views, an image and a
 * FrameLayout, to typed fields. inflate creates the tree and hands the root to bind, which finds
 * the four children by id in order. Only when all four are found does bind call the private
 * constructor, so every binding has each field set; otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class IncomeDocsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView incomeDocExpiration;

  @NonNull
  public final ImageView incomeDocPhoto;

  @NonNull
  public final FrameLayout incomeDocPhotoContainer;

  @NonNull
  public final TextView incomeDocTitle;

  private IncomeDocsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView incomeDocExpiration, @NonNull ImageView incomeDocPhoto,
      @NonNull FrameLayout incomeDocPhotoContainer, @NonNull TextView incomeDocTitle) {
    this.rootView = rootView;
    this.incomeDocExpiration = incomeDocExpiration;
    this.incomeDocPhoto = incomeDocPhoto;
    this.incomeDocPhotoContainer = incomeDocPhotoContainer;
    this.incomeDocTitle = incomeDocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDocsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDocsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root pick up its layout params, but attachment happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.income_docs_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDocsItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookup order decides which name is reported: expiration first, then the photo, its container
    // and the title, so if the photo and title are both missing, the message names
    // income_doc_photo.
    missingId: {
      id = R.id.income_doc_expiration;
      TextView incomeDocExpiration = ViewBindings.findChildViewById(rootView, id);
      if (incomeDocExpiration == null) {
        break missingId;
      }

      id = R.id.income_doc_photo;
      ImageView incomeDocPhoto = ViewBindings.findChildViewById(rootView, id);
      if (incomeDocPhoto == null) {
        break missingId;
      }

      id = R.id.income_doc_photo_container;
      FrameLayout incomeDocPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomeDocPhotoContainer == null) {
        break missingId;
      }

      id = R.id.income_doc_title;
      TextView incomeDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeDocTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new IncomeDocsItemLayoutBinding((ConstraintLayout) rootView, incomeDocExpiration,
          incomeDocPhoto, incomeDocPhotoContainer, incomeDocTitle);
    }
    // getResourceName maps the id kept from the failed step back to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
