/*
 * Wraps the inbox_main layout, whose root is a single FrameLayout, and exposes that root both as
 * fragContainer and through getRoot. The inflate methods end in bind, which does no child lookups,
 * only a null check and a cast.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class InboxMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  private InboxMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand only when attachToParent is true. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inbox_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMainBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, a null root is the only missing-view case, so it is checked by
    // hand. A root that is not a FrameLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragContainer and rootView end up as the same object.
    FrameLayout fragContainer = (FrameLayout) rootView;

    return new InboxMainBinding((FrameLayout) rootView, fragContainer);
  }
}
