/*
 * Wraps the notification-preferences shimmer layout, whose only held view is its LinearLayout
 * root. Both inflate overloads end in bind, which rejects a null view and casts it to LinearLayout
 * before building the wrapper. The one-argument inflate passes no parent and no attach, so the
 * caller must add the returned root to a hierarchy itself.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.postlet.R;

public final class LayoutNotificationsPreferencesShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNotificationsPreferencesShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsPreferencesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsPreferencesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent give the root its layout params, while
    // attaching is done by the explicit addView below; when attachToParent is true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_notifications_preferences_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsPreferencesShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast holds only while the layout's root element is a LinearLayout; any other root type
    // throws ClassCastException here.
    return new LayoutNotificationsPreferencesShimmerBinding((LinearLayout) rootView);
  }
}
