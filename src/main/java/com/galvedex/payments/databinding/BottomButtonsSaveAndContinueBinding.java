/*
 * Binds the save-and-continue bottom bar: a back button, a save button, a save-and-continue
 * button, a layout guideline and a shadow view. inflate builds the layout and passes its root to
 * bind. bind resolves the five children in order and returns a binding only when every one is
 * present. Callers reach the views through the public final fields, which never change after
 * construction.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.payments.R;

public final class BottomButtonsSaveAndContinueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backBtn;

  /**
   * A Guideline is a ConstraintLayout positioning helper. It is bound like the other views, so its
   * absence makes bind fail just as a missing button would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton savBtn;

  @NonNull
  public final MaterialButton savContBtn;

  @NonNull
  public final View shadowView;

  private BottomButtonsSaveAndContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backBtn, @NonNull Guideline guideline, @NonNull MaterialButton savBtn,
      @NonNull MaterialButton savContBtn, @NonNull View shadowView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.guideline = guideline;
    this.savBtn = savBtn;
    this.savContBtn = savContBtn;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsSaveAndContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsSaveAndContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the parent is used here only for layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_buttons_save_and_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsSaveAndContinueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go back_btn, guideline, sav_btn, sav_cont_btn, shadowView. Breaking out at any step
    // leaves id at that step's resource, which the error path turns into a resource name.
    missingId: {
      id = R.id.back_btn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sav_btn;
      MaterialButton savBtn = ViewBindings.findChildViewById(rootView, id);
      if (savBtn == null) {
        break missingId;
      }

      id = R.id.sav_cont_btn;
      MaterialButton savContBtn = ViewBindings.findChildViewById(rootView, id);
      if (savContBtn == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new BottomButtonsSaveAndContinueBinding((ConstraintLayout) rootView, backBtn, guideline,
          savBtn, savContBtn, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
