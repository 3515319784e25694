/*
 * Binds the signing-complete layout, rooted in a ConstraintLayout, to twelve child views: a scroll
 * container, a bottom bar, a dashboard button, a payments upsell block with its image, title,
 * description and redirect text, a shadow view and three signing-complete texts. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches for each child id in turn
 * and aborts with a NullPointerException naming the first id not found. When all twelve are
 * present the views go to the private constructor, and callers read them from public final fields
 * set once there.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentSigningCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarLeaseDashboard;

  @NonNull
  public final MaterialButton btnLeaseDashboard;

  /**
   * Typed MaterialTextView, so the view under btnRedirectPayments must be a MaterialTextView or a
   * subclass; the typed assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final MaterialTextView btnRedirectPayments;

  @NonNull
  public final ImageView ivPayments;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final ConstraintLayout paymentsUpSellCcntainer;

  /**
   * Typed as plain View, so any kind of view under shadowView satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvPaymentsUpsellDesc;

  @NonNull
  public final MaterialTextView tvPaymentsUpsellTitle;

  @NonNull
  public final MaterialTextView tvSigningCompleteDesc;

  @NonNull
  public final MaterialTextView tvSigningCompleteNextSteps;

  @NonNull
  public final MaterialTextView tvSigningCompleteTitle;

  private FragmentSigningCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarLeaseDashboard,
      @NonNull MaterialButton btnLeaseDashboard, @NonNull MaterialTextView btnRedirectPayments,
      @NonNull ImageView ivPayments, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull ConstraintLayout paymentsUpSellCcntainer, @NonNull View shadowView,
      @NonNull MaterialTextView tvPaymentsUpsellDesc,
      @NonNull MaterialTextView tvPaymentsUpsellTitle,
      @NonNull MaterialTextView tvSigningCompleteDesc,
      @NonNull MaterialTextView tvSigningCompleteNextSteps,
      @NonNull MaterialTextView tvSigningCompleteTitle) {
    this.rootView = rootView;
    this.bottomBarLeaseDashboard = bottomBarLeaseDashboard;
    this.btnLeaseDashboard = btnLeaseDashboard;
    this.btnRedirectPayments = btnRedirectPayments;
    this.ivPayments = ivPayments;
    this.mainLayoutContainer = mainLayoutContainer;
    this.paymentsUpSellCcntainer = paymentsUpSellCcntainer;
    this.shadowView = shadowView;
    this.tvPaymentsUpsellDesc = tvPaymentsUpsellDesc;
    this.tvPaymentsUpsellTitle = tvPaymentsUpsellTitle;
    this.tvSigningCompleteDesc = tvSigningCompleteDesc;
    this.tvSigningCompleteNextSteps = tvSigningCompleteNextSteps;
    this.tvSigningCompleteTitle = tvSigningCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigningCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while parent still shapes its
    // layout params; the manual addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signing_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigningCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null ends the block: if mainLayoutContainer is
    // missing, the four views before it were found, the seven after it are never searched, and the
    // error names mainLayoutContainer.
    missingId: {
      id = R.id.bottomBarLeaseDashboard;
      // findChildViewById searches the children of rootView, so a view with this id elsewhere in
      // the window does not count.
      ConstraintLayout bottomBarLeaseDashboard = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLeaseDashboard == null) {
        break missingId;
      }

      id = R.id.btnLeaseDashboard;
      MaterialButton btnLeaseDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseDashboard == null) {
        break missingId;
      }

      id = R.id.btnRedirectPayments;
      MaterialTextView btnRedirectPayments = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirectPayments == null) {
        break missingId;
      }

      id = R.id.ivPayments;
      ImageView ivPayments = ViewBindings.findChildViewById(rootView, id);
      if (ivPayments == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.paymentsUpSellCcntainer;
      ConstraintLayout paymentsUpSellCcntainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsUpSellCcntainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvPaymentsUpsellDesc;
      MaterialTextView tvPaymentsUpsellDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsUpsellDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentsUpsellTitle;
      MaterialTextView tvPaymentsUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsUpsellTitle == null) {
        break missingId;
      }

      id = R.id.tvSigningCompleteDesc;
      MaterialTextView tvSigningCompleteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSigningCompleteDesc == null) {
        break missingId;
      }

      id = R.id.tvSigningCompleteNextSteps;
      MaterialTextView tvSigningCompleteNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSigningCompleteNextSteps == null) {
        break missingId;
      }

      id = R.id.tvSigningCompleteTitle;
      MaterialTextView tvSigningCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSigningCompleteTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentSigningCompleteBinding((ConstraintLayout) rootView,
          bottomBarLeaseDashboard, btnLeaseDashboard, btnRedirectPayments, ivPayments,
          mainLayoutContainer, paymentsUpSellCcntainer, shadowView, tvPaymentsUpsellDesc,
          tvPaymentsUpsellTitle, tvSigningCompleteDesc, tvSigningCompleteNextSteps,
          tvSigningCompleteTitle);
    }
    // Only a break reaches here, so id holds the failed lookup's resource id, and getResourceName
    // turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
