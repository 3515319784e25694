/*
 * Binds the edit-landlord dialog layout, whose root is a CoordinatorLayout. inflate creates it
 * from fragment_edit_landlord_dialog, and bind collects the close, delete and save controls, three
 * text inputs with three TextInputLayouts, and a title. Unlike the other views,
 * editTenantBottomSheet is not searched for but is the root itself, so that field and getRoot
 * return the same object. The private constructor stores everything as final, and a missing view
 * ends bind with an exception naming its id.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentEditLandlordDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnClose is an ImageView, not a button class, so only View-level click handling applies to it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnDeleteLandlord;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final CoordinatorLayout editTenantBottomSheet;

  @NonNull
  public final TextInputEditText etLeaseEmailAddress;

  @NonNull
  public final TextInputEditText etLeaseFirstName;

  @NonNull
  public final TextInputEditText etLeaseLastName;

  @NonNull
  public final TextInputLayout layoutLeaseEmailAddress;

  @NonNull
  public final TextInputLayout layoutLeaseFirstName;

  @NonNull
  public final TextInputLayout layoutLeaseLastName;

  @NonNull
  public final MaterialTextView tvEditLandlordTitle;

  /**
   * Private; reached only through bind once every child lookup has succeeded.
   */
  private FragmentEditLandlordDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnDeleteLandlord,
      @NonNull MaterialButton btnSave, @NonNull CoordinatorLayout editTenantBottomSheet,
      @NonNull TextInputEditText etLeaseEmailAddress, @NonNull TextInputEditText etLeaseFirstName,
      @NonNull TextInputEditText etLeaseLastName,
      @NonNull TextInputLayout layoutLeaseEmailAddress,
      @NonNull TextInputLayout layoutLeaseFirstName,
      @NonNull TextInputLayout layoutLeaseLastName,
      @NonNull MaterialTextView tvEditLandlordTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeleteLandlord = btnDeleteLandlord;
    this.btnSave = btnSave;
    this.editTenantBottomSheet = editTenantBottomSheet;
    this.etLeaseEmailAddress = etLeaseEmailAddress;
    this.etLeaseFirstName = etLeaseFirstName;
    this.etLeaseLastName = etLeaseLastName;
    this.layoutLeaseEmailAddress = layoutLeaseEmailAddress;
    this.layoutLeaseFirstName = layoutLeaseFirstName;
    this.layoutLeaseLastName = layoutLeaseLastName;
    this.tvEditLandlordTitle = tvEditLandlordTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLandlordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; no parent means no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLandlordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the dialog root, which the root casts in bind
    // depend on.
    View root = inflater.inflate(R.layout.fragment_edit_landlord_dialog, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in order and reports the first missing one; e.g. with etLeaseFirstName absent, the
   * break leaves id at R.id.etLeaseFirstName and the last-name and layout views are never
   * searched.
   */
  @NonNull
  public static FragmentEditLandlordDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteLandlord;
      MaterialButton btnDeleteLandlord = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLandlord == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as the bottom sheet, so id is not reassigned and
      // no break can occur. If the root is not a CoordinatorLayout, the cast throws
      // ClassCastException before any later child is checked.
      CoordinatorLayout editTenantBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.etLeaseEmailAddress;
      TextInputEditText etLeaseEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLeaseEmailAddress == null) {
        break missingId;
      }

      id = R.id.etLeaseFirstName;
      TextInputEditText etLeaseFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etLeaseFirstName == null) {
        break missingId;
      }

      id = R.id.etLeaseLastName;
      TextInputEditText etLeaseLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLeaseLastName == null) {
        break missingId;
      }

      id = R.id.layoutLeaseEmailAddress;
      TextInputLayout layoutLeaseEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaseEmailAddress == null) {
        break missingId;
      }

      id = R.id.layoutLeaseFirstName;
      TextInputLayout layoutLeaseFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaseFirstName == null) {
        break missingId;
      }

      id = R.id.layoutLeaseLastName;
      TextInputLayout layoutLeaseLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaseLastName == null) {
        break missingId;
      }

      id = R.id.tvEditLandlordTitle;
      MaterialTextView tvEditLandlordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLandlordTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, giving the same reference as
      // editTenantBottomSheet.
      return new FragmentEditLandlordDialogBinding((CoordinatorLayout) rootView, btnClose,
          btnDeleteLandlord, btnSave, editTenantBottomSheet, etLeaseEmailAddress,
          etLeaseFirstName, etLeaseLastName, layoutLeaseEmailAddress, layoutLeaseFirstName,
          layoutLeaseLastName, tvEditLandlordTitle);
    }
    // Resolves the remembered id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so callers of either inflate overload see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
