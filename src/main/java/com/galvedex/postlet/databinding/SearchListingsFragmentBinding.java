/*
 * Wraps an inflated search-listings layout in an object whose fields point straight at its key
 * views, so callers skip repeated id lookups. Both inflate overloads read the layout and pass its
 * root to bind. bind casts the root, finds the progress-bar include, the list and the results
 * text, and builds the object. A missing view aborts with an exception naming its id. The root
 * ConstraintLayout is held twice, as the private root and as notificationLayout.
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

public final class SearchListingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationLayout;

  /**
   * Holds the nested binding for the included progress bar rather than a raw view, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final PagingProgressBarBinding pagingProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchResultsText;

  private SearchListingsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchListingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root gets layout params
    // suited to that parent; it is added only when asked. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_listings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout notificationLayout = (ConstraintLayout) rootView;

      id = R.id.pagingProgressBar;
      View pagingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pagingProgressBar == null) {
        break missingId;
      }
      // The found view is passed on to the include's own bind, and the resulting object is kept
      // instead of the view.
      PagingProgressBarBinding binding_pagingProgressBar = PagingProgressBarBinding.bind(pagingProgressBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchResultsText;
      TextView searchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsText == null) {
        break missingId;
      }

      return new SearchListingsFragmentBinding((ConstraintLayout) rootView, notificationLayout,
          binding_pagingProgressBar, recyclerView, searchResultsText);
    }
    // After a break, id still holds the failed lookup's id. A missing list, for example, yields a
    // name of the form "<package>:id/recyclerView" in the message, and only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
