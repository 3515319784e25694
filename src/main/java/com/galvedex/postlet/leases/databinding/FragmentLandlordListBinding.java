/*
 * Gives a fragment typed, final references to every view it needs in the landlord-list layout, so
 * it never has to look views up itself. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required id under that root, wraps the two toggle-button includes
 * in their own bindings, and hands everything to the private constructor. The first failed lookup
 * stops binding and throws with that id's resource name, so a partly filled binding is never
 * returned. getRoot returns the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentLandlordListBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is private and reachable only through getRoot, which lets the
   * class satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addedlandlordContainer;

  @NonNull
  public final ConstraintLayout bottomBarSaveContinue;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLeaseLandlordsSave;

  /**
   * This holds a child binding for an included toggle-button layout rather than a raw view. The
   * same applies to btnYesColandlord below, so callers reach the button's inner views through it.
   */
  @NonNull
  public final LayoutToggleBtnPrimaryOutlinedBinding btnNoColandlord;

  @NonNull
  public final LayoutToggleBtnPrimaryOutlinedBinding btnYesColandlord;

  @NonNull
  public final TextInputEditText etLeaseEmailAddress;

  @NonNull
  public final TextInputEditText etLeaseFirstName;

  @NonNull
  public final TextInputEditText etLeaseLastName;

  @NonNull
  public final ConstraintLayout layoutColandlord;

  @NonNull
  public final TextInputLayout layoutLeaseEmailAddress;

  @NonNull
  public final TextInputLayout layoutLeaseFirstName;

  @NonNull
  public final TextInputLayout layoutLeaseLastName;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final ConstraintLayout newlandlordContainer;

  /**
   * Typed as plain View because bind assigns it to a View, so callers need a cast to use any
   * subtype methods.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvColandlordListTitle;

  @NonNull
  public final MaterialTextView tvlandlordListTitle;

  private FragmentLandlordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addedlandlordContainer,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnLeaseLandlordsSave,
      @NonNull LayoutToggleBtnPrimaryOutlinedBinding btnNoColandlord,
      @NonNull LayoutToggleBtnPrimaryOutlinedBinding btnYesColandlord,
      @NonNull TextInputEditText etLeaseEmailAddress,
      @NonNull TextInputEditText etLeaseFirstName, @NonNull TextInputEditText etLeaseLastName,
      @NonNull ConstraintLayout layoutColandlord,
      @NonNull TextInputLayout layoutLeaseEmailAddress,
      @NonNull TextInputLayout layoutLeaseFirstName,
      @NonNull TextInputLayout layoutLeaseLastName, @NonNull ProgressBar leaseProgressBar,
      @NonNull NestedScrollView mainLayoutContainer,
      @NonNull ConstraintLayout newlandlordContainer, @NonNull View shadowView,
      @NonNull MaterialTextView tvColandlordListTitle,
      @NonNull MaterialTextView tvlandlordListTitle) {
    this.rootView = rootView;
    this.addedlandlordContainer = addedlandlordContainer;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLeaseLandlordsSave = btnLeaseLandlordsSave;
    this.btnNoColandlord = btnNoColandlord;
    this.btnYesColandlord = btnYesColandlord;
    this.etLeaseEmailAddress = etLeaseEmailAddress;
    this.etLeaseFirstName = etLeaseFirstName;
    this.etLeaseLastName = etLeaseLastName;
    this.layoutColandlord = layoutColandlord;
    this.layoutLeaseEmailAddress = layoutLeaseEmailAddress;
    this.layoutLeaseFirstName = layoutLeaseFirstName;
    this.layoutLeaseLastName = layoutLeaseLastName;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.newlandlordContainer = newlandlordContainer;
    this.shadowView = shadowView;
    this.tvColandlordListTitle = tvColandlordListTitle;
    this.tvlandlordListTitle = tvlandlordListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandlordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root's layout parameters from
    // XML then have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandlordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. The parent still
    // supplies layout parameters, and the root is added explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_landlord_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so callers passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    // Both the attached and the detached path end in the same bind, so the lookups and failure
    // rules are identical.
    return bind(root);
  }

  @NonNull
  public static FragmentLandlordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the shared throw
    // below, with id still holding the id that was missing. For example, if btnBack is absent, id
    // equals R.id.btnBack when the block is left, and the message names that id.
    missingId: {
      id = R.id.addedlandlordContainer;
      // The generic lookup's result is checked against the local variable's type on assignment. A
      // view of another class with this id would therefore fail here rather than later.
      RecyclerView addedlandlordContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedlandlordContainer == null) {
        break missingId;
      }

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

      id = R.id.btnLeaseLandlordsSave;
      MaterialButton btnLeaseLandlordsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseLandlordsSave == null) {
        break missingId;
      }

      id = R.id.btnNoColandlord;
      // The include is first found as a plain View. Its own binding's bind then does the lookups
      // inside it, so a missing inner view fails there and not through this block.
      View btnNoColandlord = ViewBindings.findChildViewById(rootView, id);
      if (btnNoColandlord == null) {
        break missingId;
      }
      LayoutToggleBtnPrimaryOutlinedBinding btnNoColandlordBinding = LayoutToggleBtnPrimaryOutlinedBinding.bind(btnNoColandlord);

      id = R.id.btnYesColandlord;
      View btnYesColandlord = ViewBindings.findChildViewById(rootView, id);
      if (btnYesColandlord == null) {
        break missingId;
      }
      LayoutToggleBtnPrimaryOutlinedBinding btnYesColandlordBinding = LayoutToggleBtnPrimaryOutlinedBinding.bind(btnYesColandlord);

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

      id = R.id.layoutColandlord;
      ConstraintLayout layoutColandlord = ViewBindings.findChildViewById(rootView, id);
      if (layoutColandlord == null) {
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

      id = R.id.leaseProgressBar;
      ProgressBar leaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leaseProgressBar == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.newlandlordContainer;
      ConstraintLayout newlandlordContainer = ViewBindings.findChildViewById(rootView, id);
      if (newlandlordContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvColandlordListTitle;
      MaterialTextView tvColandlordListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColandlordListTitle == null) {
        break missingId;
      }

      id = R.id.tvlandlordListTitle;
      MaterialTextView tvlandlordListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvlandlordListTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. This holds for roots made by inflate, but
      // a bind call with any other root type throws ClassCastException.
      return new FragmentLandlordListBinding((ConstraintLayout) rootView, addedlandlordContainer,
          bottomBarSaveContinue, btnBack, btnCancel, btnLeaseLandlordsSave, btnNoColandlordBinding,
          btnYesColandlordBinding, etLeaseEmailAddress, etLeaseFirstName, etLeaseLastName,
          layoutColandlord, layoutLeaseEmailAddress, layoutLeaseFirstName, layoutLeaseLastName,
          leaseProgressBar, mainLayoutContainer, newlandlordContainer, shadowView,
          tvColandlordListTitle, tvlandlordListTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here instead of returning null means every caller can use the result without
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
