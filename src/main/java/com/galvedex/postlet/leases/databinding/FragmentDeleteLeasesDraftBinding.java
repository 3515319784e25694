/*
 * Binds the delete-draft screen, a FrameLayout root whose only required child is the included
 * fullscreen alert. bind locates it by fullscreen_alert and delegates to
 * LayoutGenericFullscreenAlertBinding.bind, keeping the resulting nested binding beside the root.
 * Both inflate overloads end in bind, so a missing alert is reported the same way.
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

public final class FragmentDeleteLeasesDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Reach the alert's views through this nested binding; no direct view field exists for it here.
   */
  @NonNull
  public final LayoutGenericFullscreenAlertBinding fullscreenAlert;

  private FragmentDeleteLeasesDraftBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDeleteLeasesDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteLeasesDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_delete_leases_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteLeasesDraftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fullscreen_alert;
      View fullscreenAlert = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAlert == null) {
        break missingId;
      }
      // The include is bound only after the null check, so the child bind always receives a real
      // view.
      LayoutGenericFullscreenAlertBinding binding_fullscreenAlert = LayoutGenericFullscreenAlertBinding.bind(fullscreenAlert);

      return new FragmentDeleteLeasesDraftBinding((FrameLayout) rootView, binding_fullscreenAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
