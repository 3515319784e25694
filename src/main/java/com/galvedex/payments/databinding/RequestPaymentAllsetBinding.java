/*
 * Gives typed access to the views of the request_payment_allset layout: a nested bottom-buttons
 * binding, a scroll container, one plain View and three text views. Both inflate overloads end in
 * bind, which requires all six ids and throws, naming the first one it cannot find.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.payments.R;

public final class RequestPaymentAllsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsVi;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  @NonNull
  public final View shadowViewSdf;

  @NonNull
  public final MaterialTextView viTitleAllset;

  @NonNull
  public final MaterialTextView weve0;

  @NonNull
  public final MaterialTextView weve1;

  private RequestPaymentAllsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsVi,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull View shadowViewSdf,
      @NonNull MaterialTextView viTitleAllset, @NonNull MaterialTextView weve0,
      @NonNull MaterialTextView weve1) {
    this.rootView = rootView;
    this.botButtonsVi = botButtonsVi;
    this.mainLayoutContainer = mainLayoutContainer;
    this.shadowViewSdf = shadowViewSdf;
    this.viTitleAllset = viTitleAllset;
    this.weve0 = weve0;
    this.weve1 = weve1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPaymentAllsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPaymentAllsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the returned view is the layout root, not the parent; attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.request_payment_allset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPaymentAllsetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Here the first lookup breaks out directly on null, instead of nesting the rest in a non-null
    // branch as the rent term binding does; the outcome is the same.
    missingId: {
      id = R.id.botButtons_vi;
      View botButtonsVi = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsVi == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding, so its inner views are reached through
      // botButtonsVi, not through fields of this class.
      BottomButtonsSaveAndContinueBinding binding_botButtonsVi = BottomButtonsSaveAndContinueBinding.bind(botButtonsVi);

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shadowView_sdf;
      View shadowViewSdf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewSdf == null) {
        break missingId;
      }

      id = R.id.vi_title_allset;
      MaterialTextView viTitleAllset = ViewBindings.findChildViewById(rootView, id);
      if (viTitleAllset == null) {
        break missingId;
      }

      id = R.id.weve0;
      MaterialTextView weve0 = ViewBindings.findChildViewById(rootView, id);
      if (weve0 == null) {
        break missingId;
      }

      id = R.id.weve1;
      MaterialTextView weve1 = ViewBindings.findChildViewById(rootView, id);
      if (weve1 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new RequestPaymentAllsetBinding((ConstraintLayout) rootView,
          binding_botButtonsVi, mainLayoutContainer, shadowViewSdf, viTitleAllset, weve0, weve1);
    }
    // id still holds the failed lookup, so the message names that entry; if weve0 is absent, for
    // example, it names R.id.weve0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
