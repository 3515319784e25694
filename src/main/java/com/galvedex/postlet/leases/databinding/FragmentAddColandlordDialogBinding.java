/*
 * Binds the views of the add-co-landlord dialog layout to typed, non-null fields so callers can
 * reach them without lookups. Callers either inflate the layout through one of the inflate
 * overloads, which ends in bind, or pass an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order and throws on the first one that is absent, so a
 * built instance has every field set. The root CoordinatorLayout doubles as addTenantBottomSheet,
 * so getRoot and that field return the same view.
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

public final class FragmentAddColandlordDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout addTenantBottomSheet;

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
  public final MaterialTextView tvAddColandlordTitle;

  /**
   * Private, so bind is the only place an instance is built, and only after every lookup has
   * succeeded.
   */
  private FragmentAddColandlordDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addTenantBottomSheet, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etLeaseEmailAddress,
      @NonNull TextInputEditText etLeaseFirstName, @NonNull TextInputEditText etLeaseLastName,
      @NonNull TextInputLayout layoutLeaseEmailAddress,
      @NonNull TextInputLayout layoutLeaseFirstName, @NonNull TextInputLayout layoutLeaseLastName,
      @NonNull MaterialTextView tvAddColandlordTitle) {
    this.rootView = rootView;
    this.addTenantBottomSheet = addTenantBottomSheet;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.etLeaseEmailAddress = etLeaseEmailAddress;
    this.etLeaseFirstName = etLeaseFirstName;
    this.etLeaseLastName = etLeaseLastName;
    this.layoutLeaseEmailAddress = layoutLeaseEmailAddress;
    this.layoutLeaseFirstName = layoutLeaseFirstName;
    this.layoutLeaseLastName = layoutLeaseLastName;
    this.tvAddColandlordTitle = tvAddColandlordTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddColandlordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddColandlordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params and attaching is
    // done by hand below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_colandlord_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddColandlordDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is cast rather than searched for, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, before any lookup runs.
      CoordinatorLayout addTenantBottomSheet = (CoordinatorLayout) rootView;
      id = R.id.btnClose;
      // findChildViewById searches the root's descendants and returns null when the id is not
      // found. id is set first so the failure path below can name the missing view.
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

      id = R.id.tvAddColandlordTitle;
      MaterialTextView tvAddColandlordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddColandlordTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentAddColandlordDialogBinding((CoordinatorLayout) rootView,
          addTenantBottomSheet, btnClose, btnSave, etLeaseEmailAddress, etLeaseFirstName,
          etLeaseLastName, layoutLeaseEmailAddress, layoutLeaseFirstName, layoutLeaseLastName,
          tvAddColandlordTitle);
    }
    // id still holds the id of the first missing view, since the checks stop at the first failure.
    // getResourceName turns it into a package:id/name string for the message, for example one
    // ending in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
