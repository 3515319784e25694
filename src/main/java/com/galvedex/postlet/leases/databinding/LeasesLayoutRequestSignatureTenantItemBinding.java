/*
 * Binds the leases_layout_request_signature_tenant_item layout, which has six text views and no
 * button. inflate creates the tree and passes its root to bind, which looks up the six views by id
 * in declaration order and keeps them with the ConstraintLayout root in final fields. An id that
 * finds no view stops binding with a NullPointerException naming the first missing resource.
 * Callers get either a fully populated holder or an exception.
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

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeasesLayoutRequestSignatureTenantItemBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvTenantEmail;

  @NonNull
  public final MaterialTextView tvTenantEmailLabel;

  @NonNull
  public final MaterialTextView tvTenantName;

  @NonNull
  public final MaterialTextView tvTenantNameLabel;

  @NonNull
  public final MaterialTextView tvTenantTitle;

  @NonNull
  public final MaterialTextView tvTenantTitleLabel;

  /**
   * Reached only from bind after every lookup succeeded, so none of these fields is null.
   */
  private LeasesLayoutRequestSignatureTenantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvTenantEmail, @NonNull MaterialTextView tvTenantEmailLabel,
      @NonNull MaterialTextView tvTenantName, @NonNull MaterialTextView tvTenantNameLabel,
      @NonNull MaterialTextView tvTenantTitle, @NonNull MaterialTextView tvTenantTitleLabel) {
    this.rootView = rootView;
    this.tvTenantEmail = tvTenantEmail;
    this.tvTenantEmailLabel = tvTenantEmailLabel;
    this.tvTenantName = tvTenantName;
    this.tvTenantNameLabel = tvTenantNameLabel;
    this.tvTenantTitle = tvTenantTitle;
    this.tvTenantTitleLabel = tvTenantTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesLayoutRequestSignatureTenantItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesLayoutRequestSignatureTenantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so inflate returns this root rather than parent. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.leases_layout_request_signature_tenant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesLayoutRequestSignatureTenantItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // Lookups stop at the first miss: with tvTenantEmailLabel missing, id is
    // R.id.tvTenantEmailLabel at the break, and the remaining four views are never searched.
    missingId: {
      id = R.id.tvTenantEmail;
      MaterialTextView tvTenantEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantEmail == null) {
        break missingId;
      }

      id = R.id.tvTenantEmailLabel;
      MaterialTextView tvTenantEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvTenantName;
      MaterialTextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      id = R.id.tvTenantNameLabel;
      MaterialTextView tvTenantNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantNameLabel == null) {
        break missingId;
      }

      id = R.id.tvTenantTitle;
      MaterialTextView tvTenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantTitle == null) {
        break missingId;
      }

      id = R.id.tvTenantTitleLabel;
      MaterialTextView tvTenantTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantTitleLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LeasesLayoutRequestSignatureTenantItemBinding((ConstraintLayout) rootView,
          tvTenantEmail, tvTenantEmailLabel, tvTenantName, tvTenantNameLabel, tvTenantTitle,
          tvTenantTitleLabel);
    }
    // getResourceName gives the failing id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
