/*
 * Gives typed access to the add_listing_layout form under a LinearLayout root. The form has an
 * address field of the app's AutoCompleteTextViewDone class inside a TextInputLayout, a unit
 * EditText in its own TextInputLayout, and a property-type Spinner with its title. It also has a
 * room-for-rent CheckBox, an error TextView and a learn-more link. inflate inflates the layout and
 * passes its root to bind, which checks nine child IDs in declaration order. The first absent ID
 * aborts with a NullPointerException naming it, so any returned instance has every field set.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.postlet.R;
import com.galvedex.postlet.controller.AutoCompleteTextViewDone;

public final class AddListingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID in the layout must be an AutoCompleteTextViewDone. Otherwise assigning
   * the findChildViewById result throws ClassCastException in bind.
   */
  @NonNull
  public final AutoCompleteTextViewDone addressLocation;

  /**
   * This is the surrounding TextInputLayout, not the text field itself; it is found by its own ID,
   * addressLocationContainer.
   */
  @NonNull
  public final TextInputLayout addressLocationContainer;

  @NonNull
  public final TextView errordisp;

  @NonNull
  public final TextView learnMoreLink;

  @NonNull
  public final Spinner propertyType;

  @NonNull
  public final TextView propertyTypeTitle;

  @NonNull
  public final CheckBox roomForRentCheckBox;

  @NonNull
  public final EditText unit;

  /**
   * The TextInputLayout around unit. As with the address pair, the wrapper and the inner field are
   * two distinct views with two IDs.
   */
  @NonNull
  public final TextInputLayout unitWrapper;

  private AddListingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextViewDone addressLocation,
      @NonNull TextInputLayout addressLocationContainer, @NonNull TextView errordisp,
      @NonNull TextView learnMoreLink, @NonNull Spinner propertyType,
      @NonNull TextView propertyTypeTitle, @NonNull CheckBox roomForRentCheckBox,
      @NonNull EditText unit, @NonNull TextInputLayout unitWrapper) {
    this.rootView = rootView;
    this.addressLocation = addressLocation;
    this.addressLocationContainer = addressLocationContainer;
    this.errordisp = errordisp;
    this.learnMoreLink = learnMoreLink;
    this.propertyType = propertyType;
    this.propertyTypeTitle = propertyTypeTitle;
    this.roomForRentCheckBox = roomForRentCheckBox;
    this.unit = unit;
    this.unitWrapper = unitWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the LinearLayout root gets layout params of the parent's type.
    // Attaching is done by addView below, only when requested.
    View root = inflater.inflate(R.layout.add_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddListingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addressLocation;
      AutoCompleteTextViewDone addressLocation = ViewBindings.findChildViewById(rootView, id);
      if (addressLocation == null) {
        break missingId;
      }

      id = R.id.addressLocationContainer;
      TextInputLayout addressLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressLocationContainer == null) {
        break missingId;
      }

      id = R.id.errordisp;
      TextView errordisp = ViewBindings.findChildViewById(rootView, id);
      if (errordisp == null) {
        break missingId;
      }

      id = R.id.learn_more_link;
      TextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      id = R.id.propertyType;
      Spinner propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.property_type_title;
      TextView propertyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeTitle == null) {
        break missingId;
      }

      // The ID constant is roomForRent_checkbox while the field is roomForRentCheckBox, so
      // renaming the ID in the layout must also change this constant.
      id = R.id.roomForRent_checkbox;
      CheckBox roomForRentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (roomForRentCheckBox == null) {
        break missingId;
      }

      id = R.id.unit;
      EditText unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_wrapper;
      TextInputLayout unitWrapper = ViewBindings.findChildViewById(rootView, id);
      if (unitWrapper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the ConstraintLayout roots elsewhere. Any other
      // root type throws ClassCastException here, after all lookups have succeeded.
      return new AddListingLayoutBinding((LinearLayout) rootView, addressLocation,
          addressLocationContainer, errordisp, learnMoreLink, propertyType, propertyTypeTitle,
          roomForRentCheckBox, unit, unitWrapper);
    }
    // Lookups run from addressLocation to unit_wrapper. If both propertyType and unit are absent,
    // only propertyType is named, with a message ending in id/propertyType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
