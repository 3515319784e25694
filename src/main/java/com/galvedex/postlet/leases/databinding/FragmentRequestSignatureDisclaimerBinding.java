/*
 * Wraps the fragment_request_signature_disclaimer layout so callers reach its root and twelve
 * child views through final fields, with no repeated lookups. inflate builds the view tree from
 * the layout resource and hands it to bind. bind finds each required child by id and passes them
 * all to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * An instance exists only when every listed child was found, so none of its fields is ever null.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentRequestSignatureDisclaimerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts the tree's root to
   * ConstraintLayout, so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarRequestSignature;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ConstraintLayout emailTemplateContainer;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final Toolbar requestSignatureDisclaimerToolbar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvRequestSignatureDisclaimerDesc;

  @NonNull
  public final MaterialTextView tvRequestSignatureDisclaimerTitle;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  private FragmentRequestSignatureDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarRequestSignature, @NonNull MaterialButton btnAgree,
      @NonNull MaterialButton btnBack, @NonNull ConstraintLayout emailTemplateContainer,
      @NonNull ImageView ivToolbarClose, @NonNull ProgressBar leaseProgressBar,
      @NonNull NestedScrollView mainLayoutContainer,
      @NonNull Toolbar requestSignatureDisclaimerToolbar, @NonNull View shadowView,
      @NonNull MaterialTextView tvRequestSignatureDisclaimerDesc,
      @NonNull MaterialTextView tvRequestSignatureDisclaimerTitle,
      @NonNull MaterialTextView tvToolbarTitle) {
    // Stores the references exactly as given and checks nothing here; bind has already proved each
    // one non-null before calling this.
    this.rootView = rootView;
    this.bottomBarRequestSignature = bottomBarRequestSignature;
    this.btnAgree = btnAgree;
    this.btnBack = btnBack;
    this.emailTemplateContainer = emailTemplateContainer;
    this.ivToolbarClose = ivToolbarClose;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.requestSignatureDisclaimerToolbar = requestSignatureDisclaimerToolbar;
    this.shadowView = shadowView;
    this.tvRequestSignatureDisclaimerDesc = tvRequestSignatureDisclaimerDesc;
    this.tvRequestSignatureDisclaimerTitle = tvRequestSignatureDisclaimerTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, which a fragment would use as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentRequestSignatureDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestSignatureDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false,
    // so inflate returns the layout's own root rather than the parent, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_request_signature_disclaimer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestSignatureDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is reassigned before each one. Example: if
    // bottomBarRequestSignature and btnAgree are found but btnBack is not, the break happens while
    // id equals R.id.btnBack, and only that view is reported even if later ones are also absent.
    missingId: {
      id = R.id.bottomBarRequestSignature;
      // findChildViewById searches below rootView for the id and returns null when no child
      // carries it.
      ConstraintLayout bottomBarRequestSignature = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRequestSignature == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emailTemplateContainer;
      ConstraintLayout emailTemplateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailTemplateContainer == null) {
        break missingId;
      }

      id = R.id.ivToolbarClose;
      ImageView ivToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarClose == null) {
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

      id = R.id.requestSignatureDisclaimerToolbar;
      Toolbar requestSignatureDisclaimerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestSignatureDisclaimerToolbar == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureDisclaimerDesc;
      MaterialTextView tvRequestSignatureDisclaimerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureDisclaimerDesc == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureDisclaimerTitle;
      MaterialTextView tvRequestSignatureDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentRequestSignatureDisclaimerBinding((ConstraintLayout) rootView,
          bottomBarRequestSignature, btnAgree, btnBack, emailTemplateContainer, ivToolbarClose,
          leaseProgressBar, mainLayoutContainer, requestSignatureDisclaimerToolbar, shadowView,
          tvRequestSignatureDisclaimerDesc, tvRequestSignatureDisclaimerTitle, tvToolbarTitle);
    }
    // Turns the integer id into its full resource name, in package:type/entry form, so the error
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a view fails at binding time rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
