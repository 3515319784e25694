/*
 * Binds the other_moveincosts_edit layout, a ConstraintLayout root holding eleven views. These are
 * text input layouts and edit texts, two material text views, an image view, a save button and a
 * plain view. The inflate overloads build the tree and hand the root to bind, which looks up the
 * ids one by one in field order. Bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id not found. The binding keeps only references and adds
 * no listeners or state of its own.
 */
package com.galvedex.payments.databinding;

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
import com.galvedex.payments.R;

public final class OtherMoveincostsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePayments;

  @NonNull
  public final MaterialTextView deleteOmf;

  /**
   * noteTenat, oAmt and otherCostsAmt are TextInputLayouts, while otherAmt, otherAmtNote and
   * subType are TextInputEditTexts. Each is found by its own id, so nothing here ties an edit text
   * to a particular layout wrapper.
   */
  @NonNull
  public final TextInputLayout noteTenat;

  @NonNull
  public final TextInputLayout oAmt;

  @NonNull
  public final TextInputEditText otherAmt;

  @NonNull
  public final TextInputEditText otherAmtNote;

  @NonNull
  public final TextInputLayout otherCostsAmt;

  @NonNull
  public final MaterialTextView otherCostsTitle;

  @NonNull
  public final MaterialButton savBtn;

  /**
   * Typed as plain View, so bind accepts any view class under shadowView_omf.
   */
  @NonNull
  public final View shadowViewOmf;

  @NonNull
  public final TextInputEditText subType;

  private OtherMoveincostsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePayments, @NonNull MaterialTextView deleteOmf,
      @NonNull TextInputLayout noteTenat, @NonNull TextInputLayout oAmt,
      @NonNull TextInputEditText otherAmt, @NonNull TextInputEditText otherAmtNote,
      @NonNull TextInputLayout otherCostsAmt, @NonNull MaterialTextView otherCostsTitle,
      @NonNull MaterialButton savBtn, @NonNull View shadowViewOmf,
      @NonNull TextInputEditText subType) {
    this.rootView = rootView;
    this.closePayments = closePayments;
    this.deleteOmf = deleteOmf;
    this.noteTenat = noteTenat;
    this.oAmt = oAmt;
    this.otherAmt = otherAmt;
    this.otherAmtNote = otherAmtNote;
    this.otherCostsAmt = otherCostsAmt;
    this.otherCostsTitle = otherCostsTitle;
    this.savBtn = savBtn;
    this.shadowViewOmf = shadowViewOmf;
    this.subType = subType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMoveincostsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMoveincostsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the addView below, which runs only for a true flag; a null parent with a
    // true flag throws there.
    View root = inflater.inflate(R.layout.other_moveincosts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherMoveincostsEditBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Eleven lookups run in field order and the first null breaks out, so views after it are not
      // checked. Adding one missing view can therefore reveal the next.
      id = R.id.closePayments;
      ImageView closePayments = ViewBindings.findChildViewById(rootView, id);
      if (closePayments == null) {
        break missingId;
      }

      id = R.id.delete_omf;
      MaterialTextView deleteOmf = ViewBindings.findChildViewById(rootView, id);
      if (deleteOmf == null) {
        break missingId;
      }

      id = R.id.note_tenat;
      TextInputLayout noteTenat = ViewBindings.findChildViewById(rootView, id);
      if (noteTenat == null) {
        break missingId;
      }

      id = R.id.o_amt;
      TextInputLayout oAmt = ViewBindings.findChildViewById(rootView, id);
      if (oAmt == null) {
        break missingId;
      }

      // other_amt must resolve to a TextInputEditText. Assigning the result of findChildViewById
      // checks the type, so a different view class under this id fails with ClassCastException
      // rather than the missing-id error.
      id = R.id.other_amt;
      TextInputEditText otherAmt = ViewBindings.findChildViewById(rootView, id);
      if (otherAmt == null) {
        break missingId;
      }

      id = R.id.other_amt_note;
      TextInputEditText otherAmtNote = ViewBindings.findChildViewById(rootView, id);
      if (otherAmtNote == null) {
        break missingId;
      }

      id = R.id.other_costs_amt;
      TextInputLayout otherCostsAmt = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsAmt == null) {
        break missingId;
      }

      id = R.id.other_costs_title;
      MaterialTextView otherCostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsTitle == null) {
        break missingId;
      }

      id = R.id.sav_btn;
      MaterialButton savBtn = ViewBindings.findChildViewById(rootView, id);
      if (savBtn == null) {
        break missingId;
      }

      id = R.id.shadowView_omf;
      View shadowViewOmf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewOmf == null) {
        break missingId;
      }

      id = R.id.sub_type;
      TextInputEditText subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new OtherMoveincostsEditBinding((ConstraintLayout) rootView, closePayments, deleteOmf,
          noteTenat, oAmt, otherAmt, otherAmtNote, otherCostsAmt, otherCostsTitle, savBtn,
          shadowViewOmf, subType);
    }
    // id holds the id of the view that was not found, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
