/*
 * Binds the views of the screen shown after a signature request is complete: a title, five
 * description texts, a divider and a bottom bar with a single dashboard button. Either inflate
 * method builds the view tree and passes it to bind. bind looks up twelve child IDs in a fixed
 * order and stores them in final fields through the private constructor. If any ID is absent, bind
 * throws a NullPointerException whose message gives that ID's resource name, so no partly filled
 * binding is ever returned.
 */
package com.galvedex.postlet.leases.databinding;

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
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentRequestSignatureCompleteBinding implements ViewBinding {
  /**
   * The root view; bind casts it to ConstraintLayout before the constructor receives it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarLeaseDashboard;

  @NonNull
  public final MaterialButton btnLeaseDashboard;

  /**
   * Typed only as View, so any kind of view under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final ConstraintLayout requestSignatureDescContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvRequestSignatureCompleteTitle;

  @NonNull
  public final MaterialTextView tvRequestSignatureDesc1;

  @NonNull
  public final MaterialTextView tvRequestSignatureDesc2;

  @NonNull
  public final MaterialTextView tvRequestSignatureDesc3;

  @NonNull
  public final MaterialTextView tvRequestSignatureDesc4;

  @NonNull
  public final MaterialTextView tvRequestSignatureDesc5;

  /**
   * Each argument has already been checked against null by bind, which is this constructor's only
   * caller.
   */
  private FragmentRequestSignatureCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarLeaseDashboard, @NonNull MaterialButton btnLeaseDashboard,
      @NonNull View divider, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull ConstraintLayout requestSignatureDescContainer, @NonNull View shadowView,
      @NonNull MaterialTextView tvRequestSignatureCompleteTitle,
      @NonNull MaterialTextView tvRequestSignatureDesc1,
      @NonNull MaterialTextView tvRequestSignatureDesc2,
      @NonNull MaterialTextView tvRequestSignatureDesc3,
      @NonNull MaterialTextView tvRequestSignatureDesc4,
      @NonNull MaterialTextView tvRequestSignatureDesc5) {
    this.rootView = rootView;
    this.bottomBarLeaseDashboard = bottomBarLeaseDashboard;
    this.btnLeaseDashboard = btnLeaseDashboard;
    this.divider = divider;
    this.mainLayoutContainer = mainLayoutContainer;
    this.requestSignatureDescContainer = requestSignatureDescContainer;
    this.shadowView = shadowView;
    this.tvRequestSignatureCompleteTitle = tvRequestSignatureCompleteTitle;
    this.tvRequestSignatureDesc1 = tvRequestSignatureDesc1;
    this.tvRequestSignatureDesc2 = tvRequestSignatureDesc2;
    this.tvRequestSignatureDesc3 = tvRequestSignatureDesc3;
    this.tvRequestSignatureDesc4 = tvRequestSignatureDesc4;
    this.tvRequestSignatureDesc5 = tvRequestSignatureDesc5;
  }

  /**
   * Always the root given to bind, never one of the child views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentRequestSignatureCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestSignatureCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached at this step, so the caller's attachToParent flag decides alone,
    // below, whether it joins parent.
    View root = inflater.inflate(R.layout.fragment_request_signature_complete, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent that call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must contain all twelve IDs below, and it must itself be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentRequestSignatureCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // IDs are looked up in the order listed, so a layout missing both the bottom bar and the
      // title reports the bottom bar.
      id = R.id.bottomBarLeaseDashboard;
      ConstraintLayout bottomBarLeaseDashboard = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLeaseDashboard == null) {
        break missingId;
      }

      id = R.id.btnLeaseDashboard;
      MaterialButton btnLeaseDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseDashboard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.requestSignatureDescContainer;
      ConstraintLayout requestSignatureDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestSignatureDescContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      // Like divider, shadowView is a plain View, so the assignment can't fail with
      // ClassCastException for any view type.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureCompleteTitle;
      MaterialTextView tvRequestSignatureCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureCompleteTitle == null) {
        break missingId;
      }

      // The five description texts are checked in order 1 to 5; if Desc3 and Desc5 are both
      // missing, Desc3 is reported.
      id = R.id.tvRequestSignatureDesc1;
      MaterialTextView tvRequestSignatureDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureDesc1 == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureDesc2;
      MaterialTextView tvRequestSignatureDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureDesc2 == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureDesc3;
      MaterialTextView tvRequestSignatureDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureDesc3 == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureDesc4;
      MaterialTextView tvRequestSignatureDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureDesc4 == null) {
        break missingId;
      }

      id = R.id.tvRequestSignatureDesc5;
      // The last required view; it is checked only after the other eleven have been found.
      MaterialTextView tvRequestSignatureDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSignatureDesc5 == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast runs here, after every child has been found, so a wrong root
      // type shows up only when no child is missing.
      return new FragmentRequestSignatureCompleteBinding((ConstraintLayout) rootView,
          bottomBarLeaseDashboard, btnLeaseDashboard, divider, mainLayoutContainer,
          requestSignatureDescContainer, shadowView, tvRequestSignatureCompleteTitle,
          tvRequestSignatureDesc1, tvRequestSignatureDesc2, tvRequestSignatureDesc3,
          tvRequestSignatureDesc4, tvRequestSignatureDesc5);
    }
    // Example: if tvRequestSignatureDesc4 is absent, id still holds R.id.tvRequestSignatureDesc4,
    // and the message gets its full name, of the form package:id/tvRequestSignatureDesc4.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resource name, and the result is thrown as a
    // NullPointerException, not returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
