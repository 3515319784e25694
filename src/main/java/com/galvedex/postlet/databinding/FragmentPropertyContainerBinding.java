/*
 * bind finds the content group, tab strip, fragment frame and shimmer by id, in that order, and
 * builds the binding only when all four exist. If any is missing, it throws a NullPointerException
 * that names the first one absent. Both inflate overloads create the layout detached and end in
 * bind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import com.galvedex.postlet.R;

/**
 * Binds the property container screen: the tab strip, the loading shimmer and the frame that holds the selected tab's fragment.
 */
public final class FragmentPropertyContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view it references at
   * once.
   */
  @NonNull
  public final Group groupContent;

  /**
   * Field names are the camel-case form of the snake-case ids; for example, R.id.navigation_tabs
   * becomes navigationTabs.
   */
  @NonNull
  public final TabLayout navigationTabs;

  @NonNull
  public final FrameLayout pdpFragmentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentPropertyContainerBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupContent, @NonNull TabLayout navigationTabs, @NonNull FrameLayout pdpFragmentContainer, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.navigationTabs = navigationTabs;
    this.pdpFragmentContainer = pdpFragmentContainer;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attachToParent true adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_property_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that failed; with only
    // the frame missing, the message names pdp_fragment_container.
    missingId: {
      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.navigation_tabs;
      TabLayout navigationTabs = ViewBindings.findChildViewById(rootView, id);
      if (navigationTabs == null) {
        break missingId;
      }

      id = R.id.pdp_fragment_container;
      FrameLayout pdpFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdpFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast expects a ConstraintLayout root.
      return new FragmentPropertyContainerBinding((ConstraintLayout) rootView, groupContent, navigationTabs, pdpFragmentContainer, shimmerViewContainer);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
