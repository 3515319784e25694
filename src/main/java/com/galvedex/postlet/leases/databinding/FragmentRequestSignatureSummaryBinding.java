/*
 * Binds the fragment_request_signature_summary layout, exposing its root and seventeen children as
 * final typed fields. The inflate overloads create the tree from the layout resource and pass it
 * to bind. bind resolves every child by id in a fixed order before calling the private
 * constructor. A tree inflated elsewhere can be handed to bind directly. Because bind throws on
 * the first absent child, an instance exists only with all seventeen references filled.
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

public final class FragmentRequestSignatureSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to this type, so the layout's outermost
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarRequestSignature;

  /**
   * Typed as MaterialTextView, not MaterialButton, so only TextView and View methods are reachable
   * through this field.
   */
  @NonNull
  public final MaterialTextView btnPreviewEmail;

  @NonNull
  public final MaterialButton btnRequestSignature;

  /**
   * The edit field and tilAddPersonalNoteText are looked up by separate ids and both must exist.
   * Text is read from this field, not from the layout field.
   */
  @NonNull
  public final TextInputEditText etPersonalEmailNoteText;

  @NonNull
  public final ConstraintLayout layoutRequestEmailPreviewContainer;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final MaterialTextView requestSignatureInfo1;

  @NonNull
  public final MaterialTextView requestSignatureInfo2;

  @NonNull
  public final MaterialTextView requestSignatureInfo3;

  /**
   * This binding sets no adapter or layout manager on the list; the caller has to supply both
   * before items can appear.
   */
  @NonNull
  public final RecyclerView rvTenantList;

  @NonNull
  public final View shadowView;

  /**
   * tenantDivider and shadowView are held as plain View, so any view type with those ids satisfies
   * bind.
   */
  @NonNull
  public final View tenantDivider;

  @NonNull
  public final TextInputLayout tilAddPersonalNoteText;

  @NonNull
  public final MaterialTextView tvAddPersonalNoteTitle;

  @NonNull
  public final MaterialTextView tvRequestSignatureSummaryDesc;

  @NonNull
  public final MaterialTextView tvRequestSignatureSummaryTitle;

  private FragmentRequestSignatureSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarRequestSignature, @NonNull MaterialTextView btnPreviewEmail,
      @NonNull MaterialButton btnRequestSignature, @NonNull TextInputEditText etPersonalEmailNoteText,
      @NonNull ConstraintLayout layoutRequestEmailPreviewContainer,
      @NonNull ProgressBar leaseProgressBar, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull MaterialTextView requestSignatureInfo1,
      @NonNull MaterialTextView requestSignatureInfo2,
      @NonNull MaterialTextView requestSignatureInfo3, @NonNull RecyclerView rvTenantList,
      @NonNull View shadowView, @NonNull View tenantDivider,
      @NonNull TextInputLayout tilAddPersonalNoteText, @NonNull MaterialTextView tvAddPersonalNoteTitle,
      @NonNull MaterialTextView tvRequestSignatureSummaryDesc,
      @NonNull MaterialTextView tvRequestSignatureSummaryTitle) {
    // Each assignment copies one parameter into its field. The many same-typed parameters (eight
    // MaterialTextView or View) mean a reordering here must be matched in bind's call, or fields
    // silently receive the wrong views.
    this.rootView = rootView;
    this.bottomBarRequestSignature = bottomBarRequestSignature;
    this.btnPreviewEmail = btnPreviewEmail;
    this.btnRequestSignature = btnRequestSignature;
    this.etPersonalEmailNoteText = etPersonalEmailNoteText;
    this.layoutRequestEmailPreviewContainer = layoutRequestEmailPreviewContainer;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.requestSignatureInfo1 = requestSignatureInfo1;
    this.requestSignatureInfo2 = requestSignatureInfo2;
    this.requestSignatureInfo3 = requestSignatureInfo3;
    this.rvTenantList = rvTenantList;
    this.shadowView = shadowView;
    this.tenantDivider = tenantDivider;
    this.tilAddPersonalNoteText = tilAddPersonalNoteText;
    this.tvAddPersonalNoteTitle = tvAddPersonalNoteTitle;
    this.tvRequestSignatureSummaryDesc = tvRequestSignatureSummaryDesc;
    this.tvRequestSignatureSummaryTitle = tvRequestSignatureSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentRequestSignatureSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Without a parent the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestSignatureSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToRoot is false so the returned view is the
    // layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_request_signature_summary, parent, false);
    // Adding by hand requires a non-null parent; a true flag with null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so a missing child throws even though the root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestSignatureSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and id is set before each. Example: with all views present
    // except requestSignatureInfo2, the loop breaks after eight successful lookups with id equal
    // to R.id.requestSignatureInfo2, and later missing views go unreported.
    missingId: {
      id = R.id.bottomBarRequestSignature;
      // Searches rootView's children for the id; a null result means no descendant carries it.
      ConstraintLayout bottomBarRequestSignature = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRequestSignature == null) {
        break missingId;
      }

      id = R.id.btnPreviewEmail;
      MaterialTextView btnPreviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewEmail == null) {
        break missingId;
      }

      id = R.id.btnRequestSignature;
      MaterialButton btnRequestSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSignature == null) {
        break missingId;
      }

      id = R.id.etPersonalEmailNoteText;
      TextInputEditText etPersonalEmailNoteText = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalEmailNoteText == null) {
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

      id = R.id.requestSignatureInfo1;
      MaterialTextView requestSignatureInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (requestSignatureInfo1 == null) {
        break missingId;
      }

      id = R.id.requestSignatureInfo2;
      MaterialTextView requestSignatureInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (requestSignatureInfo2 == null) {
        break missingId;
      }

      id = R.id.requestSignatureInfo3;
      MaterialTextView requestSignatureInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (requestSignatureInfo3 == null) {
        break missingId;
      }

      id = R.id.rvTenantList;
      // Matched by id alone; a view of a different class under this id would fail when the result
      // is assigned to RecyclerView.
      RecyclerView rvTenantList = ViewBindings.findChildViewById(rootView, id);
      if (rvTenantList == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tenantDivider;
      View tenantDivider = ViewBindings.findChildViewById(rootView, id);
      if (tenantDivider == null) {
        break missingId;
      }

      id = R.id.tilAddPersonalNoteText;
      TextInputLayout tilAddPersonalNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPersonalNoteText == null) {
        break missingId;
      }

      id = R.id.tvAddPersonalNoteTitle;
      MaterialTextView tvAddPersonalNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPersonalNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureSummaryDesc;
      MaterialTextView tvRequestSignatureSummaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureSummaryDesc == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureSummaryTitle;
      MaterialTextView tvRequestSignatureSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureSummaryTitle == null) {
        break missingId;
      }

      // Only reachable once all seventeen lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentRequestSignatureSummaryBinding((ConstraintLayout) rootView,
          bottomBarRequestSignature, btnPreviewEmail, btnRequestSignature, etPersonalEmailNoteText,
          layoutRequestEmailPreviewContainer, leaseProgressBar, mainLayoutContainer,
          requestSignatureInfo1, requestSignatureInfo2, requestSignatureInfo3, rvTenantList,
          shadowView, tenantDivider, tilAddPersonalNoteText, tvAddPersonalNoteTitle,
          tvRequestSignatureSummaryDesc, tvRequestSignatureSummaryTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal; bind never returns null, so callers need no null
    // check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
