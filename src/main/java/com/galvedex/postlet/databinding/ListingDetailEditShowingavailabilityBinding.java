/*
 * Holds typed references to the views of the listing_detail_edit_showingavailability layout: a
 * header, left and right sections, an edit label, and for each weekday two LinearLayouts plus
 * morning, noon and evening MaterialButtons. Callers get an instance from inflate, which inflates
 * the layout and hands the root to bind, or from bind directly on a view that is already inflated.
 * bind looks up each view by id under the root. It either builds the object from all of them or
 * throws an error naming the first id it could not find, so an instance never holds a null field.
 * getRoot returns the outer FrameLayout.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

/**
 * Every field is final and set once by the private constructor, so pointing a field at a different
 * view means binding again.
 */
public final class ListingDetailEditShowingavailabilityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same FrameLayout for this field and for rootFrame, so
   * both refer to one object.
   */
  private final FrameLayout rootView;

  public final FrameLayout rootFrame;

  public final TextView editAvailabilty;

  /**
   * The fourteen LinearLayout fields come in pairs sharing a prefix, one ending in BtnsLde and one
   * in Lde, and bind fails if any of them is absent.
   */
  public final LinearLayout fBtnsLde;

  public final LinearLayout fLde;

  /**
   * The twenty-one MaterialButton fields follow one pattern, a day prefix followed by Morn, Noon
   * or Evening, which gives three slots for each of seven days.
   */
  public final MaterialButton friEveningLde;

  public final MaterialButton friMornLde;

  public final MaterialButton friNoonLde;

  public final TextView headerText;

  public final RelativeLayout leftSection;

  public final LinearLayout mBtnsLde;

  public final LinearLayout mLde;

  public final MaterialButton monEveningLde;

  public final MaterialButton monMornLde;

  public final MaterialButton monNoonLde;

  public final RelativeLayout rightSection;

  public final LinearLayout saBtnsLde;

  public final LinearLayout saLde;

  public final MaterialButton satEveningLde;

  public final MaterialButton satMornLde;

  public final MaterialButton satNoonLde;

  public final LinearLayout suBtnsLde;

  public final LinearLayout suLde;

  public final MaterialButton sunEveningLde;

  public final MaterialButton sunMornLde;

  public final MaterialButton sunNoonLde;

  public final LinearLayout tBtnsLde;

  public final LinearLayout tLde;

  public final LinearLayout thBtnsLde;

  public final LinearLayout thLde;

  public final MaterialButton thuEveningLde;

  public final MaterialButton thuMornLde;

  public final MaterialButton thuNoonLde;

  public final MaterialButton tueEveningLde;

  public final MaterialButton tueMornLde;

  public final MaterialButton tueNoonLde;

  public final LinearLayout wBtnsLde;

  public final LinearLayout wLde;

  public final MaterialButton wedEveningLde;

  public final MaterialButton wedMornLde;

  public final MaterialButton wedNoonLde;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow field order, so a new view has to be added at the same position here, among
   * the fields and in the call inside bind.
   */
  private ListingDetailEditShowingavailabilityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull TextView editAvailabilty,
      @NonNull LinearLayout fBtnsLde, @NonNull LinearLayout fLde,
      @NonNull MaterialButton friEveningLde, @NonNull MaterialButton friMornLde,
      @NonNull MaterialButton friNoonLde, @NonNull TextView headerText,
      @NonNull RelativeLayout leftSection, @NonNull LinearLayout mBtnsLde,
      @NonNull LinearLayout mLde, @NonNull MaterialButton monEveningLde,
      @NonNull MaterialButton monMornLde, @NonNull MaterialButton monNoonLde,
      @NonNull RelativeLayout rightSection, @NonNull LinearLayout saBtnsLde,
      @NonNull LinearLayout saLde, @NonNull MaterialButton satEveningLde,
      @NonNull MaterialButton satMornLde, @NonNull MaterialButton satNoonLde,
      @NonNull LinearLayout suBtnsLde, @NonNull LinearLayout suLde,
      @NonNull MaterialButton sunEveningLde, @NonNull MaterialButton sunMornLde,
      @NonNull MaterialButton sunNoonLde, @NonNull LinearLayout tBtnsLde, @NonNull LinearLayout tLde,
      @NonNull LinearLayout thBtnsLde, @NonNull LinearLayout thLde,
      @NonNull MaterialButton thuEveningLde, @NonNull MaterialButton thuMornLde,
      @NonNull MaterialButton thuNoonLde, @NonNull MaterialButton tueEveningLde,
      @NonNull MaterialButton tueMornLde, @NonNull MaterialButton tueNoonLde,
      @NonNull LinearLayout wBtnsLde, @NonNull LinearLayout wLde,
      @NonNull MaterialButton wedEveningLde, @NonNull MaterialButton wedMornLde,
      @NonNull MaterialButton wedNoonLde) {
    // Plain assignments with no checks: the NonNull annotations are hints only, and the guarantee
    // of non-null values comes from bind.
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.editAvailabilty = editAvailabilty;
    this.fBtnsLde = fBtnsLde;
    this.fLde = fLde;
    this.friEveningLde = friEveningLde;
    this.friMornLde = friMornLde;
    this.friNoonLde = friNoonLde;
    this.headerText = headerText;
    this.leftSection = leftSection;
    this.mBtnsLde = mBtnsLde;
    this.mLde = mLde;
    this.monEveningLde = monEveningLde;
    this.monMornLde = monMornLde;
    this.monNoonLde = monNoonLde;
    this.rightSection = rightSection;
    this.saBtnsLde = saBtnsLde;
    this.saLde = saLde;
    this.satEveningLde = satEveningLde;
    this.satMornLde = satMornLde;
    this.satNoonLde = satNoonLde;
    this.suBtnsLde = suBtnsLde;
    this.suLde = suLde;
    this.sunEveningLde = sunEveningLde;
    this.sunMornLde = sunMornLde;
    this.sunNoonLde = sunNoonLde;
    this.tBtnsLde = tBtnsLde;
    this.tLde = tLde;
    this.thBtnsLde = thBtnsLde;
    this.thLde = thLde;
    this.thuEveningLde = thuEveningLde;
    this.thuMornLde = thuMornLde;
    this.thuNoonLde = thuNoonLde;
    this.tueEveningLde = tueEveningLde;
    this.tueMornLde = tueMornLde;
    this.tueNoonLde = tueNoonLde;
    this.wBtnsLde = wBtnsLde;
    this.wLde = wLde;
    this.wedEveningLde = wedEveningLde;
    this.wedMornLde = wedMornLde;
    this.wedNoonLde = wedNoonLde;
  }

  /**
   * Fulfils ViewBinding, with the return type narrowed to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ListingDetailEditShowingavailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailEditShowingavailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing
    // parent still lets the root's layout attributes be resolved against it. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.listing_detail_edit_showingavailability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only a view produced by inflate,
   * but rootView itself must be a FrameLayout.
   */
  @NonNull
  public static ListingDetailEditShowingavailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks to the end of this labeled block and skips the return. Control then
    // falls through to the error path with id still holding the failing id.
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one in the sequence. For example, with both headerText and wedNoonLde gone it
      // reports headerText.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.leftSection;
      RelativeLayout leftSection = ViewBindings.findChildViewById(rootView, id);
      if (leftSection == null) {
        break missingId;
      }

      id = R.id.rightSection;
      RelativeLayout rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      id = 2131362705;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // the id. A view that has this id but is of another class throws ClassCastException instead
      // of taking the missing-view path.
      TextView editAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (editAvailabilty == null) {
        break missingId;
      }

      id = 2131362791;
      LinearLayout fBtnsLde = ViewBindings.findChildViewById(rootView, id);
      if (fBtnsLde == null) {
        break missingId;
      }

      id = 2131362792;
      LinearLayout fLde = ViewBindings.findChildViewById(rootView, id);
      if (fLde == null) {
        break missingId;
      }

      id = 2131362872;
      MaterialButton friEveningLde = ViewBindings.findChildViewById(rootView, id);
      if (friEveningLde == null) {
        break missingId;
      }

      id = 2131362874;
      MaterialButton friMornLde = ViewBindings.findChildViewById(rootView, id);
      if (friMornLde == null) {
        break missingId;
      }

      id = 2131362876;
      MaterialButton friNoonLde = ViewBindings.findChildViewById(rootView, id);
      if (friNoonLde == null) {
        break missingId;
      }

      id = 2131363201;
      LinearLayout mBtnsLde = ViewBindings.findChildViewById(rootView, id);
      if (mBtnsLde == null) {
        break missingId;
      }

      id = 2131363202;
      LinearLayout mLde = ViewBindings.findChildViewById(rootView, id);
      if (mLde == null) {
        break missingId;
      }

      id = 2131363269;
      MaterialButton monEveningLde = ViewBindings.findChildViewById(rootView, id);
      if (monEveningLde == null) {
        break missingId;
      }

      id = 2131363271;
      MaterialButton monMornLde = ViewBindings.findChildViewById(rootView, id);
      if (monMornLde == null) {
        break missingId;
      }

      id = 2131363273;
      MaterialButton monNoonLde = ViewBindings.findChildViewById(rootView, id);
      if (monNoonLde == null) {
        break missingId;
      }

      id = 2131363948;
      LinearLayout saBtnsLde = ViewBindings.findChildViewById(rootView, id);
      if (saBtnsLde == null) {
        break missingId;
      }

      id = 2131363949;
      LinearLayout saLde = ViewBindings.findChildViewById(rootView, id);
      if (saLde == null) {
        break missingId;
      }

      id = 2131363954;
      MaterialButton satEveningLde = ViewBindings.findChildViewById(rootView, id);
      if (satEveningLde == null) {
        break missingId;
      }

      id = 2131363956;
      MaterialButton satMornLde = ViewBindings.findChildViewById(rootView, id);
      if (satMornLde == null) {
        break missingId;
      }

      id = 2131363958;
      MaterialButton satNoonLde = ViewBindings.findChildViewById(rootView, id);
      if (satNoonLde == null) {
        break missingId;
      }

      id = 2131364133;
      LinearLayout suBtnsLde = ViewBindings.findChildViewById(rootView, id);
      if (suBtnsLde == null) {
        break missingId;
      }

      id = 2131364134;
      LinearLayout suLde = ViewBindings.findChildViewById(rootView, id);
      if (suLde == null) {
        break missingId;
      }

      id = 2131364142;
      MaterialButton sunEveningLde = ViewBindings.findChildViewById(rootView, id);
      if (sunEveningLde == null) {
        break missingId;
      }

      id = 2131364144;
      MaterialButton sunMornLde = ViewBindings.findChildViewById(rootView, id);
      if (sunMornLde == null) {
        break missingId;
      }

      id = 2131364146;
      MaterialButton sunNoonLde = ViewBindings.findChildViewById(rootView, id);
      if (sunNoonLde == null) {
        break missingId;
      }

      id = 2131364168;
      LinearLayout tBtnsLde = ViewBindings.findChildViewById(rootView, id);
      if (tBtnsLde == null) {
        break missingId;
      }

      id = 2131364169;
      LinearLayout tLde = ViewBindings.findChildViewById(rootView, id);
      if (tLde == null) {
        break missingId;
      }

      id = 2131364264;
      LinearLayout thBtnsLde = ViewBindings.findChildViewById(rootView, id);
      if (thBtnsLde == null) {
        break missingId;
      }

      id = 2131364265;
      LinearLayout thLde = ViewBindings.findChildViewById(rootView, id);
      if (thLde == null) {
        break missingId;
      }

      id = 2131364268;
      MaterialButton thuEveningLde = ViewBindings.findChildViewById(rootView, id);
      if (thuEveningLde == null) {
        break missingId;
      }

      id = 2131364270;
      MaterialButton thuMornLde = ViewBindings.findChildViewById(rootView, id);
      if (thuMornLde == null) {
        break missingId;
      }

      id = 2131364272;
      MaterialButton thuNoonLde = ViewBindings.findChildViewById(rootView, id);
      if (thuNoonLde == null) {
        break missingId;
      }

      id = 2131364342;
      MaterialButton tueEveningLde = ViewBindings.findChildViewById(rootView, id);
      if (tueEveningLde == null) {
        break missingId;
      }

      id = 2131364344;
      MaterialButton tueMornLde = ViewBindings.findChildViewById(rootView, id);
      if (tueMornLde == null) {
        break missingId;
      }

      id = 2131364346;
      MaterialButton tueNoonLde = ViewBindings.findChildViewById(rootView, id);
      if (tueNoonLde == null) {
        break missingId;
      }

      id = 2131364630;
      LinearLayout wBtnsLde = ViewBindings.findChildViewById(rootView, id);
      if (wBtnsLde == null) {
        break missingId;
      }

      id = 2131364631;
      LinearLayout wLde = ViewBindings.findChildViewById(rootView, id);
      if (wLde == null) {
        break missingId;
      }

      id = 2131364640;
      MaterialButton wedEveningLde = ViewBindings.findChildViewById(rootView, id);
      if (wedEveningLde == null) {
        break missingId;
      }

      id = 2131364642;
      MaterialButton wedMornLde = ViewBindings.findChildViewById(rootView, id);
      if (wedMornLde == null) {
        break missingId;
      }

      id = 2131364644;
      MaterialButton wedNoonLde = ViewBindings.findChildViewById(rootView, id);
      if (wedNoonLde == null) {
        break missingId;
      }

      // rootFrame is passed twice, once for rootView and once for rootFrame. The arguments follow
      // constructor parameter order, not the order of the lookups above.
      return new ListingDetailEditShowingavailabilityBinding(rootFrame, rootFrame,
          editAvailabilty, fBtnsLde,
          fLde, friEveningLde, friMornLde, friNoonLde, headerText, leftSection, mBtnsLde, mLde,
          monEveningLde, monMornLde, monNoonLde, rightSection, saBtnsLde, saLde, satEveningLde,
          satMornLde, satNoonLde, suBtnsLde, suLde, sunEveningLde, sunMornLde, sunNoonLde, tBtnsLde,
          tLde, thBtnsLde, thLde, thuEveningLde, thuMornLde, thuNoonLde, tueEveningLde, tueMornLde,
          tueNoonLde, wBtnsLde, wLde, wedEveningLde, wedMornLde, wedNoonLde);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
