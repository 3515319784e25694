/*
 * Binds the fragment_leases_monthly_rent layout, whose root is a ConstraintLayout, to eleven final
 * fields, one per child view. inflate creates the tree and passes its root to bind. bind searches
 * for each child by id in declaration order and only constructs the object once all eleven are
 * found; otherwise it throws with the resource name of the first id that was missing.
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

public final class FragmentLeasesMonthlyRentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the other fields all point at descendants of this view.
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

  /**
   * Typed TextInputEditText, so text is read from this field; tilAmountContainer is the
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText tilAmount;

  @NonNull
  public final TextInputLayout tilAmountContainer;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHeader;

  /**
   * Reachable only from bind, which guarantees that every argument was found.
   */
  private FragmentLeasesMonthlyRentBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeasesMonthlyRentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeasesMonthlyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that the inflater returns
    // the layout root for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leases_monthly_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeasesMonthlyRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id assignment comes before its search, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.bottomBarSaveContinue;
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
      // Declared as TextInputEditText, so the view under R.id.tilAmount must be one or later field
      // access will not match its runtime class.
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

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentLeasesMonthlyRentBinding((ConstraintLayout) rootView, bottomBarSaveContinue,
          btnBack, btnCancel, btnLeaseTenantsSave, mainLayoutContainer, progressBar, shadowView,
          tilAmount, tilAmountContainer, tvDescription, tvHeader);
    }
    // Reached only through a break; the id is turned into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
