/*
 * Wraps the single-row shimmer layout for notification preferences and keeps only its LinearLayout
 * root. Inflation goes through bind, which checks for a null view and casts it before
 * construction.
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

public final class LayoutNotificationsPreferencesShimmerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNotificationsPreferencesShimmerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsPreferencesShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsPreferencesShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so inflate returns the new root and not the
    // parent; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.layout_notifications_preferences_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsPreferencesShimmerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException, so the layout
    // file must keep that root type.
    return new LayoutNotificationsPreferencesShimmerItemBinding((LinearLayout) rootView);
  }
}
