/*
 * Binds the ordered_list_item layout, whose root is a LinearLayout, to typed fields for its number
 * and content TextViews. Callers either inflate the layout through this class or pass an already
 * inflated root to bind. bind looks up each required child by id and fails at once if one is
 * absent. The resulting instance only holds references and never searches the view tree again.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

/**
 * Typed handles to the id'd views of ordered_list_item: the item's number and its text.
 */
public final class OrderedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderedItemContent;

  @NonNull
  public final TextView orderedItemNumber;

  private OrderedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderedItemContent, @NonNull TextView orderedItemNumber) {
    this.rootView = rootView;
    this.orderedItemContent = orderedItemContent;
    this.orderedItemNumber = orderedItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs, rather than parent; parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ordered_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderedListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // exception names the first missing view. For example, if the content view is found but the
    // number view is not, the message names ordered_item_number.
    missingId: {
      id = R.id.ordered_item_content;
      TextView orderedItemContent = ViewBindings.findChildViewById(rootView, id);
      if (orderedItemContent == null) {
        break missingId;
      }

      id = R.id.ordered_item_number;
      TextView orderedItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderedItemNumber == null) {
        break missingId;
      }

      return new OrderedListItemBinding((LinearLayout) rootView, orderedItemContent,
          orderedItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
