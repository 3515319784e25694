/*
 * Wraps a layout whose root is itself a single MaterialButton and gives typed access to it; the
 * inflate overloads create the view, and bind wraps an existing one.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class AppsVerifyAnswerButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private AppsVerifyAnswerButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsVerifyAnswerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsVerifyAnswerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.apps_verify_answer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsVerifyAnswerButtonBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null view is rejected here by hand; a root
    // that is not a button fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppsVerifyAnswerButtonBinding((MaterialButton) rootView);
  }
}
