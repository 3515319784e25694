/*
 * Binds the add-tenant dialog layout to typed fields: name and email inputs with their wrapping
 * layouts, a save control, a close control, a title and an inline alert. Callers go through
 * inflate, which inflates the layout and calls bind, or call bind on a root they already hold.
 * bind resolves the ten required children in a fixed order and throws naming the first one that is
 * absent, so a returned binding has every field set. The root CoordinatorLayout is reused as
 * addTenantBottomSheet, so that field and getRoot return the same view.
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
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.galvedex.postlet.leases.R;

public final class FragmentAddTenantsDialogBinding implements ViewBinding {
  /**
   * Private and returned only from getRoot; it is the same object as addTenantBottomSheet.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout addTenantBottomSheet;

  /**
   * Looked up by the layout id alert_view, unlike the other fields, whose ids match their names
   * exactly.
   */
  @NonNull
  public final InlineAlertView alertView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnSave;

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

  /**
   * Private, so instances come only from bind, after all lookups succeed.
   */
  private FragmentAddTenantsDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addTenantBottomSheet, @NonNull InlineAlertView alertView,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etLeaseEmailAddress, @NonNull TextInputEditText etLeaseFirstName,
      @NonNull TextInputEditText etLeaseLastName,
      @NonNull TextInputLayout layoutLeaseEmailAddress,
      @NonNull TextInputLayout layoutLeaseFirstName, @NonNull TextInputLayout layoutLeaseLastName,
      @NonNull MaterialTextView tvAddTenantTitle) {
    this.rootView = rootView;
    this.addTenantBottomSheet = addTenantBottomSheet;
    this.alertView = alertView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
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

  @NonNull
  public static FragmentAddTenantsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTenantsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own: parent only lends layout params, and the view is added
    // by hand below. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_add_tenants_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTenantsDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast rather than searched, so a root of any other class fails with
      // ClassCastException before the first lookup.
      CoordinatorLayout addTenantBottomSheet = (CoordinatorLayout) rootView;
      id = R.id.alert_view;
      // alert_view is checked first. findChildViewById looks only among the root's descendants and
      // returns null when nothing matches, which sends control to the failure path with id already
      // set.
      InlineAlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      // Reached only once all ten lookups have returned views.
      return new FragmentAddTenantsDialogBinding((CoordinatorLayout) rootView,
          addTenantBottomSheet, alertView, btnClose, btnSave, etLeaseEmailAddress, etLeaseFirstName,
          etLeaseLastName, layoutLeaseEmailAddress, layoutLeaseFirstName, layoutLeaseLastName,
          tvAddTenantTitle);
    }
    // id holds the first missing view's id, because the block is left at the first null.
    // getResourceName gives a package:id/name string, such as one ending in id/alert_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
