/*
 * Gives typed access to the views of the listings_fragment layout. inflate always inflates
 * detached, optionally attaches the result to the parent, and passes the root to bind. bind looks
 * up four children by ID and reuses the root as notificationLayout. If any lookup fails, bind
 * throws with the missing ID's resource name, so a returned instance has no null fields.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class ListingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPropertyButton;

  @NonNull
  public final TextView myPropertiesEmptyViewMessage;

  @NonNull
  public final LinearLayout noPropertiesMessage;

  /**
   * This is the root view itself; bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ListingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addPropertyButton, @NonNull TextView myPropertiesEmptyViewMessage,
      @NonNull LinearLayout noPropertiesMessage, @NonNull ConstraintLayout notificationLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addPropertyButton = addPropertyButton;
    this.myPropertiesEmptyViewMessage = myPropertiesEmptyViewMessage;
    this.noPropertiesMessage = noPropertiesMessage;
    this.notificationLayout = notificationLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return of ViewBinding.getRoot, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ListingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.listings_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding the failed ID. For example, if recycler_view is
    // missing, the three earlier lookups and the root cast succeed, id is R.id.recycler_view at
    // the break, and that resource name appears in the message.
    missingId: {
      id = R.id.add_property_button;
      // findChildViewById returns null when no descendant has the ID. A view of a different class
      // with that ID fails the typed assignment with ClassCastException.
      Button addPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (addPropertyButton == null) {
        break missingId;
      }

      id = R.id.myPropertiesEmptyViewMessage;
      TextView myPropertiesEmptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (myPropertiesEmptyViewMessage == null) {
        break missingId;
      }

      id = R.id.no_properties_message;
      LinearLayout noPropertiesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noPropertiesMessage == null) {
        break missingId;
      }

      // This cast does not touch id, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout notificationLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; rootView fills both the root and
      // notificationLayout.
      return new ListingsFragmentBinding((ConstraintLayout) rootView, addPropertyButton,
          myPropertiesEmptyViewMessage, noPropertiesMessage, notificationLayout, recyclerView);
    }
    // getResourceName gives the package:type/entry name for the message and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
