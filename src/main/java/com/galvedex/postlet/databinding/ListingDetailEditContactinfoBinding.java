/*
 * Gives typed access to the views of the contact-info edit layout, so calling code can work with
 * its text fields, switch, checkbox and spinner without its own id lookups. inflate builds the
 * layout resource, optionally adds it to a parent, and passes the root to bind; bind can also be
 * called directly on an existing tree. bind first takes the root itself as rootFrame, then
 * resolves each remaining id in order and stops at the first missing one with a
 * NullPointerException naming it. Nothing is shared beyond the final view references set once in
 * the private constructor.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.postlet.R;

public final class ListingDetailEditContactinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rootFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind casts the root view, so this field aliases rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Each public view field is non-null after construction, because bind builds the object only
   * when every lookup has succeeded.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final SwitchMaterial brokerExclusiveSwitch;

  @NonNull
  public final TextInputEditText emailAddr;

  @NonNull
  public final TextInputLayout emailTextinputlayout;

  @NonNull
  public final AutoCompleteTextView forRentByAutocompleteTextView;

  @NonNull
  public final TextView forRentByError;

  @NonNull
  public final TextInputLayout forRentByLayout;

  @NonNull
  public final MaterialCheckBox hidePhone;

  @NonNull
  public final Spinner licenseTypeSpinner;

  @NonNull
  public final LinearLayout managementAdditionalInfo;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextView paidInclusionPhoneMessage;

  @NonNull
  public final TextInputEditText phoneEdittext;

  @NonNull
  public final TextInputLayout phoneTextinoutlayout;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextInputLayout txtuserContactNameWrapper;

  /**
   * Private, so the only way to get an instance is bind; the constructor only assigns the
   * references.
   */
  private ListingDetailEditContactinfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull TextView headerText,
      @NonNull SwitchMaterial brokerExclusiveSwitch,
      @NonNull TextInputEditText emailAddr, @NonNull TextInputLayout emailTextinputlayout,
      @NonNull AutoCompleteTextView forRentByAutocompleteTextView, @NonNull TextView forRentByError,
      @NonNull TextInputLayout forRentByLayout, @NonNull MaterialCheckBox hidePhone,
      @NonNull Spinner licenseTypeSpinner, @NonNull LinearLayout managementAdditionalInfo,
      @NonNull TextInputEditText nameEditText, @NonNull TextView paidInclusionPhoneMessage,
      @NonNull TextInputEditText phoneEdittext, @NonNull TextInputLayout phoneTextinoutlayout,
      @NonNull TextView tvLicenseType, @NonNull TextInputLayout txtuserContactNameWrapper) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.headerText = headerText;
    this.brokerExclusiveSwitch = brokerExclusiveSwitch;
    this.emailAddr = emailAddr;
    this.emailTextinputlayout = emailTextinputlayout;
    this.forRentByAutocompleteTextView = forRentByAutocompleteTextView;
    this.forRentByError = forRentByError;
    this.forRentByLayout = forRentByLayout;
    this.hidePhone = hidePhone;
    this.licenseTypeSpinner = licenseTypeSpinner;
    this.managementAdditionalInfo = managementAdditionalInfo;
    this.nameEditText = nameEditText;
    this.paidInclusionPhoneMessage = paidInclusionPhoneMessage;
    this.phoneEdittext = phoneEdittext;
    this.phoneTextinoutlayout = phoneTextinoutlayout;
    this.tvLicenseType = tvLicenseType;
    this.txtuserContactNameWrapper = txtuserContactNameWrapper;
  }

  /**
   * Returns the outermost view given to bind, which is what callers add to a hierarchy or display.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout parameters and stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static ListingDetailEditContactinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailEditContactinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; a non-null
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.listing_detail_edit_contactinfo, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailEditContactinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, with id left holding the
    // id that failed.
    missingId: {
      // In this layout the cast comes before any lookup, so a root that is not a FrameLayout fails
      // with ClassCastException even when child ids are also missing.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.broker_exclusive_switch;
      SwitchMaterial brokerExclusiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (brokerExclusiveSwitch == null) {
        break missingId;
      }

      id = R.id.email_addr;
      TextInputEditText emailAddr = ViewBindings.findChildViewById(rootView, id);
      if (emailAddr == null) {
        break missingId;
      }

      id = R.id.email_textinputlayout;
      TextInputLayout emailTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextinputlayout == null) {
        break missingId;
      }

      id = R.id.for_rent_by_autocomplete_text_view;
      // The assignment casts to AutoCompleteTextView; a view of another class under this id throws
      // ClassCastException and is not reported as missing.
      AutoCompleteTextView forRentByAutocompleteTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (forRentByAutocompleteTextView == null) {
        break missingId;
      }

      id = R.id.for_rent_by_error;
      TextView forRentByError = ViewBindings.findChildViewById(rootView, id);
      if (forRentByError == null) {
        break missingId;
      }

      id = R.id.for_rent_by_layout;
      TextInputLayout forRentByLayout = ViewBindings.findChildViewById(rootView, id);
      if (forRentByLayout == null) {
        break missingId;
      }

      id = R.id.hide_phone;
      // The Material checkbox and switch types are enforced the same way, so a plain platform
      // CheckBox under this id would fail the cast.
      MaterialCheckBox hidePhone = ViewBindings.findChildViewById(rootView, id);
      if (hidePhone == null) {
        break missingId;
      }

      id = R.id.license_type_spinner;
      Spinner licenseTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypeSpinner == null) {
        break missingId;
      }

      id = R.id.management_additional_info;
      LinearLayout managementAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (managementAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.paid_inclusion_phone_message;
      TextView paidInclusionPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (paidInclusionPhoneMessage == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      TextInputEditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.phone_textinoutlayout;
      TextInputLayout phoneTextinoutlayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextinoutlayout == null) {
        break missingId;
      }

      id = R.id.tv_license_type;
      TextView tvLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseType == null) {
        break missingId;
      }

      // This is the final lookup; passing it guarantees that all arguments to the constructor
      // below are non-null.
      id = R.id.txtuser_contact_name_wrapper;
      TextInputLayout txtuserContactNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (txtuserContactNameWrapper == null) {
        break missingId;
      }

      // rootView is cast again for the root field and passed alongside rootFrame, which is the
      // same object.
      return new ListingDetailEditContactinfoBinding((FrameLayout) rootView, rootFrame, headerText,
          brokerExclusiveSwitch, emailAddr, emailTextinputlayout, forRentByAutocompleteTextView,
          forRentByError, forRentByLayout, hidePhone, licenseTypeSpinner, managementAdditionalInfo,
          nameEditText, paidInclusionPhoneMessage, phoneEdittext, phoneTextinoutlayout,
          tvLicenseType, txtuserContactNameWrapper);
    }
    // Only reached via a break, so id is the first missing id; getResourceName gives its full
    // resource name, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException whose message names the missing view, so callers
    // need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
