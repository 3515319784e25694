/*
 * Gives typed access to the views of the search_listings_fragment_v2 layout: a progress-bar
 * include, a RecyclerView and a results TextView under a ConstraintLayout root. The inflate
 * overloads load that layout and hand the root to bind. bind resolves the children in a fixed
 * order and constructs the object only when all are present. The first absent child stops the
 * search and raises a NullPointerException carrying its resource name. The root is reachable both
 * through getRoot and through notificationLayout.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class SearchListingsFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationLayout;

  /**
   * A binding object for the included layout, built by its own bind from the found include root,
   * not the include view itself.
   */
  @NonNull
  public final PagingProgressBarBinding pagingProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchResultsText;

  private SearchListingsFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationLayout,
      @NonNull PagingProgressBarBinding pagingProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchResultsText) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.pagingProgressBar = pagingProgressBar;
    this.recyclerView = recyclerView;
    this.searchResultsText = searchResultsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListingsFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListingsFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, and the add is done by hand afterwards, so
    // bind sees the layout's own root and not the parent. Requesting attachment without a parent
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.search_listings_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListingsFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as notificationLayout; a root of any other class throws
      // ClassCastException here.
      ConstraintLayout notificationLayout = (ConstraintLayout) rootView;

      id = R.id.pagingProgressBar;
      View pagingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pagingProgressBar == null) {
        break missingId;
      }
      PagingProgressBarBinding binding_pagingProgressBar = PagingProgressBarBinding.bind(pagingProgressBar);

      id = R.id.recyclerView;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException instead of reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchResultsText;
      TextView searchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsText == null) {
        break missingId;
      }

      return new SearchListingsFragmentV2Binding((ConstraintLayout) rootView, notificationLayout,
          binding_pagingProgressBar, recyclerView, searchResultsText);
    }
    // id holds whichever lookup broke out. If both the list and the text are absent, the message
    // names only recyclerView, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
