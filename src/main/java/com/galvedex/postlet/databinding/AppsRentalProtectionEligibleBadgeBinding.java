/*
 * Binds the eligible rental-protection badge: finds the badge image under the root and exposes the
 * root itself as the container. inflate creates the layout and calls bind, which throws a
 * NullPointerException naming the id when the image is missing.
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

import com.galvedex.postlet.R;

public final class AppsRentalProtectionEligibleBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applicationRpBadge;

  @NonNull
  public final ConstraintLayout eligibleBadgeContainer;

  private AppsRentalProtectionEligibleBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applicationRpBadge,
      @NonNull ConstraintLayout eligibleBadgeContainer) {
    this.rootView = rootView;
    this.applicationRpBadge = applicationRpBadge;
    this.eligibleBadgeContainer = eligibleBadgeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsRentalProtectionEligibleBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsRentalProtectionEligibleBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.apps_rental_protection_eligible_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsRentalProtectionEligibleBadgeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.application_rp_badge;
      // Searches only this badge's subtree, so inside a list item this lookup cannot pick up the
      // ineligible badge's image, which shares this id.
      ImageView applicationRpBadge = ViewBindings.findChildViewById(rootView, id);
      if (applicationRpBadge == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout eligibleBadgeContainer = (ConstraintLayout) rootView;

      // rootView and eligibleBadgeContainer are the same object; a root that is not a
      // ConstraintLayout fails the cast.
      return new AppsRentalProtectionEligibleBadgeBinding((ConstraintLayout) rootView,
          applicationRpBadge, eligibleBadgeContainer);
    }
    // Reached only when the image lookup breaks out; the message carries the resource name of
    // application_rp_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
