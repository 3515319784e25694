/*
 * Binds the additional_amenities_item_layout row: a plus icon and a text label under a
 * ConstraintLayout root. inflate inflates the row and passes it to bind. bind finds the two
 * children in order, then either returns a binding holding both or throws NullPointerException
 * naming the first ID not found.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AdditionalAmenitiesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amenityItemPlusImage;

  @NonNull
  public final TextView amenityItemTextView;

  private AdditionalAmenitiesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amenityItemPlusImage, @NonNull TextView amenityItemTextView) {
    this.rootView = rootView;
    this.amenityItemPlusImage = amenityItemPlusImage;
    this.amenityItemTextView = amenityItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalAmenitiesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToParent false gives the root the parent's layout params without
   * adding it, so the caller can attach it later.
   */
  @NonNull
  public static AdditionalAmenitiesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_amenities_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalAmenitiesItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.amenity_item_plus_image;
      ImageView amenityItemPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (amenityItemPlusImage == null) {
        break missingId;
      }

      id = R.id.amenity_item_text_view;
      TextView amenityItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityItemTextView == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null. The root cast assumes a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new AdditionalAmenitiesItemLayoutBinding((ConstraintLayout) rootView,
          amenityItemPlusImage, amenityItemTextView);
    }
    // If the plus image is missing, id still holds R.id.amenity_item_plus_image. The text view is
    // then never looked up, and the message names the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
