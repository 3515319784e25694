/*
 * Binds the VR tour list item layout, whose root is a CardView. bind looks up eight children by id
 * in a fixed order, and the first missing one aborts with its resource name. When all eight are
 * found, the root is cast to CardView and stored with them. Unlike the fragment and auth bindings,
 * no child field refers to the root view itself. inflate always inflates detached and then calls
 * bind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class VrTourItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vrTourDivider;

  @NonNull
  public final ImageView vrTourItemCheckmark;

  @NonNull
  public final MaterialTextView vrTourItemCreationDate;

  @NonNull
  public final ImageView vrTourItemImage;

  @NonNull
  public final MaterialTextView vrTourItemName;

  @NonNull
  public final MaterialButton vrTourSelectButton;

  /**
   * Also a plain View, so the lookup only requires the id to exist, not a particular widget class.
   */
  @NonNull
  public final View vrTourSelectedBorder;

  @NonNull
  public final MaterialButton vrTourViewButton;

  private VrTourItemLayoutBinding(@NonNull CardView rootView, @NonNull View vrTourDivider,
      @NonNull ImageView vrTourItemCheckmark, @NonNull MaterialTextView vrTourItemCreationDate,
      @NonNull ImageView vrTourItemImage, @NonNull MaterialTextView vrTourItemName,
      @NonNull MaterialButton vrTourSelectButton, @NonNull View vrTourSelectedBorder,
      @NonNull MaterialButton vrTourViewButton) {
    this.rootView = rootView;
    this.vrTourDivider = vrTourDivider;
    this.vrTourItemCheckmark = vrTourItemCheckmark;
    this.vrTourItemCreationDate = vrTourItemCreationDate;
    this.vrTourItemImage = vrTourItemImage;
    this.vrTourItemName = vrTourItemName;
    this.vrTourSelectButton = vrTourSelectButton;
    this.vrTourSelectedBorder = vrTourSelectedBorder;
    this.vrTourViewButton = vrTourViewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VrTourItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrTourItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually only on request. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vr_tour_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrTourItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after the block can name it. It is
    // assigned before every break.
    int id;
    missingId: {
      id = R.id.vr_tour_divider;
      // Searches rootView's descendants. A null result skips all remaining lookups and jumps to
      // the error path.
      View vrTourDivider = ViewBindings.findChildViewById(rootView, id);
      if (vrTourDivider == null) {
        break missingId;
      }

      id = R.id.vr_tour_item_checkmark;
      ImageView vrTourItemCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (vrTourItemCheckmark == null) {
        break missingId;
      }

      id = R.id.vr_tour_item_creation_date;
      // The generic lookup's type comes from this assignment. A view with this id but a different
      // class fails with ClassCastException, not the missing-id message.
      MaterialTextView vrTourItemCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (vrTourItemCreationDate == null) {
        break missingId;
      }

      id = R.id.vr_tour_item_image;
      ImageView vrTourItemImage = ViewBindings.findChildViewById(rootView, id);
      if (vrTourItemImage == null) {
        break missingId;
      }

      id = R.id.vr_tour_item_name;
      MaterialTextView vrTourItemName = ViewBindings.findChildViewById(rootView, id);
      if (vrTourItemName == null) {
        break missingId;
      }

      id = R.id.vr_tour_select_button;
      MaterialButton vrTourSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (vrTourSelectButton == null) {
        break missingId;
      }

      id = R.id.vr_tour_selected_border;
      View vrTourSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (vrTourSelectedBorder == null) {
        break missingId;
      }

      id = R.id.vr_tour_view_button;
      MaterialButton vrTourViewButton = ViewBindings.findChildViewById(rootView, id);
      if (vrTourViewButton == null) {
        break missingId;
      }

      // The CardView cast runs only after all eight lookups succeed. A root of the wrong type
      // therefore surfaces only when every id is present.
      return new VrTourItemLayoutBinding((CardView) rootView, vrTourDivider, vrTourItemCheckmark,
          vrTourItemCreationDate, vrTourItemImage, vrTourItemName, vrTourSelectButton,
          vrTourSelectedBorder, vrTourViewButton);
    }
    // Example: if only vr_tour_view_button is missing, the seven earlier lookups succeed, id is
    // R.id.vr_tour_view_button, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
