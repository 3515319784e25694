/*
 * Gives typed access to the views of the listing_detail_vr_tour layout so callers reach each child
 * without repeated lookups. Both inflate overloads inflate the layout detached and hand its root
 * to bind. bind finds fourteen children by ID under that root, casts the root itself for
 * listingDetailsVrTour, and passes everything to the private constructor. If any lookup fails,
 * bind throws instead of returning, so every public field of a returned instance is non-null.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class ListingDetailVrTourBinding implements ViewBinding {
  /**
   * The layout's top FrameLayout, returned by getRoot; bind also stores this same object in
   * listingDetailsVrTour.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a separate child: bind casts rootView instead of searching
   * for it by ID.
   */
  @NonNull
  public final FrameLayout listingDetailsVrTour;

  @NonNull
  public final ImageView vrTourActivateImage;

  @NonNull
  public final MaterialTextView vrTourActivateText;

  @NonNull
  public final MaterialTextView vrTourCreateButton;

  @NonNull
  public final MaterialTextView vrTourDescription;

  @NonNull
  public final ConstraintLayout vrTourDetails;

  @NonNull
  public final MaterialTextView vrTourHeading;

  @NonNull
  public final MaterialTextView vrTourLabel;

  @NonNull
  public final ImageView vrTourPosterImage;

  @NonNull
  public final ImageView vrTourQuestion;

  @NonNull
  public final MaterialButton vrTourSelectTourButton;

  @NonNull
  public final FrameLayout vrTourSelectTourFrame;

  @NonNull
  public final ImageView vrTourShowMore;

  @NonNull
  public final MaterialTextView vrTourStatus;

  @NonNull
  public final MaterialTextView vrTourViews;

  private ListingDetailVrTourBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listingDetailsVrTour, @NonNull ImageView vrTourActivateImage,
      @NonNull MaterialTextView vrTourActivateText, @NonNull MaterialTextView vrTourCreateButton,
      @NonNull MaterialTextView vrTourDescription, @NonNull ConstraintLayout vrTourDetails,
      @NonNull MaterialTextView vrTourHeading, @NonNull MaterialTextView vrTourLabel,
      @NonNull ImageView vrTourPosterImage, @NonNull ImageView vrTourQuestion,
      @NonNull MaterialButton vrTourSelectTourButton,
      @NonNull FrameLayout vrTourSelectTourFrame, @NonNull ImageView vrTourShowMore,
      @NonNull MaterialTextView vrTourStatus, @NonNull MaterialTextView vrTourViews) {
    this.rootView = rootView;
    this.listingDetailsVrTour = listingDetailsVrTour;
    this.vrTourActivateImage = vrTourActivateImage;
    this.vrTourActivateText = vrTourActivateText;
    this.vrTourCreateButton = vrTourCreateButton;
    this.vrTourDescription = vrTourDescription;
    this.vrTourDetails = vrTourDetails;
    this.vrTourHeading = vrTourHeading;
    this.vrTourLabel = vrTourLabel;
    this.vrTourPosterImage = vrTourPosterImage;
    this.vrTourQuestion = vrTourQuestion;
    this.vrTourSelectTourButton = vrTourSelectTourButton;
    this.vrTourSelectTourFrame = vrTourSelectTourFrame;
    this.vrTourShowMore = vrTourShowMore;
    this.vrTourStatus = vrTourStatus;
    this.vrTourViews = vrTourViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailVrTourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailVrTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated root, when attaching. The root is added by hand below so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.listing_detail_vr_tour, parent, false);
    // parent is nullable, but with attachToParent true a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailVrTourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failed ID,
    // skipping the return. For example, if vr_tour_heading is absent, the five lookups before it
    // succeed, id stays R.id.vr_tour_heading, and that name appears in the exception.
    missingId: {
      // This cast runs before any lookup and never sets id. A root that is not a FrameLayout
      // therefore fails with ClassCastException, not the missing-view error.
      FrameLayout listingDetailsVrTour = (FrameLayout) rootView;

      id = R.id.vr_tour_activate_image;
      // findChildViewById searches the descendants of rootView and returns null if no view has the
      // ID. A match of a different class fails the typed assignment with ClassCastException.
      ImageView vrTourActivateImage = ViewBindings.findChildViewById(rootView, id);
      if (vrTourActivateImage == null) {
        break missingId;
      }

      id = R.id.vr_tour_activate_text;
      MaterialTextView vrTourActivateText = ViewBindings.findChildViewById(rootView, id);
      if (vrTourActivateText == null) {
        break missingId;
      }

      id = R.id.vr_tour_create_button;
      MaterialTextView vrTourCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (vrTourCreateButton == null) {
        break missingId;
      }

      id = R.id.vr_tour_description;
      MaterialTextView vrTourDescription = ViewBindings.findChildViewById(rootView, id);
      if (vrTourDescription == null) {
        break missingId;
      }

      id = R.id.vr_tour_details;
      ConstraintLayout vrTourDetails = ViewBindings.findChildViewById(rootView, id);
      if (vrTourDetails == null) {
        break missingId;
      }

      id = R.id.vr_tour_heading;
      MaterialTextView vrTourHeading = ViewBindings.findChildViewById(rootView, id);
      if (vrTourHeading == null) {
        break missingId;
      }

      id = R.id.vr_tour_label;
      MaterialTextView vrTourLabel = ViewBindings.findChildViewById(rootView, id);
      if (vrTourLabel == null) {
        break missingId;
      }

      id = R.id.vr_tour_poster_image;
      ImageView vrTourPosterImage = ViewBindings.findChildViewById(rootView, id);
      if (vrTourPosterImage == null) {
        break missingId;
      }

      id = R.id.vr_tour_question;
      ImageView vrTourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vrTourQuestion == null) {
        break missingId;
      }

      id = R.id.vr_tour_select_tour_button;
      MaterialButton vrTourSelectTourButton = ViewBindings.findChildViewById(rootView, id);
      if (vrTourSelectTourButton == null) {
        break missingId;
      }

      id = R.id.vr_tour_select_tour_frame;
      FrameLayout vrTourSelectTourFrame = ViewBindings.findChildViewById(rootView, id);
      if (vrTourSelectTourFrame == null) {
        break missingId;
      }

      id = R.id.vr_tour_show_more;
      ImageView vrTourShowMore = ViewBindings.findChildViewById(rootView, id);
      if (vrTourShowMore == null) {
        break missingId;
      }

      id = R.id.vr_tour_status;
      MaterialTextView vrTourStatus = ViewBindings.findChildViewById(rootView, id);
      if (vrTourStatus == null) {
        break missingId;
      }

      id = R.id.vr_tour_views;
      MaterialTextView vrTourViews = ViewBindings.findChildViewById(rootView, id);
      if (vrTourViews == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. rootView is passed twice, as the
      // root and as listingDetailsVrTour.
      return new ListingDetailVrTourBinding((FrameLayout) rootView, listingDetailsVrTour,
          vrTourActivateImage, vrTourActivateText, vrTourCreateButton, vrTourDescription,
          vrTourDetails, vrTourHeading, vrTourLabel, vrTourPosterImage, vrTourQuestion,
          vrTourSelectTourButton, vrTourSelectTourFrame, vrTourShowMore, vrTourStatus, vrTourViews);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, so callers wanting to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
