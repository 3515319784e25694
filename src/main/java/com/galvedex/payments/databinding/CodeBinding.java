/*
 * Binds the code layout's button and text field, both of which it requires, under a FrameLayout
 * root. inflate builds the view tree, and bind checks both ids and throws a NullPointerException
 * naming whichever one it finds absent first.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class CodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button codebtn;

  @NonNull
  public final EditText codeedt;

  private CodeBinding(@NonNull FrameLayout rootView, @NonNull Button codebtn,
      @NonNull EditText codeedt) {
    this.rootView = rootView;
    this.codebtn = codebtn;
    this.codeedt = codeedt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. If attachToParent
    // is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeBinding bind(@NonNull View rootView) {
    // id always holds the id tried most recently, so leaving the labelled block early keeps the id
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.codebtn;
      Button codebtn = ViewBindings.findChildViewById(rootView, id);
      if (codebtn == null) {
        break missingId;
      }

      id = R.id.codeedt;
      EditText codeedt = ViewBindings.findChildViewById(rootView, id);
      if (codeedt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new CodeBinding((FrameLayout) rootView, codebtn, codeedt);
    }
    // If codebtn is present but codeedt is absent, the message ends in id/codeedt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
