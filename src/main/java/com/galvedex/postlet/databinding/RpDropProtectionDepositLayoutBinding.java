/*
 * Inflates one layout resource and keeps typed references to its root and nine child views, so
 * callers reach each view through a final field instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up every required child id in a fixed order and throws an
 * exception naming the first id it cannot find. Only when every lookup succeeds does it call the
 * private constructor. A binding is therefore complete once built: getRoot returns the root that
 * bind received, and every public field comes from that same lookup pass.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpDropProtectionDepositLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rpUpdateDepositButtonContainer;

  @NonNull
  public final MaterialTextView rpUpdateDepositDescription;

  @NonNull
  public final TextInputEditText rpUpdateDepositEditText;

  @NonNull
  public final MaterialTextView rpUpdateDepositHeader;

  @NonNull
  public final ImageView rpUpdateDepositIcon;

  @NonNull
  public final MaterialTextView rpUpdateDepositLegalDisclaimer;

  @NonNull
  public final MaterialButton rpUpdateDepositSaveButton;

  @NonNull
  public final TextInputLayout rpUpdateDepositTextInput;

  @NonNull
  public final MaterialTextView rpUpdateDepositZis;

  /**
   * Private, so instances come only from bind after all nine lookups succeed; the constructor
   * stores its arguments without checking them again.
   */
  private RpDropProtectionDepositLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rpUpdateDepositButtonContainer,
      @NonNull MaterialTextView rpUpdateDepositDescription,
      @NonNull TextInputEditText rpUpdateDepositEditText,
      @NonNull MaterialTextView rpUpdateDepositHeader, @NonNull ImageView rpUpdateDepositIcon,
      @NonNull MaterialTextView rpUpdateDepositLegalDisclaimer,
      @NonNull MaterialButton rpUpdateDepositSaveButton,
      @NonNull TextInputLayout rpUpdateDepositTextInput,
      @NonNull MaterialTextView rpUpdateDepositZis) {
    this.rootView = rootView;
    this.rpUpdateDepositButtonContainer = rpUpdateDepositButtonContainer;
    this.rpUpdateDepositDescription = rpUpdateDepositDescription;
    this.rpUpdateDepositEditText = rpUpdateDepositEditText;
    this.rpUpdateDepositHeader = rpUpdateDepositHeader;
    this.rpUpdateDepositIcon = rpUpdateDepositIcon;
    this.rpUpdateDepositLegalDisclaimer = rpUpdateDepositLegalDisclaimer;
    this.rpUpdateDepositSaveButton = rpUpdateDepositSaveButton;
    this.rpUpdateDepositTextInput = rpUpdateDepositTextInput;
    this.rpUpdateDepositZis = rpUpdateDepositZis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpDropProtectionDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and it
    // is up to the caller to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpDropProtectionDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it.
    // Attaching is false here and done by hand below, so the inflated view itself comes back
    // rather than the parent.
    View root = inflater.inflate(R.layout.rp_drop_protection_deposit_layout, parent, false);
    // attachToParent true needs a non-null parent; the view is added before bind runs, so bind
    // receives the same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpDropProtectionDepositLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out past the return with id still holding that lookup's id. For
    // example, if the header is absent, the three lookups before it succeed, id becomes
    // R.id.rp_update_deposit_header, and the exception below names that resource.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.rp_update_deposit_button_container;
      ConstraintLayout rpUpdateDepositButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositButtonContainer == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_description;
      MaterialTextView rpUpdateDepositDescription = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositDescription == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_edit_text;
      TextInputEditText rpUpdateDepositEditText = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositEditText == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_header;
      MaterialTextView rpUpdateDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositHeader == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_icon;
      ImageView rpUpdateDepositIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositIcon == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_legal_disclaimer;
      MaterialTextView rpUpdateDepositLegalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_save_button;
      MaterialButton rpUpdateDepositSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositSaveButton == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_text_input;
      TextInputLayout rpUpdateDepositTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositTextInput == null) {
        break missingId;
      }

      id = R.id.rp_update_deposit_zis;
      MaterialTextView rpUpdateDepositZis = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositZis == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even though every child lookup succeeded.
      return new RpDropProtectionDepositLayoutBinding((ConstraintLayout) rootView,
          rpUpdateDepositButtonContainer, rpUpdateDepositDescription, rpUpdateDepositEditText,
          rpUpdateDepositHeader, rpUpdateDepositIcon, rpUpdateDepositLegalDisclaimer,
          rpUpdateDepositSaveButton, rpUpdateDepositTextInput, rpUpdateDepositZis);
    }
    // Reached only through a break, since the block ends in a return; getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with one of its view fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
