/*
 * Wraps the views of the verify_identity layout in typed final fields, so callers reach them
 * without their own id lookups. A caller gets an instance from one of the static inflate methods,
 * which inflate the layout and pass its root to bind, or calls bind directly on a root it already
 * has. bind resolves every field by id before the private constructor runs. An instance is
 * therefore either complete or never created, and a missing view ends in a NullPointerException
 * that names its id. getRoot hands back the ConstraintLayout the binding was built on.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

/**
 * Binding class for R.layout.verify_identity
 */
public final class VerifyIdentityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a plain view but the binding of the included layout found at R.id.botButtons_vi, so that
   * layout's own child views are reached through this object's fields.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsVi;

  @NonNull
  public final MaterialTextView cpVi;

  @NonNull
  public final TextInputEditText datobVi;

  @NonNull
  public final TextInputLayout dobVi;

  @NonNull
  public final TextInputLayout fName;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout hAddress;

  @NonNull
  public final TextInputLayout hAddressCity;

  @NonNull
  public final TextInputLayout lName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final TextInputLayout phVi;

  @NonNull
  public final TextInputEditText phoneVi;

  /**
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View shadowViewSdf;

  @NonNull
  public final TextInputEditText socsecVi;

  @NonNull
  public final TextInputLayout ssnVi;

  @NonNull
  public final LinearLayout stZipSect;

  @NonNull
  public final AutoCompleteTextView stateAutoCompleteView;

  @NonNull
  public final TextInputLayout stateField;

  @NonNull
  public final MaterialTextView verIdText;

  @NonNull
  public final MaterialTextView viTitle;

  @NonNull
  public final TextInputEditText yHomeAddress;

  @NonNull
  public final TextInputEditText yHomeAddressCity;

  @NonNull
  public final TextInputEditText zip;

  @NonNull
  public final TextInputLayout zipTextInputLayout;

  private VerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsVi,
      @NonNull MaterialTextView cpVi, @NonNull TextInputEditText datobVi,
      @NonNull TextInputLayout dobVi, @NonNull TextInputLayout fName,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout hAddress,
      @NonNull TextInputLayout hAddressCity, @NonNull TextInputLayout lName,
      @NonNull TextInputEditText lastName, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull TextInputLayout phVi, @NonNull TextInputEditText phoneVi, @NonNull View shadowViewSdf,
      @NonNull TextInputEditText socsecVi, @NonNull TextInputLayout ssnVi,
      @NonNull LinearLayout stZipSect, @NonNull AutoCompleteTextView stateAutoCompleteView,
      @NonNull TextInputLayout stateField, @NonNull MaterialTextView verIdText,
      @NonNull MaterialTextView viTitle, @NonNull TextInputEditText yHomeAddress,
      @NonNull TextInputEditText yHomeAddressCity, @NonNull TextInputEditText zip,
      @NonNull TextInputLayout zipTextInputLayout) {
    this.rootView = rootView;
    this.botButtonsVi = botButtonsVi;
    this.cpVi = cpVi;
    this.datobVi = datobVi;
    this.dobVi = dobVi;
    this.fName = fName;
    this.firstName = firstName;
    this.hAddress = hAddress;
    this.hAddressCity = hAddressCity;
    this.lName = lName;
    this.lastName = lastName;
    this.mainLayoutContainer = mainLayoutContainer;
    this.phVi = phVi;
    this.phoneVi = phoneVi;
    this.shadowViewSdf = shadowViewSdf;
    this.socsecVi = socsecVi;
    this.ssnVi = ssnVi;
    this.stZipSect = stZipSect;
    this.stateAutoCompleteView = stateAutoCompleteView;
    this.stateField = stateField;
    this.verIdText = verIdText;
    this.viTitle = viTitle;
    this.yHomeAddress = yHomeAddress;
    this.yHomeAddressCity = yHomeAddressCity;
    this.zip = zip;
    this.zipTextInputLayout = zipTextInputLayout;
  }

  /**
   * Returns the same object on every call: the view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout_ attributes on the layout's root element are not
   * turned into layout params.
   */
  @NonNull
  public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * new root.
   */
  @NonNull
  public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.verify_identity, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater so that root, not parent, is the view that bind
      // receives.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception comes after root
    // is already in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, not only one produced by inflate.
   * Lookups stop at the first missing id, so later views are never searched for, and the order of
   * lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static VerifyIdentityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The success path returns from inside this block, so only a break reaches the code after it.
    // On a break, id holds the id that was looked up last, which is the missing one.
    missingId: {
      id = R.id.botButtons_vi;
      View botButtonsVi = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsVi == null) {
        break missingId;
      }
      // The raw View is not kept; only this nested binding goes into the field.
      BottomButtonsSaveAndContinueBinding binding_botButtonsVi = BottomButtonsSaveAndContinueBinding.bind(botButtonsVi);

      id = R.id.cp_vi;
      MaterialTextView cpVi = ViewBindings.findChildViewById(rootView, id);
      if (cpVi == null) {
        break missingId;
      }

      id = R.id.datob_vi;
      TextInputEditText datobVi = ViewBindings.findChildViewById(rootView, id);
      if (datobVi == null) {
        break missingId;
      }

      id = R.id.dob_vi;
      TextInputLayout dobVi = ViewBindings.findChildViewById(rootView, id);
      if (dobVi == null) {
        break missingId;
      }

      id = R.id.f_name;
      TextInputLayout fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.h_address;
      TextInputLayout hAddress = ViewBindings.findChildViewById(rootView, id);
      if (hAddress == null) {
        break missingId;
      }

      id = R.id.h_address_city;
      TextInputLayout hAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (hAddressCity == null) {
        break missingId;
      }

      id = R.id.l_name;
      TextInputLayout lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ph_vi;
      TextInputLayout phVi = ViewBindings.findChildViewById(rootView, id);
      if (phVi == null) {
        break missingId;
      }

      id = R.id.phone_vi;
      TextInputEditText phoneVi = ViewBindings.findChildViewById(rootView, id);
      if (phoneVi == null) {
        break missingId;
      }

      id = R.id.shadowView_sdf;
      View shadowViewSdf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewSdf == null) {
        break missingId;
      }

      id = R.id.socsec_vi;
      TextInputEditText socsecVi = ViewBindings.findChildViewById(rootView, id);
      if (socsecVi == null) {
        break missingId;
      }

      id = R.id.ssn_vi;
      TextInputLayout ssnVi = ViewBindings.findChildViewById(rootView, id);
      if (ssnVi == null) {
        break missingId;
      }

      id = R.id.st_zip_sect;
      LinearLayout stZipSect = ViewBindings.findChildViewById(rootView, id);
      if (stZipSect == null) {
        break missingId;
      }

      id = R.id.stateAutoCompleteView;
      AutoCompleteTextView stateAutoCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (stateAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.stateField;
      TextInputLayout stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.ver_id_text;
      MaterialTextView verIdText = ViewBindings.findChildViewById(rootView, id);
      if (verIdText == null) {
        break missingId;
      }

      id = R.id.vi_title;
      MaterialTextView viTitle = ViewBindings.findChildViewById(rootView, id);
      if (viTitle == null) {
        break missingId;
      }

      id = R.id.y_home_address;
      TextInputEditText yHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (yHomeAddress == null) {
        break missingId;
      }

      id = R.id.y_home_address_city;
      TextInputEditText yHomeAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (yHomeAddressCity == null) {
        break missingId;
      }

      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_TextInputLayout;
      TextInputLayout zipTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipTextInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the root is a
      // ConstraintLayout.
      return new VerifyIdentityBinding((ConstraintLayout) rootView, binding_botButtonsVi, cpVi,
          datobVi, dobVi, fName, firstName, hAddress, hAddressCity, lName, lastName,
          mainLayoutContainer, phVi, phoneVi, shadowViewSdf, socsecVi, ssnVi, stZipSect,
          stateAutoCompleteView, stateField, verIdText, viTitle, yHomeAddress, yHomeAddressCity, zip,
          zipTextInputLayout);
    }
    // Turns the numeric id into its resource name. For example, a break at R.id.cp_vi gives a
    // string of the form package:id/cp_vi, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes to whoever called bind or inflate; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
