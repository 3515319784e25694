/*
 * Holds typed references to the child views of the fragment_lease_terms layout, so callers reach
 * each one without doing their own lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * that is already inflated. bind finds every child by id under that root in a fixed order. It
 * either builds the object with all of them or throws, naming the first id it could not find.
 * Every reference is final and set once in the private constructor, so an instance always points
 * into a single view tree.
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

/**
 * Every field can be marked non-null because bind refuses to construct an instance unless each
 * lookup succeeded.
 */
public final class FragmentLeaseTermsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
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
  public final MaterialButton btnLeaseTermsSave;

  @NonNull
  public final TextInputEditText etLeaseEndDate;

  @NonNull
  public final TextInputEditText etLeaseStartDate;

  @NonNull
  public final TextInputLayout layoutLeasesEndDate;

  @NonNull
  public final TextInputLayout layoutLeasesStartDate;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final MaterialRadioButton radioFixedTerm;

  @NonNull
  public final MaterialRadioButton radioMonthTerm;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvFixedTermDesc;

  @NonNull
  public final MaterialTextView tvLeaseTermsTitle;

  @NonNull
  public final MaterialTextView tvMonthTermDesc;

  /**
   * Private, so the only way to obtain a binding is through bind, which has already checked that
   * each argument was found under rootView.
   */
  private FragmentLeaseTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnLeaseTermsSave,
      @NonNull TextInputEditText etLeaseEndDate, @NonNull TextInputEditText etLeaseStartDate,
      @NonNull TextInputLayout layoutLeasesEndDate, @NonNull TextInputLayout layoutLeasesStartDate,
      @NonNull ProgressBar leaseProgressBar, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull MaterialRadioButton radioFixedTerm, @NonNull MaterialRadioButton radioMonthTerm,
      @NonNull View shadowView, @NonNull MaterialTextView tvFixedTermDesc,
      @NonNull MaterialTextView tvLeaseTermsTitle, @NonNull MaterialTextView tvMonthTermDesc) {
    this.rootView = rootView;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLeaseTermsSave = btnLeaseTermsSave;
    this.etLeaseEndDate = etLeaseEndDate;
    this.etLeaseStartDate = etLeaseStartDate;
    this.layoutLeasesEndDate = layoutLeasesEndDate;
    this.layoutLeasesStartDate = layoutLeasesStartDate;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.radioFixedTerm = radioFixedTerm;
    this.radioMonthTerm = radioMonthTerm;
    this.shadowView = shadowView;
    this.tvFixedTermDesc = tvFixedTermDesc;
    this.tvLeaseTermsTitle = tvLeaseTermsTitle;
    this.tvMonthTermDesc = tvMonthTermDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, the top of the tree every other field lives in.
    return rootView;
  }

  @NonNull
  public static FragmentLeaseTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is left to the next step so that the inflater returns the layout root rather than the
    // parent, and bind searches the right tree. With attachToParent true the parent must not be
    // null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_lease_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break id still holds the id that failed.
    // For example, if btnCancel is absent, id equals R.id.btnCancel and the two views checked
    // before it were found.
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

      id = R.id.btnLeaseTermsSave;
      MaterialButton btnLeaseTermsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseTermsSave == null) {
        break missingId;
      }

      id = R.id.etLeaseEndDate;
      TextInputEditText etLeaseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etLeaseEndDate == null) {
        break missingId;
      }

      id = R.id.etLeaseStartDate;
      TextInputEditText etLeaseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etLeaseStartDate == null) {
        break missingId;
      }

      id = R.id.layoutLeasesEndDate;
      TextInputLayout layoutLeasesEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeasesEndDate == null) {
        break missingId;
      }

      id = R.id.layoutLeasesStartDate;
      TextInputLayout layoutLeasesStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeasesStartDate == null) {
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

      id = R.id.radioFixedTerm;
      MaterialRadioButton radioFixedTerm = ViewBindings.findChildViewById(rootView, id);
      if (radioFixedTerm == null) {
        break missingId;
      }

      id = R.id.radioMonthTerm;
      MaterialRadioButton radioMonthTerm = ViewBindings.findChildViewById(rootView, id);
      if (radioMonthTerm == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvFixedTermDesc;
      MaterialTextView tvFixedTermDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedTermDesc == null) {
        break missingId;
      }

      id = R.id.tvLeaseTermsTitle;
      MaterialTextView tvLeaseTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthTermDesc;
      MaterialTextView tvMonthTermDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTermDesc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of any other
      // class makes it throw ClassCastException.
      return new FragmentLeaseTermsBinding((ConstraintLayout) rootView, bottomBarSaveContinue,
          btnBack, btnCancel, btnLeaseTermsSave, etLeaseEndDate, etLeaseStartDate,
          layoutLeasesEndDate, layoutLeasesStartDate, leaseProgressBar, mainLayoutContainer,
          radioFixedTerm, radioMonthTerm, shadowView, tvFixedTermDesc, tvLeaseTermsTitle,
          tvMonthTermDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message ends with something like id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
