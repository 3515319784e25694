/*
 * Gives typed access to the preferences list and the loading shimmer of
 * fragment_notications_preferences. bind finds each by id inside the given root, in that order,
 * and builds the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first missing view. The inflate overloads create the layout detached and then call bind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvedex.postlet.R;

public final class FragmentNoticationsPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvNotificationPreferences;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentNoticationsPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvNotificationPreferences,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.rcvNotificationPreferences = rcvNotificationPreferences;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticationsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticationsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notications_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticationsPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break leaves id naming it for the message below.
    missingId: {
      id = R.id.rcvNotificationPreferences;
      RecyclerView rcvNotificationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotificationPreferences == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of the layout.
      return new FragmentNoticationsPreferencesBinding((ConstraintLayout) rootView,
          rcvNotificationPreferences,
          shimmerViewContainer);
    }
    // Converts id to its resource name so the exception names the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
