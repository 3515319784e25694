/*
 * Holds typed references to the root and seventeen child views of the property card item layout,
 * found once in an inflated tree so callers never have to search by id again. inflate always
 * inflates without attaching, adds the root to the parent only when asked, and then passes the
 * tree to bind. bind looks up each required child in a fixed order and builds the holder, or
 * throws naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class PropertyCardItemLayoutBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which returns the same view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final TextView listingAddress1;

  @NonNull
  public final TextView listingAddress2;

  @NonNull
  public final ImageView listingImage;

  @NonNull
  public final FrameLayout listingImageContainer;

  @NonNull
  public final ImageView listingImagePlaceholder;

  @NonNull
  public final TextView listingLabel;

  @NonNull
  public final TextView listingStatus;

  /**
   * This binding sets no adapter or layout manager on the list; the caller has to attach them.
   */
  @NonNull
  public final RecyclerView panelList;

  @NonNull
  public final TextView propertyDetailsLabel;

  @NonNull
  public final ConstraintLayout rentalProtectionBanner;

  @NonNull
  public final ImageView rentalProtectionChevron;

  @NonNull
  public final MaterialTextView rentalProtectionDescription;

  @NonNull
  public final ImageView rentalProtectionIcon;

  @NonNull
  public final MaterialTextView rentalProtectionTitle;

  @NonNull
  public final View separator;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private PropertyCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull View gradientBackground,
      @NonNull TextView listingAddress1, @NonNull TextView listingAddress2,
      @NonNull ImageView listingImage, @NonNull FrameLayout listingImageContainer,
      @NonNull ImageView listingImagePlaceholder, @NonNull TextView listingLabel,
      @NonNull TextView listingStatus, @NonNull RecyclerView panelList,
      @NonNull TextView propertyDetailsLabel, @NonNull ConstraintLayout rentalProtectionBanner,
      @NonNull ImageView rentalProtectionChevron,
      @NonNull MaterialTextView rentalProtectionDescription,
      @NonNull ImageView rentalProtectionIcon, @NonNull MaterialTextView rentalProtectionTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.gradientBackground = gradientBackground;
    this.listingAddress1 = listingAddress1;
    this.listingAddress2 = listingAddress2;
    this.listingImage = listingImage;
    this.listingImageContainer = listingImageContainer;
    this.listingImagePlaceholder = listingImagePlaceholder;
    this.listingLabel = listingLabel;
    this.listingStatus = listingStatus;
    this.panelList = panelList;
    this.propertyDetailsLabel = propertyDetailsLabel;
    this.rentalProtectionBanner = rentalProtectionBanner;
    this.rentalProtectionChevron = rentalProtectionChevron;
    this.rentalProtectionDescription = rentalProtectionDescription;
    this.rentalProtectionIcon = rentalProtectionIcon;
    this.rentalProtectionTitle = rentalProtectionTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params; the caller must supply them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent is still used to
    // build the root's LayoutParams, but attachment happens only in the addView below.
    View root = inflater.inflate(R.layout.property_card_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Delegating to bind gives inflate and bind a single validation path.
    return bind(root);
  }

  @NonNull
  public static PropertyCardItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so code after the block knows which one to report
    // when a lookup fails.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.btn_edit;
      // findChildViewById searches rootView's descendants; null means no descendant carries this
      // id.
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.gradient_background;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.listing_address_1;
      TextView listingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (listingAddress1 == null) {
        break missingId;
      }

      id = R.id.listing_address_2;
      TextView listingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (listingAddress2 == null) {
        break missingId;
      }

      id = R.id.listing_image;
      ImageView listingImage = ViewBindings.findChildViewById(rootView, id);
      if (listingImage == null) {
        break missingId;
      }

      id = R.id.listing_image_container;
      FrameLayout listingImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingImageContainer == null) {
        break missingId;
      }

      id = R.id.listing_image_placeholder;
      ImageView listingImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listingImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.listing_label;
      TextView listingLabel = ViewBindings.findChildViewById(rootView, id);
      if (listingLabel == null) {
        break missingId;
      }

      id = R.id.listing_status;
      TextView listingStatus = ViewBindings.findChildViewById(rootView, id);
      if (listingStatus == null) {
        break missingId;
      }

      id = R.id.panel_list;
      // The RecyclerView is checked like any other child; its content is not validated here.
      RecyclerView panelList = ViewBindings.findChildViewById(rootView, id);
      if (panelList == null) {
        break missingId;
      }

      id = R.id.property_details_label;
      TextView propertyDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLabel == null) {
        break missingId;
      }

      id = R.id.rental_protection_banner;
      // The banner container and each of its four parts are required separately, so a layout
      // missing any one of them fails here rather than later.
      ConstraintLayout rentalProtectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (rentalProtectionBanner == null) {
        break missingId;
      }

      id = R.id.rental_protection_chevron;
      ImageView rentalProtectionChevron = ViewBindings.findChildViewById(rootView, id);
      if (rentalProtectionChevron == null) {
        break missingId;
      }

      id = R.id.rental_protection_description;
      MaterialTextView rentalProtectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (rentalProtectionDescription == null) {
        break missingId;
      }

      id = R.id.rental_protection_icon;
      ImageView rentalProtectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rentalProtectionIcon == null) {
        break missingId;
      }

      id = R.id.rental_protection_title;
      MaterialTextView rentalProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalProtectionTitle == null) {
        break missingId;
      }

      // Checked last. Order matters only for which id the error names when several are missing: if
      // both btn_edit and separator are absent, btn_edit is reported.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PropertyCardItemLayoutBinding((ConstraintLayout) rootView, btnEdit,
          gradientBackground, listingAddress1, listingAddress2, listingImage, listingImageContainer,
          listingImagePlaceholder, listingLabel, listingStatus, panelList, propertyDetailsLabel,
          rentalProtectionBanner, rentalProtectionChevron, rentalProtectionDescription,
          rentalProtectionIcon, rentalProtectionTitle, separator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception instead of a null field, which is why every public
    // field can be marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
