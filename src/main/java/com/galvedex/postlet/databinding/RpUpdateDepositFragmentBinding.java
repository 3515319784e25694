/*
 * Binds the rp_update_deposit_fragment layout, whose root holds two included sub-layouts and a
 * progress bar. bind finds each included layout's root view by id and passes it to that layout's
 * own binding class. The resulting nested bindings are stored as fields, not the raw views. A
 * missing id on this level becomes a NullPointerException that names it.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class RpUpdateDepositFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its views are reached through this object, whose
   * own root is the view found under rp_drop_update_deposit_layout.
   */
  @NonNull
  public final RpDropProtectionDepositLayoutBinding rpDropUpdateDepositLayout;

  @NonNull
  public final RpManageUpdateDepositLayoutBinding rpManageUpdateDepositLayout;

  @NonNull
  public final ProgressBar rpUpdateDepositProgress;

  private RpUpdateDepositFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RpDropProtectionDepositLayoutBinding rpDropUpdateDepositLayout,
      @NonNull RpManageUpdateDepositLayoutBinding rpManageUpdateDepositLayout,
      @NonNull ProgressBar rpUpdateDepositProgress) {
    this.rootView = rootView;
    this.rpDropUpdateDepositLayout = rpDropUpdateDepositLayout;
    this.rpManageUpdateDepositLayout = rpManageUpdateDepositLayout;
    this.rpUpdateDepositProgress = rpUpdateDepositProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpUpdateDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpUpdateDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; parent only supplies layout
    // params here. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rp_update_deposit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpUpdateDepositFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rp_drop_update_deposit_layout;
      View rpDropUpdateDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (rpDropUpdateDepositLayout == null) {
        break missingId;
      }
      // Runs as soon as the view is found, before the next id is checked. Anything this call
      // throws leaves bind at once, and the later lookups never run.
      RpDropProtectionDepositLayoutBinding binding_rpDropUpdateDepositLayout = RpDropProtectionDepositLayoutBinding.bind(rpDropUpdateDepositLayout);

      id = R.id.rp_manage_update_deposit_layout;
      View rpManageUpdateDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (rpManageUpdateDepositLayout == null) {
        break missingId;
      }
      RpManageUpdateDepositLayoutBinding binding_rpManageUpdateDepositLayout = RpManageUpdateDepositLayoutBinding.bind(rpManageUpdateDepositLayout);

      // Checked after both nested binds, so a missing progress bar is reported only once the
      // included layouts have bound.
      id = R.id.rp_update_deposit_progress;
      ProgressBar rpUpdateDepositProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpUpdateDepositProgress == null) {
        break missingId;
      }

      // Reached only when all three ids resolved; the cast needs the layout root to be a
      // ConstraintLayout.
      return new RpUpdateDepositFragmentBinding((ConstraintLayout) rootView,
          binding_rpDropUpdateDepositLayout, binding_rpManageUpdateDepositLayout,
          rpUpdateDepositProgress);
    }
    // Names the missing id in package:id/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
