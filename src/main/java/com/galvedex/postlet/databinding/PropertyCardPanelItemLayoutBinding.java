/*
 * Binds the four child views of one panel item (action button, divider, label and message) under a
 * ConstraintLayout root. inflate creates the item without attaching it, adds it to a parent on
 * request and passes it to bind. bind resolves the children in declaration order and either builds
 * the holder or throws, naming the first missing id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class PropertyCardPanelItemLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton panelItemActionBtn;

  @NonNull
  public final View panelItemDivider;

  @NonNull
  public final TextView panelItemLabel;

  @NonNull
  public final TextView panelItemMessage;

  private PropertyCardPanelItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton panelItemActionBtn, @NonNull View panelItemDivider,
      @NonNull TextView panelItemLabel, @NonNull TextView panelItemMessage) {
    this.rootView = rootView;
    this.panelItemActionBtn = panelItemActionBtn;
    this.panelItemDivider = panelItemDivider;
    this.panelItemLabel = panelItemLabel;
    this.panelItemMessage = panelItemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyCardPanelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container; the
    // caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyCardPanelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets inflation build the parent's layout params while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.property_card_panel_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyCardPanelItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.panel_item_action_btn;
      MaterialButton panelItemActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (panelItemActionBtn == null) {
        break missingId;
      }

      id = R.id.panel_item_divider;
      View panelItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (panelItemDivider == null) {
        break missingId;
      }

      id = R.id.panel_item_label;
      TextView panelItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (panelItemLabel == null) {
        break missingId;
      }

      id = R.id.panel_item_message;
      TextView panelItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelItemMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PropertyCardPanelItemLayoutBinding((ConstraintLayout) rootView, panelItemActionBtn,
          panelItemDivider, panelItemLabel, panelItemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if panel_item_label is absent, the message ends with that id's full resource
    // name and panel_item_message is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
