/*
 * Holds typed references to the views of the housing-connector listing-edit layout: a RadioGroup,
 * three RadioButton options and two TextViews. inflate builds
 * R.layout.listing_detail_edit_housingconnector and passes its root to bind. bind resolves each id
 * beneath the root in order and either constructs the instance or throws a NullPointerException
 * naming the first missing id. The root FrameLayout is stored twice, as rootView and as
 * housingConnectorSection, so both always refer to the same view.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class ListingDetailEditHousingconnectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton allowUniversalPostOption;

  /**
   * Looked up separately from the three RadioButton fields, so bind does not confirm that those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup housingConnectorRadioGroup;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final FrameLayout housingConnectorSection;

  @NonNull
  public final TextView housingConnectorSectionTitle;

  @NonNull
  public final TextView housingConnectorUniversalPost;

  @NonNull
  public final RadioButton onlyHousingConnectorOption;

  @NonNull
  public final RadioButton onlyZillowNetworkOption;

  /**
   * Only copies the references that bind has already checked for null; it performs no validation
   * itself.
   */
  private ListingDetailEditHousingconnectorBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton allowUniversalPostOption, @NonNull RadioGroup housingConnectorRadioGroup,
      @NonNull FrameLayout housingConnectorSection,
      @NonNull TextView housingConnectorSectionTitle,
      @NonNull TextView housingConnectorUniversalPost,
      @NonNull RadioButton onlyHousingConnectorOption,
      @NonNull RadioButton onlyZillowNetworkOption) {
    this.rootView = rootView;
    this.allowUniversalPostOption = allowUniversalPostOption;
    this.housingConnectorRadioGroup = housingConnectorRadioGroup;
    this.housingConnectorSection = housingConnectorSection;
    this.housingConnectorSectionTitle = housingConnectorSectionTitle;
    this.housingConnectorUniversalPost = housingConnectorUniversalPost;
    this.onlyHousingConnectorOption = onlyHousingConnectorOption;
    this.onlyZillowNetworkOption = onlyZillowNetworkOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached, and the root's layout_ attributes take
   * effect only once the caller adds it to a container.
   */
  @NonNull
  public static ListingDetailEditHousingconnectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. Attachment happens through addView only when attachToParent
   * is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ListingDetailEditHousingconnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_detail_edit_housingconnector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailEditHousingconnectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, a layout without only_housing_connector_option passes the earlier checks and exits
    // at its check with id equal to R.id.only_housing_connector_option.
    missingId: {
      id = R.id.allow_universal_post_option;
      RadioButton allowUniversalPostOption = ViewBindings.findChildViewById(rootView, id);
      if (allowUniversalPostOption == null) {
        break missingId;
      }

      id = R.id.housing_connector_radio_group;
      RadioGroup housingConnectorRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (housingConnectorRadioGroup == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root is cast directly and id
      // is not updated. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout housingConnectorSection = (FrameLayout) rootView;

      id = R.id.housingConnectorSectionTitle;
      TextView housingConnectorSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingConnectorSectionTitle == null) {
        break missingId;
      }

      id = R.id.housing_connector_universal_post;
      TextView housingConnectorUniversalPost = ViewBindings.findChildViewById(rootView, id);
      if (housingConnectorUniversalPost == null) {
        break missingId;
      }

      id = R.id.only_housing_connector_option;
      RadioButton onlyHousingConnectorOption = ViewBindings.findChildViewById(rootView, id);
      if (onlyHousingConnectorOption == null) {
        break missingId;
      }

      id = R.id.only_zillow_network_option;
      RadioButton onlyZillowNetworkOption = ViewBindings.findChildViewById(rootView, id);
      if (onlyZillowNetworkOption == null) {
        break missingId;
      }

      return new ListingDetailEditHousingconnectorBinding((FrameLayout) rootView,
          allowUniversalPostOption, housingConnectorRadioGroup, housingConnectorSection,
          housingConnectorSectionTitle, housingConnectorUniversalPost, onlyHousingConnectorOption,
          onlyZillowNetworkOption);
    }
    // Converts the failed id into its package-qualified resource name for the exception message,
    // which is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
