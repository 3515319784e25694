/*
 * Binds the properties list item layout, a ConstraintLayout root with eight required children.
 * These are the listing image, a placeholder image, their FrameLayout container, a gradient view,
 * a LinearLayout panel holder, and three text views for two address lines and a status. inflate
 * builds the tree and passes its root to bind. bind looks up the children by id one after another
 * in field order, and either builds the binding from all eight or throws NullPointerException
 * naming the first id not found. The binding only holds references and sets no content.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

/**
 * A view binding class for the mobilehub_properties_list_item.xml layout file.
 */
public final class MobilehubPropertiesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListingImage;
  @NonNull
  public final View listingGradientView;
  /**
   * Found by its own id; bind does not check that the two image views sit inside it.
   */
  @NonNull
  public final FrameLayout listingImageContainer;
  @NonNull
  public final ImageView listingImagePlaceholder;
  /**
   * Bound as a plain LinearLayout; nothing here adds panels to it.
   */
  @NonNull
  public final LinearLayout mobileHubPanelHolder;
  @NonNull
  public final MaterialTextView tvListingAddress1;
  @NonNull
  public final MaterialTextView tvListingAddress2;
  @NonNull
  public final MaterialTextView tvListingStatus;

  /**
   * Private, so instances come only from bind, which checks every child argument for null first.
   */
  private MobilehubPropertiesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListingImage, @NonNull View listingGradientView,
      @NonNull FrameLayout listingImageContainer, @NonNull ImageView listingImagePlaceholder,
      @NonNull LinearLayout mobileHubPanelHolder, @NonNull MaterialTextView tvListingAddress1,
      @NonNull MaterialTextView tvListingAddress2, @NonNull MaterialTextView tvListingStatus) {
    this.rootView = rootView;
    this.ivListingImage = ivListingImage;
    this.listingGradientView = listingGradientView;
    this.listingImageContainer = listingImageContainer;
    this.listingImagePlaceholder = listingImagePlaceholder;
    this.mobileHubPanelHolder = mobileHubPanelHolder;
    this.tvListingAddress1 = tvListingAddress1;
    this.tvListingAddress2 = tvListingAddress2;
    this.tvListingStatus = tvListingStatus;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilehubPropertiesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilehubPropertiesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root is the ConstraintLayout that bind expects, with
    // layout params taken from the parent when one is given.
    View root = inflater.inflate(R.layout.mobilehub_properties_list_item, parent, false);
    if (attachToParent) {
      // The caller must pass a parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilehubPropertiesListItemBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, the order decides what the error reports. If both the placeholder and
    // the status text view are missing, id is R.id.listingImagePlaceholder when the block is left,
    // so only that one is named.
    missingId: {
      id = R.id.ivListingImage;
      ImageView ivListingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListingImage == null) {
        break missingId;
      }

      id = R.id.listingGradientView;
      View listingGradientView = ViewBindings.findChildViewById(rootView, id);
      if (listingGradientView == null) {
        break missingId;
      }

      id = R.id.listingImageContainer;
      FrameLayout listingImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingImageContainer == null) {
        break missingId;
      }

      id = R.id.listingImagePlaceholder;
      ImageView listingImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listingImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.mobileHubPanelHolder;
      LinearLayout mobileHubPanelHolder = ViewBindings.findChildViewById(rootView, id);
      if (mobileHubPanelHolder == null) {
        break missingId;
      }

      id = R.id.tvListingAddress1;
      MaterialTextView tvListingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvListingAddress1 == null) {
        break missingId;
      }

      id = R.id.tvListingAddress2;
      MaterialTextView tvListingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvListingAddress2 == null) {
        break missingId;
      }

      id = R.id.tvListingStatus;
      MaterialTextView tvListingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvListingStatus == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type with every child present
      // fails here with ClassCastException rather than the missing-view error.
      return new MobilehubPropertiesListItemBinding((ConstraintLayout) rootView, ivListingImage,
          listingGradientView, listingImageContainer, listingImagePlaceholder, mobileHubPanelHolder,
          tvListingAddress1, tvListingAddress2, tvListingStatus);
    }
    // The message names the resource, for example "Missing required view with ID:
    // com.galvedex.postlet:id/tvListingStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
