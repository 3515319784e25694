/*
 * Binds one filter_dialog_property_item row: a RelativeLayout root holding a RelativeLayout, two
 * MaterialTextViews and a MaterialRadioButton. Either inflate overload builds the row and passes
 * it to bind, which finds the four children by id in order. bind returns a holder only when every
 * child is present, and otherwise throws NullPointerException naming the first missing id.
 * filterDialogLineItem is found by id rather than taken from the root, so it is a separate
 * reference that must resolve on its own.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class FilterDialogPropertyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterDialogLineItem;

  @NonNull
  public final MaterialTextView propertyaddress;

  @NonNull
  public final MaterialRadioButton propertybtn;

  @NonNull
  public final MaterialTextView propertycount;

  private FilterDialogPropertyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterDialogLineItem, @NonNull MaterialTextView propertyaddress,
      @NonNull MaterialRadioButton propertybtn, @NonNull MaterialTextView propertycount) {
    this.rootView = rootView;
    this.filterDialogLineItem = filterDialogLineItem;
    this.propertyaddress = propertyaddress;
    this.propertybtn = propertybtn;
    this.propertycount = propertycount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so passing true with a null parent calls addView on
    // null. With false, the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.filter_dialog_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogPropertyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filter_dialog_line_item;
      // findViewById also checks the view it is called on, so this lookup would return the root
      // itself if the root carried the filter_dialog_line_item id.
      RelativeLayout filterDialogLineItem = rootView.findViewById(id);
      if (filterDialogLineItem == null) {
        break missingId;
      }

      id = R.id.propertyaddress;
      MaterialTextView propertyaddress = rootView.findViewById(id);
      if (propertyaddress == null) {
        break missingId;
      }

      id = R.id.propertybtn;
      MaterialRadioButton propertybtn = rootView.findViewById(id);
      if (propertybtn == null) {
        break missingId;
      }

      id = R.id.propertycount;
      MaterialTextView propertycount = rootView.findViewById(id);
      if (propertycount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException after all
      // four lookups have passed.
      return new FilterDialogPropertyItemBinding((RelativeLayout) rootView, filterDialogLineItem,
          propertyaddress, propertybtn, propertycount);
    }
    // If propertybtn is absent, id still holds R.id.propertybtn, so the message ends with a name
    // of the form package:id/propertybtn and propertycount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
