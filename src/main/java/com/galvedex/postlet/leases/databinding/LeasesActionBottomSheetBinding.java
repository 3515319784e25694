/*
 * Wraps the leases_action_bottom_sheet layout, whose root must be a LinearLayout. inflate builds
 * the tree, and bind casts the root into both getRoot and actionSheetRootView without any child
 * lookups, so binding fails only on a null or non-LinearLayout root.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.postlet.leases.R;

public final class LeasesActionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout actionSheetRootView;

  private LeasesActionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionSheetRootView) {
    this.rootView = rootView;
    this.actionSheetRootView = actionSheetRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated root, not parent, is returned; parent still
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.leases_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesActionBottomSheetBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout actionSheetRootView = (LinearLayout) rootView;

    return new LeasesActionBottomSheetBinding((LinearLayout) rootView, actionSheetRootView);
  }
}
