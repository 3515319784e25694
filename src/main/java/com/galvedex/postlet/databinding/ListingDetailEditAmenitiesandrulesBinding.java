/*
 * Holds typed references to the views of the amenities-and-rules edit layout, so callers use
 * fields instead of repeating id lookups. An instance comes either from inflate, which builds the
 * layout resource and passes its root to bind, or from bind called on a view tree the caller
 * already has. bind resolves each required child id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that resource. Only when every lookup
 * succeeds does it call the private constructor. The binding keeps no state besides these final
 * references, and getRoot hands back the same root that bind received.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class ListingDetailEditAmenitiesandrulesBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rootFrame, stored under the interface-facing
   * name.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null once the object exists, because bind reaches the
   * constructor only after each lookup has succeeded.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Not looked up by id: bind casts the root view itself, so this field aliases rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final TextView addAmenEdit;

  @NonNull
  public final NestedScrollView addAmenList;

  @NonNull
  public final TextView addAmenText;

  @NonNull
  public final TextView addtlAmenTitle;

  @NonNull
  public final TextView amenOptTitle;

  @NonNull
  public final CheckBox amensAircond;

  @NonNull
  public final CheckBox amensBalconyDeck;

  @NonNull
  public final CheckBox amensFurnished;

  @NonNull
  public final CheckBox amensGarageParking;

  @NonNull
  public final CheckBox amensHardwoodFloor;

  @NonNull
  public final CheckBox amensOffStreetParking;

  @NonNull
  public final LinearLayout amensOptBtns;

  @NonNull
  public final CheckBox amensWheelchairAccess;

  @NonNull
  public final RadioButton inunitLaundry;

  @NonNull
  public final RadioGroup laundryBtns;

  @NonNull
  public final TextView laundryTitle;

  @NonNull
  public final RadioButton noneLaundry;

  @NonNull
  public final CheckBox petCatsok;

  @NonNull
  public final LinearLayout petPolicy;

  @NonNull
  public final LinearLayout petPolicyBtns;

  @NonNull
  public final CheckBox petPolicyLargedogsok;

  @NonNull
  public final CheckBox petPolicyNopets;

  @NonNull
  public final CheckBox petPolicySmalldogsok;

  @NonNull
  public final TextView petpolicyTitle;

  @NonNull
  public final RadioButton sharedLaundry;

  /**
   * Private, so instances come only from bind after its checks; the constructor just stores the
   * references and checks nothing again.
   */
  private ListingDetailEditAmenitiesandrulesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout relativeContainer,
      @NonNull FrameLayout rootFrame,
      @NonNull TextView titleText, @NonNull LinearLayout sectionLayout, @NonNull TextView addAmenEdit,
      @NonNull NestedScrollView addAmenList, @NonNull TextView addAmenText,
      @NonNull TextView addtlAmenTitle, @NonNull TextView amenOptTitle,
      @NonNull CheckBox amensAircond, @NonNull CheckBox amensBalconyDeck,
      @NonNull CheckBox amensFurnished, @NonNull CheckBox amensGarageParking,
      @NonNull CheckBox amensHardwoodFloor, @NonNull CheckBox amensOffStreetParking,
      @NonNull LinearLayout amensOptBtns, @NonNull CheckBox amensWheelchairAccess,
      @NonNull RadioButton inunitLaundry, @NonNull RadioGroup laundryBtns,
      @NonNull TextView laundryTitle, @NonNull RadioButton noneLaundry,
      @NonNull CheckBox petCatsok, @NonNull LinearLayout petPolicy,
      @NonNull LinearLayout petPolicyBtns, @NonNull CheckBox petPolicyLargedogsok,
      @NonNull CheckBox petPolicyNopets, @NonNull CheckBox petPolicySmalldogsok,
      @NonNull TextView petpolicyTitle, @NonNull RadioButton sharedLaundry) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.relativeContainer = relativeContainer;
    this.rootFrame = rootFrame;
    this.titleText = titleText;
    this.sectionLayout = sectionLayout;
    this.addAmenEdit = addAmenEdit;
    this.addAmenList = addAmenList;
    this.addAmenText = addAmenText;
    this.addtlAmenTitle = addtlAmenTitle;
    this.amenOptTitle = amenOptTitle;
    this.amensAircond = amensAircond;
    this.amensBalconyDeck = amensBalconyDeck;
    this.amensFurnished = amensFurnished;
    this.amensGarageParking = amensGarageParking;
    this.amensHardwoodFloor = amensHardwoodFloor;
    this.amensOffStreetParking = amensOffStreetParking;
    this.amensOptBtns = amensOptBtns;
    this.amensWheelchairAccess = amensWheelchairAccess;
    this.inunitLaundry = inunitLaundry;
    this.laundryBtns = laundryBtns;
    this.laundryTitle = laundryTitle;
    this.noneLaundry = noneLaundry;
    this.petCatsok = petCatsok;
    this.petPolicy = petPolicy;
    this.petPolicyBtns = petPolicyBtns;
    this.petPolicyLargedogsok = petPolicyLargedogsok;
    this.petPolicyNopets = petPolicyNopets;
    this.petPolicySmalldogsok = petPolicySmalldogsok;
    this.petpolicyTitle = petpolicyTitle;
    this.sharedLaundry = sharedLaundry;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view passed to bind, not an inner container
   * such as mainLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout parameters from a parent and is not attached,
   * so the caller must place getRoot in a hierarchy.
   */
  @NonNull
  public static ListingDetailEditAmenitiesandrulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailEditAmenitiesandrulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so LayoutInflater returns the
    // layout's own root rather than parent; a non-null parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.listing_detail_edit_amenitiesandrules, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout that contains every required id. A missing id
   * raises NullPointerException, and a root of another type raises ClassCastException.
   */
  @NonNull
  public static ListingDetailEditAmenitiesandrulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block gives every failed lookup one exit: a null result breaks to the error path
    // below while id still holds the id that failed.
    missingId: {
      // Example: if main_layout is found but relative_container is not, id holds
      // R.id.relative_container at the break, and that resource name goes into the exception
      // message.
      id = R.id.main_layout;
      // findChildViewById is generic, so the type is checked only by the implicit cast on
      // assignment; a view of a different class under this id throws ClassCastException instead of
      // being reported as missing.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // The root itself fills rootFrame. This cast comes after the first two lookups, so a root of
      // another type that also lacks main_layout fails with the missing-id exception before the
      // cast is reached.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.section_layout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.add_amen_edit;
      TextView addAmenEdit = ViewBindings.findChildViewById(rootView, id);
      if (addAmenEdit == null) {
        break missingId;
      }

      id = R.id.add_amen_list;
      NestedScrollView addAmenList = ViewBindings.findChildViewById(rootView, id);
      if (addAmenList == null) {
        break missingId;
      }

      id = R.id.add_amen_text;
      TextView addAmenText = ViewBindings.findChildViewById(rootView, id);
      if (addAmenText == null) {
        break missingId;
      }

      id = R.id.addtl_amen_title;
      TextView addtlAmenTitle = ViewBindings.findChildViewById(rootView, id);
      if (addtlAmenTitle == null) {
        break missingId;
      }

      id = R.id.amen_opt_title;
      TextView amenOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (amenOptTitle == null) {
        break missingId;
      }

      id = R.id.amens_aircond;
      // The checkbox lookups follow the same pattern; reordering them changes only which id is
      // reported when several are missing.
      CheckBox amensAircond = ViewBindings.findChildViewById(rootView, id);
      if (amensAircond == null) {
        break missingId;
      }

      id = R.id.amens_balcony_deck;
      CheckBox amensBalconyDeck = ViewBindings.findChildViewById(rootView, id);
      if (amensBalconyDeck == null) {
        break missingId;
      }

      id = R.id.amens_furnished;
      CheckBox amensFurnished = ViewBindings.findChildViewById(rootView, id);
      if (amensFurnished == null) {
        break missingId;
      }

      id = R.id.amens_garage_parking;
      CheckBox amensGarageParking = ViewBindings.findChildViewById(rootView, id);
      if (amensGarageParking == null) {
        break missingId;
      }

      id = R.id.amens_hardwood_floor;
      CheckBox amensHardwoodFloor = ViewBindings.findChildViewById(rootView, id);
      if (amensHardwoodFloor == null) {
        break missingId;
      }

      id = R.id.amens_off_street_parking;
      CheckBox amensOffStreetParking = ViewBindings.findChildViewById(rootView, id);
      if (amensOffStreetParking == null) {
        break missingId;
      }

      id = R.id.amens_opt_btns;
      LinearLayout amensOptBtns = ViewBindings.findChildViewById(rootView, id);
      if (amensOptBtns == null) {
        break missingId;
      }

      id = R.id.amens_wheelchair_access;
      CheckBox amensWheelchairAccess = ViewBindings.findChildViewById(rootView, id);
      if (amensWheelchairAccess == null) {
        break missingId;
      }

      id = R.id.inunit_laundry;
      // A RadioButton is required here; a CheckBox or other view carrying this id would fail the
      // assignment cast and would not be reported as missing.
      RadioButton inunitLaundry = ViewBindings.findChildViewById(rootView, id);
      if (inunitLaundry == null) {
        break missingId;
      }

      id = R.id.laundry_btns;
      RadioGroup laundryBtns = ViewBindings.findChildViewById(rootView, id);
      if (laundryBtns == null) {
        break missingId;
      }

      id = R.id.laundry_title;
      TextView laundryTitle = ViewBindings.findChildViewById(rootView, id);
      if (laundryTitle == null) {
        break missingId;
      }

      id = R.id.none_laundry;
      RadioButton noneLaundry = ViewBindings.findChildViewById(rootView, id);
      if (noneLaundry == null) {
        break missingId;
      }

      id = R.id.pet_catsok;
      CheckBox petCatsok = ViewBindings.findChildViewById(rootView, id);
      if (petCatsok == null) {
        break missingId;
      }

      id = R.id.pet_policy;
      LinearLayout petPolicy = ViewBindings.findChildViewById(rootView, id);
      if (petPolicy == null) {
        break missingId;
      }

      id = R.id.pet_policy_btns;
      LinearLayout petPolicyBtns = ViewBindings.findChildViewById(rootView, id);
      if (petPolicyBtns == null) {
        break missingId;
      }

      id = R.id.pet_policy_largedogsok;
      CheckBox petPolicyLargedogsok = ViewBindings.findChildViewById(rootView, id);
      if (petPolicyLargedogsok == null) {
        break missingId;
      }

      id = R.id.pet_policy_nopets;
      CheckBox petPolicyNopets = ViewBindings.findChildViewById(rootView, id);
      if (petPolicyNopets == null) {
        break missingId;
      }

      id = R.id.pet_policy_smalldogsok;
      CheckBox petPolicySmalldogsok = ViewBindings.findChildViewById(rootView, id);
      if (petPolicySmalldogsok == null) {
        break missingId;
      }

      id = R.id.petpolicy_title;
      TextView petpolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (petpolicyTitle == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means every local passed to the constructor
      // below is non-null.
      id = R.id.shared_laundry;
      RadioButton sharedLaundry = ViewBindings.findChildViewById(rootView, id);
      if (sharedLaundry == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and the same object also goes in as rootFrame.
      return new ListingDetailEditAmenitiesandrulesBinding((FrameLayout) rootView, mainLayout,
          relativeContainer, rootFrame, titleText, sectionLayout, addAmenEdit, addAmenList,
          addAmenText, addtlAmenTitle, amenOptTitle,
          amensAircond, amensBalconyDeck, amensFurnished, amensGarageParking, amensHardwoodFloor,
          amensOffStreetParking, amensOptBtns, amensWheelchairAccess, inunitLaundry, laundryBtns,
          laundryTitle, noneLaundry, petCatsok, petPolicy, petPolicyBtns, petPolicyLargedogsok,
          petPolicyNopets, petPolicySmalldogsok, petpolicyTitle, sharedLaundry);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into its package:type/entry name and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and the message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
