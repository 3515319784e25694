/*
 * Holds typed references to the views of the verify_con_code layout, so callers need not look them
 * up by id. inflate builds the view tree from R.layout.verify_con_code and hands its root to bind.
 * bind finds each required child by id, passes the cd0 to cd4 children through CodeBinding.bind,
 * and only then constructs the object. If any child is absent, bind throws rather than returning a
 * partial binding; once built, all fields are final and getRoot returns the top ConstraintLayout.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class VerifyConCodeBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cd0 through cd4 hold CodeBinding objects rather than raw views; each is built in bind from the
   * child found under the matching id.
   */
  @NonNull
  public final CodeBinding cd0;

  @NonNull
  public final CodeBinding cd1;

  @NonNull
  public final CodeBinding cd2;

  @NonNull
  public final CodeBinding cd3;

  @NonNull
  public final CodeBinding cd4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final LinearLayout phVp;

  @NonNull
  public final MaterialTextView toHelpKpTitlVp;

  @NonNull
  public final MaterialTextView vccTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private VerifyConCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeBinding cd0,
      @NonNull CodeBinding cd1, @NonNull CodeBinding cd2, @NonNull CodeBinding cd3,
      @NonNull CodeBinding cd4, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull LinearLayout phVp,
      @NonNull MaterialTextView toHelpKpTitlVp, @NonNull MaterialTextView vccTitle) {
    this.rootView = rootView;
    this.cd0 = cd0;
    this.cd1 = cd1;
    this.cd2 = cd2;
    this.cd3 = cd3;
    this.cd4 = cd4;
    this.linearLayout = linearLayout;
    this.mainLayoutContainer = mainLayoutContainer;
    this.phVp = phVp;
    this.toHelpKpTitlVp = toHelpKpTitlVp;
    this.vccTitle = vccTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyConCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from any container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyConCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout parameters, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.verify_con_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyConCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // naming the first view not found, checked in the order cd0, cd1 … vccTitle.
    missingId: {
      id = R.id.cd0;
      View cd0;
      cd0 = ViewBindings.findChildViewById(rootView, id);
      if (cd0 == null) {
        break missingId;
      }
      // The child is found as a plain View and passed to CodeBinding.bind; the same pattern
      // repeats for cd1 through cd4.
      CodeBinding binding_cd0 = CodeBinding.bind(cd0);

      id = R.id.cd1;
      View cd1;
      cd1 = ViewBindings.findChildViewById(rootView, id);
      if (cd1 == null) {
        break missingId;
      }
      CodeBinding binding_cd1 = CodeBinding.bind(cd1);

      id = R.id.cd2;
      View cd2;
      cd2 = ViewBindings.findChildViewById(rootView, id);
      if (cd2 == null) {
        break missingId;
      }
      CodeBinding binding_cd2 = CodeBinding.bind(cd2);

      id = R.id.cd3;
      View cd3;
      cd3 = ViewBindings.findChildViewById(rootView, id);
      if (cd3 == null) {
        break missingId;
      }
      CodeBinding binding_cd3 = CodeBinding.bind(cd3);

      id = R.id.cd4;
      View cd4;
      cd4 = ViewBindings.findChildViewById(rootView, id);
      if (cd4 == null) {
        break missingId;
      }
      CodeBinding binding_cd4 = CodeBinding.bind(cd4);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ph_vp;
      LinearLayout phVp = ViewBindings.findChildViewById(rootView, id);
      if (phVp == null) {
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

      // Reached only when all ten lookups succeed; rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new VerifyConCodeBinding((ConstraintLayout) rootView, binding_cd0, binding_cd1,
          binding_cd2, binding_cd3, binding_cd4, linearLayout, mainLayoutContainer, phVp,
          toHelpKpTitlVp, vccTitle);
    }
    // Turns the numeric id left by the failed step into its resource name, so if ph_vp is absent
    // the message names ph_vp rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
