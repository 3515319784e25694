/*
 * Binds the payments layout to typed view references. inflate builds the tree from
 * R.layout.payments, optionally adds it to a parent, and hands the root to bind. bind looks up the
 * progress bar, the web view and the ZRMAuthView by id, then wraps them together with the
 * ConstraintLayout root. It throws a NullPointerException naming the first id it cannot find, so a
 * layout that drops or renames one of these views fails when binding, not later when the view is
 * used.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;
import com.galvedex.postlet.controller.auth.ZRMAuthView;

public final class PaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar paymentsProgressBar;

  @NonNull
  public final WebView paymentsWebView;

  @NonNull
  public final ZRMAuthView paymentsZrmAuthView;

  private PaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar paymentsProgressBar, @NonNull WebView paymentsWebView,
      @NonNull ZRMAuthView paymentsZrmAuthView) {
    this.rootView = rootView;
    this.paymentsProgressBar = paymentsProgressBar;
    this.paymentsWebView = paymentsWebView;
    this.paymentsZrmAuthView = paymentsZrmAuthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done separately below. If attachToParent is true and parent is null, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed.
    int id;
    // Each break leaves the block and falls through to the error path; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.payments_progress_bar;
      ContentLoadingProgressBar paymentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentsProgressBar == null) {
        break missingId;
      }

      id = R.id.payments_web_view;
      WebView paymentsWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsWebView == null) {
        break missingId;
      }

      id = R.id.payments_zrm_auth_view;
      ZRMAuthView paymentsZrmAuthView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsZrmAuthView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root view
      // throws ClassCastException.
      return new PaymentsBinding((ConstraintLayout) rootView, paymentsProgressBar, paymentsWebView,
          paymentsZrmAuthView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
