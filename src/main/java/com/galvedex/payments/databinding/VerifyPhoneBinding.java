/*
 * Wraps the views of the verify_phone layout in typed final fields, built in the same way as
 * VerifyIdentityBinding. inflate inflates the layout and passes its root to bind, which looks up
 * each required id and only then calls the private constructor. Any missing view stops bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.galvedex.payments.R;

/**
 * Binding class for R.layout.verify_phone
 */
public final class VerifyPhoneBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to ConstraintLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton callMe;

  /**
   * Holds a binding, not a view: bind wraps the view found at R.id.imageView4 in
   * BottomButtonsBackBinding, and callers reach that included layout's children through it.
   */
  @NonNull
  public final BottomButtonsBackBinding imageView4;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final TextInputEditText phValVp;

  @NonNull
  public final TextInputLayout phVp;

  @NonNull
  public final View shadowViewSdf;

  @NonNull
  public final MaterialButton textMeVp;

  @NonNull
  public final MaterialTextView toHelpKpTitlVp;

  @NonNull
  public final MaterialTextView vccTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private VerifyPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton callMe,
      @NonNull BottomButtonsBackBinding imageView4,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull TextInputEditText phValVp,
      @NonNull TextInputLayout phVp, @NonNull View shadowViewSdf,
      @NonNull MaterialButton textMeVp, @NonNull MaterialTextView toHelpKpTitlVp,
      @NonNull MaterialTextView vccTitle) {
    this.rootView = rootView;
    this.callMe = callMe;
    this.imageView4 = imageView4;
    this.mainLayoutContainer = mainLayoutContainer;
    this.phValVp = phValVp;
    this.phVp = phVp;
    this.shadowViewSdf = shadowViewSdf;
    this.textMeVp = textMeVp;
    this.toHelpKpTitlVp = toHelpKpTitlVp;
    this.vccTitle = vccTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's layout_
   * attributes yield no layout params.
   */
  @NonNull
  public static VerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used directly to add the
   * root.
   */
  @NonNull
  public static VerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root itself; any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so that id is the one reported
   * even when others are also absent.
   */
  @NonNull
  public static VerifyPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.callMe;
      MaterialButton callMe = ViewBindings.findChildViewById(rootView, id);
      if (callMe == null) {
        break missingId;
      }

      id = R.id.imageView4;
      View imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }
      // Only the nested binding is stored; the raw view found at imageView4 is dropped.
      BottomButtonsBackBinding binding_imageView4 = BottomButtonsBackBinding.bind(imageView4);

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ph_val_vp;
      TextInputEditText phValVp = ViewBindings.findChildViewById(rootView, id);
      if (phValVp == null) {
        break missingId;
      }

      id = R.id.ph_vp;
      TextInputLayout phVp = ViewBindings.findChildViewById(rootView, id);
      if (phVp == null) {
        break missingId;
      }

      id = R.id.shadowView_sdf;
      View shadowViewSdf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewSdf == null) {
        break missingId;
      }

      id = R.id.text_me_vp;
      MaterialButton textMeVp = ViewBindings.findChildViewById(rootView, id);
      if (textMeVp == null) {
        break missingId;
      }

      id = R.id.to_help_kp_titl_vp;
      MaterialTextView toHelpKpTitlVp = ViewBindings.findChildViewById(rootView, id);
      if (toHelpKpTitlVp == null) {
        break missingId;
      }

      id = R.id.vcc_title;
      MaterialTextView vccTitle = ViewBindings.findChildViewById(rootView, id);
      if (vccTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new VerifyPhoneBinding((ConstraintLayout) rootView, callMe, binding_imageView4,
          mainLayoutContainer, phValVp, phVp, shadowViewSdf, textMeVp, toHelpKpTitlVp, vccTitle);
    }
    // For example, a break at R.id.vcc_title yields a name of the form package:id/vcc_title, which
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
