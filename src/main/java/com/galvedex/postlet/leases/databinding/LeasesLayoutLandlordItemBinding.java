/*
 * Binds the leases_layout_landlord_item layout, which holds an edit button and six text views for
 * landlord title, name and email. inflate creates the tree and passes the root to bind, which
 * looks up each child by id in declaration order. The views are stored with the ConstraintLayout
 * root in a holder of final fields. The first id that finds no view ends binding with a
 * NullPointerException naming that resource, so all seven views are required.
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

public final class LeasesLayoutLandlordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button in this layout; no listener is set on it here.
   */
  @NonNull
  public final MaterialButton btnEditLandlord;

  @NonNull
  public final MaterialTextView tvLandlordEmail;

  @NonNull
  public final MaterialTextView tvLandlordEmailLabel;

  @NonNull
  public final MaterialTextView tvLandlordName;

  @NonNull
  public final MaterialTextView tvLandlordNameLabel;

  @NonNull
  public final MaterialTextView tvLandlordTitle;

  @NonNull
  public final MaterialTextView tvLandlordTitleLabel;

  /**
   * Private, so instances come only from bind, which passes only views its lookups actually found.
   */
  private LeasesLayoutLandlordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditLandlord, @NonNull MaterialTextView tvLandlordEmail,
      @NonNull MaterialTextView tvLandlordEmailLabel, @NonNull MaterialTextView tvLandlordName,
      @NonNull MaterialTextView tvLandlordNameLabel, @NonNull MaterialTextView tvLandlordTitle,
      @NonNull MaterialTextView tvLandlordTitleLabel) {
    this.rootView = rootView;
    this.btnEditLandlord = btnEditLandlord;
    this.tvLandlordEmail = tvLandlordEmail;
    this.tvLandlordEmailLabel = tvLandlordEmailLabel;
    this.tvLandlordName = tvLandlordName;
    this.tvLandlordNameLabel = tvLandlordNameLabel;
    this.tvLandlordTitle = tvLandlordTitle;
    this.tvLandlordTitleLabel = tvLandlordTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesLayoutLandlordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesLayoutLandlordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the item root instead of parent. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.leases_layout_landlord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesLayoutLandlordItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // With seven lookups in sequence, only the first missing view is reported: if tvLandlordName
    // and tvLandlordTitle were both absent, id would be R.id.tvLandlordName at the break.
    missingId: {
      id = R.id.btnEditLandlord;
      MaterialButton btnEditLandlord = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLandlord == null) {
        break missingId;
      }

      id = R.id.tvLandlordEmail;
      MaterialTextView tvLandlordEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlordEmail == null) {
        break missingId;
      }

      id = R.id.tvLandlordEmailLabel;
      MaterialTextView tvLandlordEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlordEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvLandlordName;
      MaterialTextView tvLandlordName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlordName == null) {
        break missingId;
      }

      id = R.id.tvLandlordNameLabel;
      MaterialTextView tvLandlordNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlordNameLabel == null) {
        break missingId;
      }

      id = R.id.tvLandlordTitle;
      MaterialTextView tvLandlordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlordTitle == null) {
        break missingId;
      }

      id = R.id.tvLandlordTitleLabel;
      MaterialTextView tvLandlordTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlordTitleLabel == null) {
        break missingId;
      }

      // All seven lookups found views. The root cast throws ClassCastException unless the root is
      // a ConstraintLayout.
      return new LeasesLayoutLandlordItemBinding((ConstraintLayout) rootView, btnEditLandlord,
          tvLandlordEmail, tvLandlordEmailLabel, tvLandlordName, tvLandlordNameLabel, tvLandlordTitle,
          tvLandlordTitleLabel);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
