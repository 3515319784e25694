/*
 * Binds the views of the edit-tenant dialog layout, whose root is a CoordinatorLayout, to typed
 * fields. The inflate methods build the tree and pass its root to bind. Bind finds the ten
 * required child views by ID in a fixed order and only then constructs the binding. The
 * editTenantBottomSheet field needs no lookup because it is the root itself. A missing child ends
 * bind with a NullPointerException carrying that ID's resource name.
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

public final class FragmentEditTenantsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as editTenantBottomSheet, because bind fills
   * both from the single rootView argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnDeleteTenant;

  @NonNull
  public final MaterialButton btnSave;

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
  public final MaterialTextView tvAddTenantTitle;

  private FragmentEditTenantsDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnDeleteTenant,
      @NonNull MaterialButton btnSave, @NonNull CoordinatorLayout editTenantBottomSheet,
      @NonNull TextInputEditText etLeaseEmailAddress, @NonNull TextInputEditText etLeaseFirstName,
      @NonNull TextInputEditText etLeaseLastName,
      @NonNull TextInputLayout layoutLeaseEmailAddress,
      @NonNull TextInputLayout layoutLeaseFirstName, @NonNull TextInputLayout layoutLeaseLastName,
      @NonNull MaterialTextView tvAddTenantTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeleteTenant = btnDeleteTenant;
    this.btnSave = btnSave;
    this.editTenantBottomSheet = editTenantBottomSheet;
    this.etLeaseEmailAddress = etLeaseEmailAddress;
    this.etLeaseFirstName = etLeaseFirstName;
    this.etLeaseLastName = etLeaseLastName;
    this.layoutLeaseEmailAddress = layoutLeaseEmailAddress;
    this.layoutLeaseFirstName = layoutLeaseFirstName;
    this.layoutLeaseLastName = layoutLeaseLastName;
    this.tvAddTenantTitle = tvAddTenantTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant with a null parent and false, so the result is not added to any ViewGroup.
   */
  @NonNull
  public static FragmentEditTenantsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTenantsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the layout params,
    // and adding the view to it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_tenants_dialog, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout, since it is cast twice, and must contain every
   * listed ID. The first absent ID, in the order below, is the one reported.
   */
  @NonNull
  public static FragmentEditTenantsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteTenant;
      MaterialButton btnDeleteTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTenant == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Taken straight from the root, with no lookup and no update to id. A root of the wrong type
      // therefore fails here with ClassCastException, before the remaining IDs are checked.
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

      id = R.id.tvAddTenantTitle;
      MaterialTextView tvAddTenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTenantTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The root is cast again for the private field, and
      // this cast cannot fail because the same cast already succeeded above.
      return new FragmentEditTenantsDialogBinding((CoordinatorLayout) rootView, btnClose,
          btnDeleteTenant, btnSave, editTenantBottomSheet, etLeaseEmailAddress, etLeaseFirstName,
          etLeaseLastName, layoutLeaseEmailAddress, layoutLeaseFirstName, layoutLeaseLastName,
          tvAddTenantTitle);
    }
    // Only the break paths arrive here, with id left at the view that was not found. For example,
    // it holds R.id.btnSave when btnClose and btnDeleteTenant exist but btnSave does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
