/*
 * Wraps the leases_action_sheet_textview layout, whose root is itself the MaterialTextView. bind
 * only null-checks and casts the root, so there are no child views to look up.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class LeasesActionSheetTextviewBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private LeasesActionSheetTextviewBinding(@NonNull MaterialTextView rootView) {
    // The only field; callers reach the text view through getRoot.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasesActionSheetTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasesActionSheetTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the text view itself. addView attaches it
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leases_action_sheet_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasesActionSheetTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialTextView.
    return new LeasesActionSheetTextviewBinding((MaterialTextView) rootView);
  }
}
