/*
 * Binds the invite_to_movein_protip_poppup layout, whose ConstraintLayout root holds an ImageView
 * close_button and a MaterialTextView. The inflate overloads inflate the layout and pass the
 * result to bind. bind resolves both children and throws if either is absent, so a returned
 * binding always has both fields set.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class InviteToMoveinProtipPoppupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final MaterialTextView materialTextView2;

  private InviteToMoveinProtipPoppupBinding(ConstraintLayout rootView, ImageView closeButton,
      MaterialTextView materialTextView2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.materialTextView2 = materialTextView2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is built without container layout
   * parameters.
   */
  public static InviteToMoveinProtipPoppupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here; when attachToParent is true the root is added to parent
   * afterwards, which requires a non-null parent.
   */
  public static InviteToMoveinProtipPoppupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_to_movein_protip_poppup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteToMoveinProtipPoppupBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // close_button is resolved before materialTextView2, so when both are missing only
    // close_button is named.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new InviteToMoveinProtipPoppupBinding((ConstraintLayout) rootView, closeButton,
          materialTextView2);
    }
    // Example: if close_button is found but materialTextView2 is not, id still holds
    // R.id.materialTextView2, and getResourceName turns it into the package:id/materialTextView2
    // text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
