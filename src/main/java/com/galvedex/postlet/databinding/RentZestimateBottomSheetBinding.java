/*
 * Binds the heading, body text, a plain Button and a close MaterialButton of a bottom-sheet layout
 * to typed fields under a ConstraintLayout root. inflate inflates without attaching, adds the root
 * to a parent on request and calls bind. bind resolves the four children in order and either
 * builds the holder or throws NullPointerException naming the first id it did not find. Text and
 * click handling are left to the caller.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class RentZestimateBottomSheetBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rentZestimateBottomSheetHeading;

  /**
   * Typed as android.widget.Button, while the close control is a MaterialButton, so
   * Material-specific calls are available only on the close button's field.
   */
  @NonNull
  public final Button rentZestimateLearnMore;

  @NonNull
  public final TextView rentZestimateSheetBody;

  @NonNull
  public final MaterialButton rentZestimateSheetCloseButton;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private RentZestimateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rentZestimateBottomSheetHeading, @NonNull Button rentZestimateLearnMore,
      @NonNull TextView rentZestimateSheetBody,
      @NonNull MaterialButton rentZestimateSheetCloseButton) {
    this.rootView = rootView;
    this.rentZestimateBottomSheetHeading = rentZestimateBottomSheetHeading;
    this.rentZestimateLearnMore = rentZestimateLearnMore;
    this.rentZestimateSheetBody = rentZestimateSheetBody;
    this.rentZestimateSheetCloseButton = rentZestimateSheetCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentZestimateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the sheet's root carries no parent-derived layout params until the
    // hosting container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentZestimateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent's layout params are built but
    // the view is added only by the step below.
    View root = inflater.inflate(R.layout.rent_zestimate_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentZestimateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.rent_zestimate_bottom_sheet_heading;
      TextView rentZestimateBottomSheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (rentZestimateBottomSheetHeading == null) {
        break missingId;
      }

      id = R.id.rent_zestimate_learn_more;
      Button rentZestimateLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (rentZestimateLearnMore == null) {
        break missingId;
      }

      id = R.id.rent_zestimate_sheet_body;
      TextView rentZestimateSheetBody = ViewBindings.findChildViewById(rootView, id);
      if (rentZestimateSheetBody == null) {
        break missingId;
      }

      id = R.id.rent_zestimate_sheet_close_button;
      MaterialButton rentZestimateSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (rentZestimateSheetCloseButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root element to be a
      // ConstraintLayout.
      return new RentZestimateBottomSheetBinding((ConstraintLayout) rootView,
          rentZestimateBottomSheetHeading, rentZestimateLearnMore, rentZestimateSheetBody,
          rentZestimateSheetCloseButton);
    }
    // For example, a layout without rent_zestimate_sheet_close_button gets past the first three
    // checks and then fails here, with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
