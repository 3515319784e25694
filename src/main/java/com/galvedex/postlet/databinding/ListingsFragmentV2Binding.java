/*
 * Gives typed access to the views of the listings_fragment_v2 layout: five children found by ID,
 * plus the root reused as notificationLayout. Both inflate overloads inflate detached and then
 * call bind, attaching to the parent only if asked. bind checks each lookup in order and throws at
 * the first missing view, naming its resource ID. A returned instance therefore has every public
 * field set.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class ListingsFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton; a view with this ID of another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton addPropertyButton;

  @NonNull
  public final TextView myPropertiesEmptyViewHeader;

  @NonNull
  public final TextView myPropertiesEmptyViewMessage;

  @NonNull
  public final LinearLayout noPropertiesMessage;

  /**
   * The root view itself, cast in bind rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ListingsFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPropertyButton,
      @NonNull TextView myPropertiesEmptyViewHeader,
      @NonNull TextView myPropertiesEmptyViewMessage, @NonNull LinearLayout noPropertiesMessage,
      @NonNull ConstraintLayout notificationLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addPropertyButton = addPropertyButton;
    this.myPropertiesEmptyViewHeader = myPropertiesEmptyViewHeader;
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
  public static ListingsFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingsFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.listings_fragment_v2, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingsFragmentV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id still set to the failed ID. For example, if
    // myPropertiesEmptyViewHeader is absent, only the button lookup has succeeded, id holds
    // R.id.myPropertiesEmptyViewHeader, and that name is reported.
    missingId: {
      id = R.id.add_property_button;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches the ID.
      MaterialButton addPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (addPropertyButton == null) {
        break missingId;
      }

      id = R.id.myPropertiesEmptyViewHeader;
      TextView myPropertiesEmptyViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (myPropertiesEmptyViewHeader == null) {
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

      // Placed between lookups but never changes id, so a wrong root type fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout notificationLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The argument order must match the private
      // constructor, with rootView passed both as the root and as notificationLayout.
      return new ListingsFragmentV2Binding((ConstraintLayout) rootView, addPropertyButton,
          myPropertiesEmptyViewHeader, myPropertiesEmptyViewMessage, noPropertiesMessage,
          notificationLayout, recyclerView);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
