/*
 * Holds typed references to the root and sixteen child views of the
 * fragment_request_signature_email layout. Control runs from either inflate overload, which
 * creates the tree from the layout resource, into bind, which resolves each child by id. bind then
 * builds the instance through the private constructor. Callers that already own a view tree can go
 * straight to bind. Construction fails as a whole if any one child is absent, so a caller never
 * holds a partly filled binding.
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

public final class FragmentRequestSignatureEmailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its declared type matches the cast in bind, so the
   * layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarRequestSignature;

  /**
   * The single button this binding exposes; nothing here attaches a click listener, so the caller
   * must wire it.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout emailTemplateContainer;

  @NonNull
  public final ImageView ivToolbarClose;

  /**
   * Two ConstraintLayout containers are held alongside emailTemplateContainer. Each is looked up
   * separately by its own id, so removing either one from the layout breaks bind.
   */
  @NonNull
  public final ConstraintLayout layoutEmailMessageContainer;

  @NonNull
  public final ConstraintLayout layoutRequestEmailPreviewContainer;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final Toolbar requestSignatureEmailToolbar;

  @NonNull
  public final View shadowView;

  /**
   * tvEmailMessage1 and tvEmailMessage2 are distinct views with distinct ids. Swapping their ids
   * in the layout would swap which field each text lands in, with no error.
   */
  @NonNull
  public final MaterialTextView tvEmailMessage1;

  @NonNull
  public final MaterialTextView tvEmailMessage2;

  @NonNull
  public final MaterialTextView tvEmailPreview;

  @NonNull
  public final MaterialTextView tvRequestSignatureEmailDesc;

  @NonNull
  public final MaterialTextView tvRequestSignatureEmailTitle;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  private FragmentRequestSignatureEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarRequestSignature, @NonNull MaterialButton btnOk,
      @NonNull ConstraintLayout emailTemplateContainer, @NonNull ImageView ivToolbarClose,
      @NonNull ConstraintLayout layoutEmailMessageContainer,
      @NonNull ConstraintLayout layoutRequestEmailPreviewContainer,
      @NonNull ProgressBar leaseProgressBar, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull Toolbar requestSignatureEmailToolbar, @NonNull View shadowView,
      @NonNull MaterialTextView tvEmailMessage1, @NonNull MaterialTextView tvEmailMessage2,
      @NonNull MaterialTextView tvEmailPreview,
      @NonNull MaterialTextView tvRequestSignatureEmailDesc,
      @NonNull MaterialTextView tvRequestSignatureEmailTitle,
      @NonNull MaterialTextView tvToolbarTitle) {
    // Plain field assignment in parameter order. Reordering the parameters requires the same
    // reordering in the call inside bind, because several arguments share a type and the compiler
    // would not catch a swap.
    this.rootView = rootView;
    this.bottomBarRequestSignature = bottomBarRequestSignature;
    this.btnOk = btnOk;
    this.emailTemplateContainer = emailTemplateContainer;
    this.ivToolbarClose = ivToolbarClose;
    this.layoutEmailMessageContainer = layoutEmailMessageContainer;
    this.layoutRequestEmailPreviewContainer = layoutRequestEmailPreviewContainer;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.requestSignatureEmailToolbar = requestSignatureEmailToolbar;
    this.shadowView = shadowView;
    this.tvEmailMessage1 = tvEmailMessage1;
    this.tvEmailMessage2 = tvEmailMessage2;
    this.tvEmailPreview = tvEmailPreview;
    this.tvRequestSignatureEmailDesc = tvRequestSignatureEmailDesc;
    this.tvRequestSignatureEmailTitle = tvRequestSignatureEmailTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the ViewBinding contract its root. The value is the view bind was called with, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static FragmentRequestSignatureEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. It delegates with a null parent and
    // attachToParent false, which is the only combination where passing a null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestSignatureEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params suited to
    // that parent while the caller still controls whether it is added.
    View root = inflater.inflate(R.layout.fragment_request_signature_email, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws even after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestSignatureEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id, looks up the view, and breaks out on null. Code below the block therefore
    // runs only on failure, and id identifies the culprit; for example, a missing tvEmailPreview
    // leaves id as R.id.tvEmailPreview after twelve successful lookups.
    missingId: {
      id = R.id.bottomBarRequestSignature;
      // The lookup searches rootView's descendants by id and yields null if none matches.
      ConstraintLayout bottomBarRequestSignature = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRequestSignature == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.layoutEmailMessageContainer;
      ConstraintLayout layoutEmailMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailMessageContainer == null) {
        break missingId;
      }

      id = R.id.layoutRequestEmailPreviewContainer;
      ConstraintLayout layoutRequestEmailPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestEmailPreviewContainer == null) {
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

      id = R.id.requestSignatureEmailToolbar;
      Toolbar requestSignatureEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestSignatureEmailToolbar == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvEmailMessage1;
      MaterialTextView tvEmailMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMessage1 == null) {
        break missingId;
      }

      id = R.id.tvEmailMessage2;
      MaterialTextView tvEmailMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMessage2 == null) {
        break missingId;
      }

      id = R.id.tvEmailPreview;
      MaterialTextView tvEmailPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPreview == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureEmailDesc;
      MaterialTextView tvRequestSignatureEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureEmailDesc == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureEmailTitle;
      MaterialTextView tvRequestSignatureEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All sixteen lookups passed, so every argument is non-null. A root that is not a
      // ConstraintLayout fails on this cast with ClassCastException.
      return new FragmentRequestSignatureEmailBinding((ConstraintLayout) rootView,
          bottomBarRequestSignature, btnOk, emailTemplateContainer, ivToolbarClose,
          layoutEmailMessageContainer, layoutRequestEmailPreviewContainer, leaseProgressBar,
          mainLayoutContainer, requestSignatureEmailToolbar, shadowView, tvEmailMessage1,
          tvEmailMessage2, tvEmailPreview, tvRequestSignatureEmailDesc, tvRequestSignatureEmailTitle,
          tvToolbarTitle);
    }
    // getResourceName maps the id back to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by NullPointerException carrying the view's name, never by a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
