/*
 * Binds the landlords edit layout, exposing an edit button plus summary and title texts as typed,
 * non-null fields. inflate builds the tree from R.layout.layout_edit_lease_landlords and passes
 * its root to bind. bind checks the three ids in order and throws on the first miss. getRoot
 * returns the ConstraintLayout root that bind was given.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LayoutEditLeaseLandlordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditLeaseLandlords;

  /**
   * Found here only; the summary text it shows is set elsewhere or comes from the XML.
   */
  @NonNull
  public final MaterialTextView tvLeaseLandlordsSummary;

  @NonNull
  public final MaterialTextView tvLeaseLandlordsTitle;

  /**
   * Private, so every instance has passed the three null checks in bind.
   */
  private LayoutEditLeaseLandlordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditLeaseLandlords,
      @NonNull MaterialTextView tvLeaseLandlordsSummary,
      @NonNull MaterialTextView tvLeaseLandlordsTitle) {
    this.rootView = rootView;
    this.btnEditLeaseLandlords = btnEditLeaseLandlords;
    this.tvLeaseLandlordsSummary = tvLeaseLandlordsSummary;
    this.tvLeaseLandlordsTitle = tvLeaseLandlordsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutEditLeaseLandlordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditLeaseLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the layout root for bind while still using the
    // parent to build fitting layout params.
    View root = inflater.inflate(R.layout.layout_edit_lease_landlords, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the edit button first, then the summary, then the title; when several are missing, the
   * earliest in that order is the one reported.
   */
  @NonNull
  public static LayoutEditLeaseLandlordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnEditLeaseLandlords;
      MaterialButton btnEditLeaseLandlords = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLeaseLandlords == null) {
        break missingId;
      }

      id = R.id.tvLeaseLandlordsSummary;
      MaterialTextView tvLeaseLandlordsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseLandlordsSummary == null) {
        break missingId;
      }

      id = R.id.tvLeaseLandlordsTitle;
      MaterialTextView tvLeaseLandlordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseLandlordsTitle == null) {
        break missingId;
      }

      // Casts the root, failing with ClassCastException if it is not a ConstraintLayout.
      return new LayoutEditLeaseLandlordsBinding((ConstraintLayout) rootView,
          btnEditLeaseLandlords, tvLeaseLandlordsSummary, tvLeaseLandlordsTitle);
    }
    // id is left at the id whose lookup returned null, and getResourceName turns it into the name
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
