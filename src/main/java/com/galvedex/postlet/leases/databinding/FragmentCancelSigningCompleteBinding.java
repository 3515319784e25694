/*
 * Binds the cancel-signing completion screen layout to typed fields: a scrolling main container, a
 * description container, five text views, a shadow view, a bottom bar container and a dashboard
 * button. inflate creates the layout under an optional parent and passes its root to bind, which
 * finds each of the ten required children by id in a fixed order. Any absent child stops binding
 * with an exception naming it, so a returned instance never holds a null field. The root itself is
 * a ConstraintLayout, reachable only through getRoot.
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

public final class FragmentCancelSigningCompleteBinding implements ViewBinding {
  /**
   * Not bound as a named field; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and the layout id share the capitalized spelling CancelSigningDescContainer, so a
   * lowercase reference will not compile.
   */
  @NonNull
  public final ConstraintLayout CancelSigningDescContainer;

  @NonNull
  public final ConstraintLayout bottomBarLeaseDashboard;

  @NonNull
  public final MaterialButton btnLeaseDashboard;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  /**
   * Typed as plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvCancelSigningCompleteDesc;

  @NonNull
  public final MaterialTextView tvCancelSigningCompleteNote;

  @NonNull
  public final MaterialTextView tvCancelSigningCompleteTitle;

  @NonNull
  public final MaterialTextView tvCancelSigningSubDesc;

  @NonNull
  public final MaterialTextView tvCancelSigningSubTitle;

  /**
   * Private; bind is its only caller, after every lookup has returned a view.
   */
  private FragmentCancelSigningCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CancelSigningDescContainer,
      @NonNull ConstraintLayout bottomBarLeaseDashboard, @NonNull MaterialButton btnLeaseDashboard,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull View shadowView,
      @NonNull MaterialTextView tvCancelSigningCompleteDesc,
      @NonNull MaterialTextView tvCancelSigningCompleteNote,
      @NonNull MaterialTextView tvCancelSigningCompleteTitle,
      @NonNull MaterialTextView tvCancelSigningSubDesc,
      @NonNull MaterialTextView tvCancelSigningSubTitle) {
    this.rootView = rootView;
    this.CancelSigningDescContainer = CancelSigningDescContainer;
    this.bottomBarLeaseDashboard = bottomBarLeaseDashboard;
    this.btnLeaseDashboard = btnLeaseDashboard;
    this.mainLayoutContainer = mainLayoutContainer;
    this.shadowView = shadowView;
    this.tvCancelSigningCompleteDesc = tvCancelSigningCompleteDesc;
    this.tvCancelSigningCompleteNote = tvCancelSigningCompleteNote;
    this.tvCancelSigningCompleteTitle = tvCancelSigningCompleteTitle;
    this.tvCancelSigningSubDesc = tvCancelSigningSubDesc;
    this.tvCancelSigningSubTitle = tvCancelSigningSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelSigningCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelSigningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach: parent, when present, only supplies layout params, and
    // the view is added by hand below. Passing attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_cancel_signing_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelSigningCompleteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.CancelSigningDescContainer;
      // findChildViewById searches only below the root and returns null on no match. id is set
      // beforehand so the failure path knows which view was absent.
      ConstraintLayout CancelSigningDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (CancelSigningDescContainer == null) {
        break missingId;
      }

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

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      // Any view class satisfies this lookup, since the target type is View.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningCompleteDesc;
      MaterialTextView tvCancelSigningCompleteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningCompleteDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningCompleteNote;
      MaterialTextView tvCancelSigningCompleteNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningCompleteNote == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningCompleteTitle;
      MaterialTextView tvCancelSigningCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningSubDesc;
      MaterialTextView tvCancelSigningSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningSubDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelSigningSubTitle;
      MaterialTextView tvCancelSigningSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSigningSubTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentCancelSigningCompleteBinding((ConstraintLayout) rootView,
          CancelSigningDescContainer, bottomBarLeaseDashboard, btnLeaseDashboard,
          mainLayoutContainer, shadowView, tvCancelSigningCompleteDesc, tvCancelSigningCompleteNote,
          tvCancelSigningCompleteTitle, tvCancelSigningSubDesc, tvCancelSigningSubTitle);
    }
    // id is left at the first missing view's id, since the block exits on the first null.
    // getResourceName returns it as a package:id/name string, for example one ending in
    // id/shadowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
