/*
 * Wraps the rp_management_policy_item layout, an icon and two text views under a ConstraintLayout
 * root, in typed fields. inflate builds the tree and forwards its root to bind. bind looks up the
 * three children by id in order and creates an instance only when all three are present; otherwise
 * it throws, naming the first id it could not find.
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

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpManagementPolicyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView rpManageItemPolicyDescription;

  @NonNull
  public final ImageView rpManageItemPolicyIcon;

  @NonNull
  public final MaterialTextView rpManageItemPolicyTitle;

  /**
   * Private, so every instance comes from bind with all three references non-null.
   */
  private RpManagementPolicyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView rpManageItemPolicyDescription,
      @NonNull ImageView rpManageItemPolicyIcon,
      @NonNull MaterialTextView rpManageItemPolicyTitle) {
    this.rootView = rootView;
    this.rpManageItemPolicyDescription = rpManageItemPolicyDescription;
    this.rpManageItemPolicyIcon = rpManageItemPolicyIcon;
    this.rpManageItemPolicyTitle = rpManageItemPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpManagementPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpManagementPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here supplies only LayoutParams; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rp_management_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpManagementPolicyItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // If the description is found but the icon is not, the break leaves id equal to
      // R.id.rp_manage_item_policy_icon, and the title is never looked up.
      id = R.id.rp_manage_item_policy_description;
      MaterialTextView rpManageItemPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemPolicyDescription == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_policy_icon;
      ImageView rpManageItemPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemPolicyIcon == null) {
        break missingId;
      }

      id = R.id.rp_manage_item_policy_title;
      MaterialTextView rpManageItemPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpManageItemPolicyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails this cast, and only
      // after all three lookups have succeeded.
      return new RpManagementPolicyItemBinding((ConstraintLayout) rootView,
          rpManageItemPolicyDescription, rpManageItemPolicyIcon, rpManageItemPolicyTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
