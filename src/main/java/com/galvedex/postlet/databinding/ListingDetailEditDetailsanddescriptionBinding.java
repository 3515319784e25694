/*
 * Holds typed references to the views of the listing details-and-description edit layout, so
 * callers can reach each field without repeated id lookups. An instance comes either from inflate,
 * which builds R.layout.listing_detail_edit_detailsanddescription and passes its root to bind, or
 * from bind called directly on a tree that is already inflated. bind resolves every required id
 * beneath the root in a fixed order and constructs the object only when all of them are found. The
 * first missing id stops it with a NullPointerException that names that id. The instance keeps no
 * state beyond these final references, and the root is exposed both by getRoot and by the ldt003
 * field.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.postlet.R;

/**
 * The constructor is private, so instances exist only through bind. Every public field is
 * therefore non-null once an instance is returned, which matches the NonNull annotations.
 */
public final class ListingDetailEditDetailsanddescriptionBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind stores the same object in ldt003, so getRoot() == ldt003 holds for
   * every instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout a307;

  @NonNull
  public final LinearLayout a367;

  @NonNull
  public final LinearLayout a461;

  @NonNull
  public final LinearLayout a627;

  @NonNull
  public final LinearLayout a678;

  /**
   * Each TextInputLayout here has a matching input view found under its own id, such as
   * baths002AutocompleteTextView for this one. The two are looked up independently, so bind never
   * checks that one contains the other.
   */
  @NonNull
  public final TextInputLayout baths002;

  @NonNull
  public final AutoCompleteTextView baths002AutocompleteTextView;

  @NonNull
  public final TextInputLayout beds002;

  @NonNull
  public final AutoCompleteTextView beds002AutocompleteTextView;

  @NonNull
  public final TextInputEditText dateAvail;

  @NonNull
  public final TextInputEditText depositEditText;

  @NonNull
  public final MaterialTextView depositRpPrompt;

  @NonNull
  public final TextView detailedInfoSectionView;

  @NonNull
  public final MaterialCheckBox hideAddress;

  @NonNull
  public final InlineAlertView hideAddressWarning;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it aliases rootView rather
   * than naming a separate child.
   */
  @NonNull
  public final FrameLayout ldt003;

  @NonNull
  public final TextView ldt003001;

  @NonNull
  public final TextInputLayout leaseDuration;

  @NonNull
  public final AutoCompleteTextView leaseDurationAutocompleteTextView;

  @NonNull
  public final TextView leaseDurationErr;

  @NonNull
  public final TextInputEditText leaseTerms;

  @NonNull
  public final TextInputLayout leaseTermsWrapper;

  @NonNull
  public final TextView localeNotice;

  @NonNull
  public final TextInputEditText mnthlyRentEditText;

  @NonNull
  public final EditText propertyDescription;

  @NonNull
  public final TextInputLayout propertyDescriptionTextInputLayout;

  @NonNull
  public final ConstraintLayout rentZestimate;

  @NonNull
  public final TextView rentZestimateHint;

  @NonNull
  public final TextView rentZestimateText;

  @NonNull
  public final TextView roomForRentDescription;

  @NonNull
  public final TextInputEditText squareFeetEditText;

  @NonNull
  public final RelativeLayout txtbeds;

  @NonNull
  public final TextInputLayout txtdateAvailWrapper;

  @NonNull
  public final TextInputLayout txtdepositWrapper;

  @NonNull
  public final TextInputLayout txtmonthlyRentWrapper;

  @NonNull
  public final TextInputLayout txtsquareFeetWrapper;

  /**
   * Only stores the references that bind hands over, with no checks of its own. It relies on bind
   * having rejected every null lookup first.
   */
  private ListingDetailEditDetailsanddescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout a307, @NonNull LinearLayout a367,
      @NonNull LinearLayout a461, @NonNull LinearLayout a627,
      @NonNull LinearLayout a678, @NonNull TextInputLayout baths002,
      @NonNull AutoCompleteTextView baths002AutocompleteTextView, @NonNull TextInputLayout beds002,
      @NonNull AutoCompleteTextView beds002AutocompleteTextView,
      @NonNull TextInputEditText dateAvail, @NonNull TextInputEditText depositEditText,
      @NonNull MaterialTextView depositRpPrompt, @NonNull TextView detailedInfoSectionView,
      @NonNull MaterialCheckBox hideAddress, @NonNull InlineAlertView hideAddressWarning,
      @NonNull FrameLayout ldt003, @NonNull TextView ldt003001,
      @NonNull TextInputLayout leaseDuration,
      @NonNull AutoCompleteTextView leaseDurationAutocompleteTextView,
      @NonNull TextView leaseDurationErr, @NonNull TextInputEditText leaseTerms,
      @NonNull TextInputLayout leaseTermsWrapper, @NonNull TextView localeNotice,
      @NonNull TextInputEditText mnthlyRentEditText, @NonNull EditText propertyDescription,
      @NonNull TextInputLayout propertyDescriptionTextInputLayout,
      @NonNull ConstraintLayout rentZestimate, @NonNull TextView rentZestimateHint,
      @NonNull TextView rentZestimateText, @NonNull TextView roomForRentDescription,
      @NonNull TextInputEditText squareFeetEditText, @NonNull RelativeLayout txtbeds,
      @NonNull TextInputLayout txtdateAvailWrapper, @NonNull TextInputLayout txtdepositWrapper,
      @NonNull TextInputLayout txtmonthlyRentWrapper, @NonNull TextInputLayout txtsquareFeetWrapper) {
    this.rootView = rootView;
    this.a307 = a307;
    this.a367 = a367;
    this.a461 = a461;
    this.a627 = a627;
    this.a678 = a678;
    this.baths002 = baths002;
    this.baths002AutocompleteTextView = baths002AutocompleteTextView;
    this.beds002 = beds002;
    this.beds002AutocompleteTextView = beds002AutocompleteTextView;
    this.dateAvail = dateAvail;
    this.depositEditText = depositEditText;
    this.depositRpPrompt = depositRpPrompt;
    this.detailedInfoSectionView = detailedInfoSectionView;
    this.hideAddress = hideAddress;
    this.hideAddressWarning = hideAddressWarning;
    this.ldt003 = ldt003;
    this.ldt003001 = ldt003001;
    this.leaseDuration = leaseDuration;
    this.leaseDurationAutocompleteTextView = leaseDurationAutocompleteTextView;
    this.leaseDurationErr = leaseDurationErr;
    this.leaseTerms = leaseTerms;
    this.leaseTermsWrapper = leaseTermsWrapper;
    this.localeNotice = localeNotice;
    this.mnthlyRentEditText = mnthlyRentEditText;
    this.propertyDescription = propertyDescription;
    this.propertyDescriptionTextInputLayout = propertyDescriptionTextInputLayout;
    this.rentZestimate = rentZestimate;
    this.rentZestimateHint = rentZestimateHint;
    this.rentZestimateText = rentZestimateText;
    this.roomForRentDescription = roomForRentDescription;
    this.squareFeetEditText = squareFeetEditText;
    this.txtbeds = txtbeds;
    this.txtdateAvailWrapper = txtdateAvailWrapper;
    this.txtdepositWrapper = txtdepositWrapper;
    this.txtmonthlyRentWrapper = txtmonthlyRentWrapper;
    this.txtsquareFeetWrapper = txtsquareFeetWrapper;
  }

  /**
   * Returns the FrameLayout that was passed to bind. The return type is narrower than
   * ViewBinding's View, so callers need no cast to use FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached. With no parent to create LayoutParams
   * from, the root's layout_ attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ListingDetailEditDetailsanddescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the new layout root rather
   * than parent, while a given parent still lets the root's layout_ attributes become
   * LayoutParams. When attachToParent is true the view is added here instead, and parent must then
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ListingDetailEditDetailsanddescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_detail_edit_detailsanddescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only beneath this root. Views elsewhere in parent are never matched, even when
    // they share an id with a view in this layout.
    return bind(root);
  }

  /**
   * Performs the lookups in field order inside the labeled block. A full pass reaches the return
   * at the end of the block, while any null jumps past it to the throw. id is reassigned before
   * each lookup, so after a break it holds exactly the id that failed.
   */
  @NonNull
  public static ListingDetailEditDetailsanddescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a structured jump: break missingId leaves the block with id still
    // set and skips construction entirely.
    missingId: {
      id = R.id.a307;
      // The generic result of findChildViewById is cast to the declared type at this assignment. A
      // view that exists under the id but has another class fails here with ClassCastException,
      // not with the missing-view exception.
      LinearLayout a307 = ViewBindings.findChildViewById(rootView, id);
      if (a307 == null) {
        break missingId;
      }

      id = R.id.a367;
      LinearLayout a367 = ViewBindings.findChildViewById(rootView, id);
      if (a367 == null) {
        break missingId;
      }

      id = R.id.a461;
      LinearLayout a461 = ViewBindings.findChildViewById(rootView, id);
      if (a461 == null) {
        break missingId;
      }

      id = R.id.a627;
      LinearLayout a627 = ViewBindings.findChildViewById(rootView, id);
      if (a627 == null) {
        break missingId;
      }

      id = R.id.a678;
      LinearLayout a678 = ViewBindings.findChildViewById(rootView, id);
      if (a678 == null) {
        break missingId;
      }

      id = R.id.baths_002;
      TextInputLayout baths002 = ViewBindings.findChildViewById(rootView, id);
      if (baths002 == null) {
        break missingId;
      }

      id = R.id.baths_002_autocomplete_text_view;
      AutoCompleteTextView baths002AutocompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (baths002AutocompleteTextView == null) {
        break missingId;
      }

      id = R.id.beds_002;
      TextInputLayout beds002 = ViewBindings.findChildViewById(rootView, id);
      if (beds002 == null) {
        break missingId;
      }

      id = R.id.beds_002_autocomplete_text_view;
      AutoCompleteTextView beds002AutocompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (beds002AutocompleteTextView == null) {
        break missingId;
      }

      // Example: if the layout lacked date_avail, every lookup above succeeds, the break here
      // leaves id equal to R.id.date_avail, and the thrown message ends with that resource's
      // package-qualified name, ":id/date_avail".
      id = R.id.date_avail;
      TextInputEditText dateAvail = ViewBindings.findChildViewById(rootView, id);
      if (dateAvail == null) {
        break missingId;
      }

      id = R.id.deposit_edit_text;
      TextInputEditText depositEditText = ViewBindings.findChildViewById(rootView, id);
      if (depositEditText == null) {
        break missingId;
      }

      id = R.id.deposit_rp_prompt;
      MaterialTextView depositRpPrompt = ViewBindings.findChildViewById(rootView, id);
      if (depositRpPrompt == null) {
        break missingId;
      }

      id = R.id.detailed_info_section_view;
      TextView detailedInfoSectionView = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfoSectionView == null) {
        break missingId;
      }

      id = R.id.hide_address;
      MaterialCheckBox hideAddress = ViewBindings.findChildViewById(rootView, id);
      if (hideAddress == null) {
        break missingId;
      }

      id = R.id.hide_address_warning;
      InlineAlertView hideAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (hideAddressWarning == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only among the root's
      // descendants and would never find the root's own id. id is left unchanged here, and a root
      // that is not a FrameLayout throws ClassCastException at this line.
      FrameLayout ldt003 = (FrameLayout) rootView;

      id = R.id.ldt_003_001;
      TextView ldt003001 = ViewBindings.findChildViewById(rootView, id);
      if (ldt003001 == null) {
        break missingId;
      }

      id = R.id.lease_duration;
      TextInputLayout leaseDuration = ViewBindings.findChildViewById(rootView, id);
      if (leaseDuration == null) {
        break missingId;
      }

      id = R.id.lease_duration_autocomplete_text_view;
      AutoCompleteTextView leaseDurationAutocompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaseDurationAutocompleteTextView == null) {
        break missingId;
      }

      id = R.id.lease_duration_err;
      TextView leaseDurationErr = ViewBindings.findChildViewById(rootView, id);
      if (leaseDurationErr == null) {
        break missingId;
      }

      id = R.id.lease_terms;
      TextInputEditText leaseTerms = ViewBindings.findChildViewById(rootView, id);
      if (leaseTerms == null) {
        break missingId;
      }

      id = R.id.lease_terms_wrapper;
      TextInputLayout leaseTermsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leaseTermsWrapper == null) {
        break missingId;
      }

      id = R.id.locale_notice;
      TextView localeNotice = ViewBindings.findChildViewById(rootView, id);
      if (localeNotice == null) {
        break missingId;
      }

      id = R.id.mnthly_rent_edit_text;
      TextInputEditText mnthlyRentEditText = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyRentEditText == null) {
        break missingId;
      }

      id = R.id.property_description;
      EditText propertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescription == null) {
        break missingId;
      }

      id = R.id.property_descriptionTextInputLayout;
      TextInputLayout propertyDescriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.rentZestimate;
      ConstraintLayout rentZestimate = ViewBindings.findChildViewById(rootView, id);
      if (rentZestimate == null) {
        break missingId;
      }

      id = R.id.rentZestimateHint;
      TextView rentZestimateHint = ViewBindings.findChildViewById(rootView, id);
      if (rentZestimateHint == null) {
        break missingId;
      }

      id = R.id.rent_zestimate_text;
      TextView rentZestimateText = ViewBindings.findChildViewById(rootView, id);
      if (rentZestimateText == null) {
        break missingId;
      }

      id = R.id.room_for_rent_description;
      TextView roomForRentDescription = ViewBindings.findChildViewById(rootView, id);
      if (roomForRentDescription == null) {
        break missingId;
      }

      id = R.id.square_feet_edit_text;
      TextInputEditText squareFeetEditText = ViewBindings.findChildViewById(rootView, id);
      if (squareFeetEditText == null) {
        break missingId;
      }

      id = R.id.txtbeds;
      RelativeLayout txtbeds = ViewBindings.findChildViewById(rootView, id);
      if (txtbeds == null) {
        break missingId;
      }

      id = R.id.txtdate_avail_wrapper;
      TextInputLayout txtdateAvailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (txtdateAvailWrapper == null) {
        break missingId;
      }

      id = R.id.txtdeposit_wrapper;
      TextInputLayout txtdepositWrapper = ViewBindings.findChildViewById(rootView, id);
      if (txtdepositWrapper == null) {
        break missingId;
      }

      id = R.id.txtmonthly_rent_wrapper;
      TextInputLayout txtmonthlyRentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (txtmonthlyRentWrapper == null) {
        break missingId;
      }

      id = R.id.txtsquare_feet_wrapper;
      TextInputLayout txtsquareFeetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (txtsquareFeetWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and ldt003 receive the same object.
      return new ListingDetailEditDetailsanddescriptionBinding((FrameLayout) rootView,
          a307, a367, a461, a627,
          a678, baths002, baths002AutocompleteTextView, beds002,
          beds002AutocompleteTextView, dateAvail, depositEditText, depositRpPrompt,
          detailedInfoSectionView, hideAddress, hideAddressWarning, ldt003, ldt003001, leaseDuration,
          leaseDurationAutocompleteTextView, leaseDurationErr, leaseTerms, leaseTermsWrapper,
          localeNotice, mnthlyRentEditText, propertyDescription, propertyDescriptionTextInputLayout,
          rentZestimate, rentZestimateHint, rentZestimateText, roomForRentDescription,
          squareFeetEditText, txtbeds, txtdateAvailWrapper, txtdepositWrapper, txtmonthlyRentWrapper,
          txtsquareFeetWrapper);
    }
    // getResourceName turns the last attempted id into the package:type/entry form, for instance
    // ending in "id/lease_terms" if lease_terms was absent. This local variable does not clash
    // with the label of the same name, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
