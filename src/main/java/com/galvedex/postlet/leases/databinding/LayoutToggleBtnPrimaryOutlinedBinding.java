/*
 * Binds a pair of Material buttons, btn_outlined and btn_primary, held in a FrameLayout root from
 * layout_toggle_btn_primary_outlined. Both inflate overloads build the tree and hand its root to
 * bind, which resolves the two buttons by id and throws on the first one missing. Callers keep the
 * binding and use its public fields, for instance to show one button and hide the other.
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

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.leases.R;

public final class LayoutToggleBtnPrimaryOutlinedBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type, unlike the ConstraintLayout roots of
   * the other bindings here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnOutlined;

  @NonNull
  public final MaterialButton btnPrimary;

  private LayoutToggleBtnPrimaryOutlinedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnOutlined, @NonNull MaterialButton btnPrimary) {
    this.rootView = rootView;
    this.btnOutlined = btnOutlined;
    this.btnPrimary = btnPrimary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleBtnPrimaryOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToggleBtnPrimaryOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even if attachToParent is true; addView attaches afterwards, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.layout_toggle_btn_primary_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleBtnPrimaryOutlinedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // btn_outlined is checked first, so when both buttons are missing the message names
    // btn_outlined.
    missingId: {
      id = R.id.btn_outlined;
      MaterialButton btnOutlined = ViewBindings.findChildViewById(rootView, id);
      if (btnOutlined == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutToggleBtnPrimaryOutlinedBinding((FrameLayout) rootView, btnOutlined,
          btnPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
