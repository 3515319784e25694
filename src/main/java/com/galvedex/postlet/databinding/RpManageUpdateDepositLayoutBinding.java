/*
 * Binds a layout holding a header, a body text, a text input with its wrapping layout, and cancel
 * and save buttons inside a guideline-positioned container, giving each a typed final field. The
 * inflate overloads inflate the layout and hand the root to bind, optionally attaching it first.
 * bind resolves the eight ids in order and fails with the name of the first one it cannot find.
 * Only after every lookup succeeds does it call the private constructor, so a returned binding has
 * every field set. getRoot returns the root view that bind received.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpManageUpdateDepositLayoutBinding implements ViewBinding {
  /**
   * Private root, available to callers only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout manageUpdateDepositButtonContainer;

  @NonNull
  public final MaterialTextView updateDepositBody;

  @NonNull
  public final Guideline updateDepositButtonGuideline;

  @NonNull
  public final MaterialButton updateDepositCancel;

  @NonNull
  public final MaterialTextView updateDepositHeader;

  /**
   * The input text view and its wrapping layout are separate fields, so code can reach the entered
   * text and the surrounding layout independently.
   */
  @NonNull
  public final TextInputEditText updateDepositInput;

  @NonNull
  public final TextInputLayout updateDepositInputLayout;

  @NonNull
  public final MaterialButton updateDepositSave;

  /**
   * Only bind constructs this, once all eight lookups have returned views; nothing is checked
   * here.
   */
  private RpManageUpdateDepositLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout manageUpdateDepositButtonContainer,
      @NonNull MaterialTextView updateDepositBody,
      @NonNull Guideline updateDepositButtonGuideline, @NonNull MaterialButton updateDepositCancel,
      @NonNull MaterialTextView updateDepositHeader, @NonNull TextInputEditText updateDepositInput,
      @NonNull TextInputLayout updateDepositInputLayout,
      @NonNull MaterialButton updateDepositSave) {
    this.rootView = rootView;
    this.manageUpdateDepositButtonContainer = manageUpdateDepositButtonContainer;
    this.updateDepositBody = updateDepositBody;
    this.updateDepositButtonGuideline = updateDepositButtonGuideline;
    this.updateDepositCancel = updateDepositCancel;
    this.updateDepositHeader = updateDepositHeader;
    this.updateDepositInput = updateDepositInput;
    this.updateDepositInputLayout = updateDepositInputLayout;
    this.updateDepositSave = updateDepositSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpManageUpdateDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpManageUpdateDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view rather than the parent.
    // The parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.rp_manage_update_deposit_layout, parent, false);
    // A true flag requires a non-null parent; the root is added before bind, so the binding holds
    // the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpManageUpdateDepositLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id carries the last id tried out of the block on a break. Example: if the cancel button is
    // absent, three lookups pass, id becomes R.id.update_deposit_cancel, and the exception message
    // names that id.
    missingId: {
      // Order matters for reporting: with several views absent, only the first in this sequence
      // appears in the message.
      id = R.id.manage_update_deposit_button_container;
      ConstraintLayout manageUpdateDepositButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageUpdateDepositButtonContainer == null) {
        break missingId;
      }

      id = R.id.update_deposit_body;
      MaterialTextView updateDepositBody = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositBody == null) {
        break missingId;
      }

      id = R.id.update_deposit_button_guideline;
      Guideline updateDepositButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositButtonGuideline == null) {
        break missingId;
      }

      id = R.id.update_deposit_cancel;
      MaterialButton updateDepositCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositCancel == null) {
        break missingId;
      }

      id = R.id.update_deposit_header;
      MaterialTextView updateDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositHeader == null) {
        break missingId;
      }

      id = R.id.update_deposit_input;
      TextInputEditText updateDepositInput = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositInput == null) {
        break missingId;
      }

      id = R.id.update_deposit_input_layout;
      TextInputLayout updateDepositInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositInputLayout == null) {
        break missingId;
      }

      id = R.id.update_deposit_save;
      MaterialButton updateDepositSave = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositSave == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here after all child lookups passed.
      return new RpManageUpdateDepositLayoutBinding((ConstraintLayout) rootView,
          manageUpdateDepositButtonContainer, updateDepositBody, updateDepositButtonGuideline,
          updateDepositCancel, updateDepositHeader, updateDepositInput, updateDepositInputLayout,
          updateDepositSave);
    }
    // Reached only through a break; the id is converted to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
