/*
 * Binds the card-rooted listings item layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up five child views by id and either
 * returns a binding holding them or throws, naming the first id it cannot find. The fields are
 * final and set once in the private constructor, so a binding comes only from inflate or bind and
 * keeps pointing at the same views for its lifetime.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

/**
 * A view binding class for the listings_item_layout.xml layout file.
 */
public final class ListingsItemLayoutBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to CardView, so a root of any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View alphaBackground;
  @NonNull
  public final TextView listingItemAddressTextView;
  @NonNull
  public final ImageView listingItemImageView;
  @NonNull
  public final TextView listingItemInfoTextView;
  @NonNull
  public final TextView listingItemStatusTextView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ListingsItemLayoutBinding(@NonNull CardView rootView, @NonNull View alphaBackground,
      @NonNull TextView listingItemAddressTextView, @NonNull ImageView listingItemImageView,
      @NonNull TextView listingItemInfoTextView, @NonNull TextView listingItemStatusTextView) {
    this.rootView = rootView;
    this.alphaBackground = alphaBackground;
    this.listingItemAddressTextView = listingItemAddressTextView;
    this.listingItemImageView = listingItemImageView;
    this.listingItemInfoTextView = listingItemInfoTextView;
    this.listingItemStatusTextView = listingItemStatusTextView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is not attached to one.
   */
  @NonNull
  public static ListingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, even when the caller asks to attach, so the returned
    // view is the layout's own root rather than the parent. The parent is still passed so that the
    // root's layout params come from it.
    View root = inflater.inflate(R.layout.listings_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, even though it is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the view that
    // was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.alphaBackground;
      View alphaBackground = ViewBindings.findChildViewById(rootView, id);
      if (alphaBackground == null) {
        break missingId;
      }

      id = R.id.listingItemAddressTextView;
      TextView listingItemAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingItemAddressTextView == null) {
        break missingId;
      }

      id = R.id.listingItemImageView;
      ImageView listingItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (listingItemImageView == null) {
        break missingId;
      }

      id = R.id.listingItemInfoTextView;
      TextView listingItemInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingItemInfoTextView == null) {
        break missingId;
      }

      id = R.id.listingItemStatusTextView;
      TextView listingItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingItemStatusTextView == null) {
        break missingId;
      }

      // The cast comes only after all five lookups succeed, so a root of the wrong type that has
      // every child present fails here with ClassCastException instead of the missing-view error.
      return new ListingsItemLayoutBinding((CardView) rootView, alphaBackground,
          listingItemAddressTextView, listingItemImageView, listingItemInfoTextView,
          listingItemStatusTextView);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.galvedex.postlet:id/alphaBackground".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
