/*
 * Wraps the views of the security deposit layout in one object, so callers get typed fields
 * instead of repeated ID lookups. Control runs from either inflate overload into bind, and bind
 * hands the found views to the private constructor. bind checks eleven child IDs in a fixed order,
 * and it returns an instance only when every one resolves. Otherwise it throws a
 * NullPointerException that names the first missing ID. Every field is final and set once, so a
 * returned binding never holds a null view.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentLeasesSecurityDepositBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarSaveContinue;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLeaseTenantsSave;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextInputEditText tilAmount;

  @NonNull
  public final TextInputLayout tilAmountContainer;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHeader;

  /**
   * Private so that bind is the only way in, which keeps the non-null guarantee on each field.
   */
  private FragmentLeasesSecurityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnLeaseTenantsSave,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull ProgressBar progressBar,
      @NonNull View shadowView, @NonNull TextInputEditText tilAmount,
      @NonNull TextInputLayout tilAmountContainer, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLeaseTenantsSave = btnLeaseTenantsSave;
    this.mainLayoutContainer = mainLayoutContainer;
    this.progressBar = progressBar;
    this.shadowView = shadowView;
    this.tilAmount = tilAmount;
    this.tilAmountContainer = tilAmountContainer;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the same root that was passed to bind, which is what a fragment hands back as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentLeasesSecurityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeasesSecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_leases_security_deposit, parent, false);
    // Attaching is done here by hand instead, and it needs a non-null parent; attachToParent =
    // true with a null parent fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, but the root must be a ConstraintLayout or the cast before
   * the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentLeasesSecurityDepositBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The id variable always holds the last ID tried, so after a break it is the one that
      // failed.
      id = R.id.bottomBarSaveContinue;
      // The generic result is cast on assignment, so a view with this ID but another class throws
      // ClassCastException here rather than reporting a missing view.
      ConstraintLayout bottomBarSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSaveContinue == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLeaseTenantsSave;
      MaterialButton btnLeaseTenantsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseTenantsSave == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputEditText tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilAmountContainer;
      TextInputLayout tilAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilAmountContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the root is cast only at this point.
      return new FragmentLeasesSecurityDepositBinding((ConstraintLayout) rootView,
          bottomBarSaveContinue, btnBack, btnCancel, btnLeaseTenantsSave, mainLayoutContainer,
          progressBar, shadowView, tilAmount, tilAmountContainer, tvDescription, tvHeader);
    }
    // Example: if btnCancel is absent, id is still R.id.btnCancel, and the message ends with its
    // full resource name, of the form package:id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
