/*
 * Wraps an inflated take_notes_protip_poppup layout whose ConstraintLayout root is also exposed as
 * takeNotesPopup, along with a close ImageButton, three MaterialTextViews and a plain View. The
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and delegate to
 * bind. bind takes the root directly and looks up the other five views by ID. It builds the
 * binding only when all are found; otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class TakeNotesProtipPoppupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind fills it from the root without a lookup, so it is
   * never reported as missing.
   */
  @NonNull
  public final ConstraintLayout takeNotesPopup;

  @NonNull
  public final ImageButton takeNotesPopupClose;

  @NonNull
  public final MaterialTextView takeNotesPopupDescription;

  @NonNull
  public final MaterialTextView takeNotesPopupGotIt;

  /**
   * Typed as a plain View, so a view of any class carrying this ID is accepted, and this lookup
   * cannot raise a ClassCastException.
   */
  @NonNull
  public final View takeNotesPopupSeperator;

  @NonNull
  public final MaterialTextView takeNotesPopupTitle;

  /**
   * Private; only bind calls it, passing the root both as rootView and as takeNotesPopup.
   */
  private TakeNotesProtipPoppupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout takeNotesPopup, @NonNull ImageButton takeNotesPopupClose,
      @NonNull MaterialTextView takeNotesPopupDescription,
      @NonNull MaterialTextView takeNotesPopupGotIt, @NonNull View takeNotesPopupSeperator,
      @NonNull MaterialTextView takeNotesPopupTitle) {
    this.rootView = rootView;
    this.takeNotesPopup = takeNotesPopup;
    this.takeNotesPopupClose = takeNotesPopupClose;
    this.takeNotesPopupDescription = takeNotesPopupDescription;
    this.takeNotesPopupGotIt = takeNotesPopupGotIt;
    this.takeNotesPopupSeperator = takeNotesPopupSeperator;
    this.takeNotesPopupTitle = takeNotesPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeNotesProtipPoppupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeNotesProtipPoppupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the ConstraintLayout root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.take_notes_protip_poppup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeNotesProtipPoppupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // at once, before any missing ID can be reported. No null check follows because the root was
      // passed in.
      ConstraintLayout takeNotesPopup = (ConstraintLayout) rootView;

      id = R.id.take_notes_popup_close;
      ImageButton takeNotesPopupClose = rootView.findViewById(id);
      if (takeNotesPopupClose == null) {
        break missingId;
      }

      id = R.id.take_notes_popup_description;
      MaterialTextView takeNotesPopupDescription = rootView.findViewById(id);
      if (takeNotesPopupDescription == null) {
        break missingId;
      }

      id = R.id.take_notes_popup_got_it;
      MaterialTextView takeNotesPopupGotIt = rootView.findViewById(id);
      if (takeNotesPopupGotIt == null) {
        break missingId;
      }

      id = R.id.take_notes_popup_seperator;
      View takeNotesPopupSeperator = rootView.findViewById(id);
      if (takeNotesPopupSeperator == null) {
        break missingId;
      }

      id = R.id.take_notes_popup_title;
      MaterialTextView takeNotesPopupTitle = rootView.findViewById(id);
      if (takeNotesPopupTitle == null) {
        break missingId;
      }

      // Casts the same root a second time; this cannot fail once the first cast has succeeded.
      return new TakeNotesProtipPoppupBinding((ConstraintLayout) rootView, takeNotesPopup,
          takeNotesPopupClose, takeNotesPopupDescription, takeNotesPopupGotIt,
          takeNotesPopupSeperator, takeNotesPopupTitle);
    }
    // id holds the ID just tried. For example, it is R.id.take_notes_popup_got_it when the close
    // button and description were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
