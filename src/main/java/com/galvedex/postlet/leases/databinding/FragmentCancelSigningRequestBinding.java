/*
 * Binds the cancel-signing-request screen layout to typed references. inflate builds the view tree
 * from fragment_cancel_signing_request, bind looks up fourteen required children by id, and the
 * private constructor stores them with the root in final fields. Both inflate overloads end in
 * bind, so the same checks apply whether a tree is freshly inflated or already exists. An instance
 * holds no state beyond these view references, fixed at construction. A failed lookup aborts with
 * an exception naming the first missing id, so bind never returns a half-filled binding.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every public field is final and set once in the constructor, so holders can read them without
 * null checks as long as the binding was built through bind.
 */
public final class FragmentCancelSigningRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarCancelSigningRequest;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCancelSigning;

  @NonNull
  public final TextInputEditText etCancelSigningMessageText;

  @NonNull
  public final ImageView ivSignedUserButton;

  @NonNull
  public final ConstraintLayout layoutWhoHasSigned;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextInputLayout tvCancelSigningMessageText;

  @NonNull
  public final MaterialTextView tvCancelSigningMessageTitle;

  @NonNull
  public final MaterialTextView tvCancelSigningRequestDesc;

  @NonNull
  public final MaterialTextView tvWhoHasSigned;

  @NonNull
  public final LinearLayout viewSignedBuilder;

  /**
   * Private so instances come only from bind, after every reference has been checked for null; the
   * argument order matches the call in bind.
   */
  private FragmentCancelSigningRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarCancelSigningRequest, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnCancelSigning, @NonNull TextInputEditText etCancelSigningMessageText,
      @NonNull ImageView ivSignedUserButton, @NonNull ConstraintLayout layoutWhoHasSigned,
      @NonNull ProgressBar leaseProgressBar, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull View shadowView, @NonNull TextInputLayout tvCancelSigningMessageText,
      @NonNull MaterialTextView tvCancelSigningMessageTitle,
      @NonNull MaterialTextView tvCancelSigningRequestDesc,
      @NonNull MaterialTextView tvWhoHasSigned, @NonNull LinearLayout viewSignedBuilder) {
    this.rootView = rootView;
    this.bottomBarCancelSigningRequest = bottomBarCancelSigningRequest;
    this.btnBack = btnBack;
    this.btnCancelSigning = btnCancelSigning;
    this.etCancelSigningMessageText = etCancelSigningMessageText;
    this.ivSignedUserButton = ivSignedUserButton;
    this.layoutWhoHasSigned = layoutWhoHasSigned;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.shadowView = shadowView;
    this.tvCancelSigningMessageText = tvCancelSigningMessageText;
    this.tvCancelSigningMessageTitle = tvCancelSigningMessageTitle;
    this.tvCancelSigningRequestDesc = tvCancelSigningRequestDesc;
    this.tvWhoHasSigned = tvWhoHasSigned;
    this.viewSignedBuilder = viewSignedBuilder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the tree stays detached and no layout params from a
   * parent are applied.
   */
  @NonNull
  public static FragmentCancelSigningRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelSigningRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.fragment_cancel_signing_request, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first null; e.g. if btnBack is
   * absent, id still holds R.id.btnBack when the block is exited, so the message names that view
   * and none of the later ones are looked up.
   */
  @NonNull
  public static FragmentCancelSigningRequestBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomBarCancelSigningRequest;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and
      // returns null when nothing under it carries the id.
      ConstraintLayout bottomBarCancelSigningRequest = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCancelSigningRequest == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelSigning;
      MaterialButton btnCancelSigning = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSigning == null) {
        break missingId;
      }

      id = R.id.etCancelSigningMessageText;
      TextInputEditText etCancelSigningMessageText = ViewBindings.findChildViewById(rootView, id);
      if (etCancelSigningMessageText == null) {
        break missingId;
      }

      id = R.id.ivSignedUserButton;
      ImageView ivSignedUserButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedUserButton == null) {
        break missingId;
      }

      id = R.id.layoutWhoHasSigned;
      ConstraintLayout layoutWhoHasSigned = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhoHasSigned == null) {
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

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningMessageText;
      TextInputLayout tvCancelSigningMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningMessageText == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningMessageTitle;
      MaterialTextView tvCancelSigningMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningRequestDesc;
      MaterialTextView tvCancelSigningRequestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningRequestDesc == null) {
        break missingId;
      }

      id = R.id.tvWhoHasSigned;
      MaterialTextView tvWhoHasSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoHasSigned == null) {
        break missingId;
      }

      id = R.id.viewSignedBuilder;
      LinearLayout viewSignedBuilder = ViewBindings.findChildViewById(rootView, id);
      if (viewSignedBuilder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentCancelSigningRequestBinding((ConstraintLayout) rootView,
          bottomBarCancelSigningRequest, btnBack, btnCancelSigning, etCancelSigningMessageText,
          ivSignedUserButton, layoutWhoHasSigned, leaseProgressBar, mainLayoutContainer,
          shadowView, tvCancelSigningMessageText, tvCancelSigningMessageTitle,
          tvCancelSigningRequestDesc, tvWhoHasSigned, viewSignedBuilder);
    }
    // getResourceName turns the int id into its package:id/name form, which makes the exception
    // readable; an id unknown to the resources would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a view this binding declares non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
