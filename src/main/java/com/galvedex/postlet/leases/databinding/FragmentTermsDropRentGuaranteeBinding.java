/*
 * Wraps the view tree of the terms layout and exposes twelve of its descendant views as typed,
 * non-null fields, so callers reach them without repeated lookups. Either inflate overload builds
 * the tree from R.layout.fragment_terms_drop_rent_guarantee and hands its root to bind. bind is
 * also the entry point when a tree already exists. bind resolves each id in a fixed order and
 * throws on the first one it cannot find, so a returned instance holds every view. The root must
 * be a ConstraintLayout, since bind casts it, and getRoot returns that same object.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentTermsDropRentGuaranteeBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the snake_case id bottom_bar_save_continue; this layout's ids map to camelCase
   * field names, so tv_message_2 becomes tvMessage2.
   */
  @NonNull
  public final ConstraintLayout bottomBarSaveContinue;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvLegalDisclaimerLabel;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvMessage2;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvZillowInsurance;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentTermsDropRentGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarSaveContinue, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnContinue, @NonNull ImageView ivIcon,
      @NonNull ProgressBar leaseProgressBar, @NonNull NestedScrollView mainLayoutContainer,
      @NonNull View shadowView, @NonNull MaterialTextView tvLegalDisclaimerLabel,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvMessage2,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvZillowInsurance) {
    this.rootView = rootView;
    this.bottomBarSaveContinue = bottomBarSaveContinue;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.ivIcon = ivIcon;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.shadowView = shadowView;
    this.tvLegalDisclaimerLabel = tvLegalDisclaimerLabel;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
    this.tvZillowInsurance = tvZillowInsurance;
  }

  /**
   * Returns the root that was passed to bind itself, so changes made through it act on the live
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTermsDropRentGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsDropRentGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left to the code below, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_terms_drop_rent_guarantee, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all twelve ids in the same order as the fields; if, say, both btn_back and tv_title are
   * absent, the lookup stops at btn_back and only that id appears in the exception.
   */
  @NonNull
  public static FragmentTermsDropRentGuaranteeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_bar_save_continue;
      ConstraintLayout bottomBarSaveContinue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSaveContinue == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lease_progress_bar;
      ProgressBar leaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leaseProgressBar == null) {
        break missingId;
      }

      id = R.id.main_layout_container;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_legal_disclaimer_label;
      MaterialTextView tvLegalDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_2;
      MaterialTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zillow_insurance;
      MaterialTextView tvZillowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvZillowInsurance == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child view was found.
      return new FragmentTermsDropRentGuaranteeBinding((ConstraintLayout) rootView,
          bottomBarSaveContinue, btnBack, btnContinue, ivIcon, leaseProgressBar,
          mainLayoutContainer, shadowView, tvLegalDisclaimerLabel, tvMessage, tvMessage2, tvTitle,
          tvZillowInsurance);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
