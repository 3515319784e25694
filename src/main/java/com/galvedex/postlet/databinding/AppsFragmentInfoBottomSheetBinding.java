/*
 * Holds the two buttons of the apps_fragment_info_bottom_sheet layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which requires both IDs and throws a
 * NullPointerException naming the first one missing.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class AppsFragmentInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnLearnMoreApplication;

  private AppsFragmentInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnLearnMoreApplication) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLearnMoreApplication = btnLearnMoreApplication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsFragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsFragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apps_fragment_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsFragmentInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLearnMoreApplication;
      MaterialButton btnLearnMoreApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMoreApplication == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed; another root type
      // throws ClassCastException here.
      return new AppsFragmentInfoBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          btnLearnMoreApplication);
    }
    // Converts the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
