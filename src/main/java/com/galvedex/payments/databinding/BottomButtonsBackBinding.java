/*
 * Binds a bottom bar layout holding a back button and a shadow view. inflate builds the layout,
 * and bind checks that both children exist under a ConstraintLayout root before wrapping them.
 * shadowView is typed as a plain View, so any view type with that id satisfies the lookup.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.payments.R;

public final class BottomButtonsBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final View shadowView;

  private BottomButtonsBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backBtn, @NonNull View shadowView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only once, through the addView
    // below; parent must therefore be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_buttons_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException instead of the missing-view error.
      return new BottomButtonsBackBinding((ConstraintLayout) rootView, backBtn, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
