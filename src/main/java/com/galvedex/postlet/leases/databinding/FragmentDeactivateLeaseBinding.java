/*
 * Wraps the deactivate-lease layout, whose root is a FrameLayout holding one included alert
 * layout. bind finds that include by id and hands it to LayoutGenericFullscreenAlertBinding.bind,
 * so this class keeps only the root and the nested binding. inflate builds the tree and funnels
 * into the same bind.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.leases.R;

public final class FragmentDeactivateLeaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; the alert's own children are reached through it.
   */
  @NonNull
  public final LayoutGenericFullscreenAlertBinding fullscreenAlert;

  private FragmentDeactivateLeaseBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutGenericFullscreenAlertBinding fullscreenAlert) {
    this.rootView = rootView;
    this.fullscreenAlert = fullscreenAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivateLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivateLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind gets the layout root even when attaching.
    View root = inflater.inflate(R.layout.fragment_deactivate_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivateLeaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fullscreen_alert;
      View fullscreenAlert = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAlert == null) {
        break missingId;
      }
      // The found view is the root of the included alert layout, so the child binding binds
      // against it rather than against rootView.
      LayoutGenericFullscreenAlertBinding binding_fullscreenAlert = LayoutGenericFullscreenAlertBinding.bind(fullscreenAlert);

      return new FragmentDeactivateLeaseBinding((FrameLayout) rootView, binding_fullscreenAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
