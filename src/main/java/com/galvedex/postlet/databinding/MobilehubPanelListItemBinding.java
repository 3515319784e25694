/*
 * Binds the panel list item layout, a ConstraintLayout holding an action button, a RecyclerView
 * and a title text view. inflate creates the views and passes the root to bind. bind looks up the
 * button, then the list, then the title, and returns a binding only when all three exist.
 * Otherwise it throws NullPointerException with the resource name of the first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

/**
 * A view binding class for the mobilehub_panel_list_item.xml layout file.
 */
public final class MobilehubPanelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPanelAction;
  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPanelList;
  @NonNull
  public final MaterialTextView tvPanelTitle;

  private MobilehubPanelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPanelAction, @NonNull RecyclerView rvPanelList,
      @NonNull MaterialTextView tvPanelTitle) {
    this.rootView = rootView;
    this.btnPanelAction = btnPanelAction;
    this.rvPanelList = rvPanelList;
    this.tvPanelTitle = tvPanelTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilehubPanelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilehubPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false during inflation makes the returned view the layout root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.mobilehub_panel_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilehubPanelListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the lookup that returned null.
    missingId: {
      id = R.id.btnPanelAction;
      MaterialButton btnPanelAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelAction == null) {
        break missingId;
      }

      id = R.id.rvPanelList;
      RecyclerView rvPanelList = ViewBindings.findChildViewById(rootView, id);
      if (rvPanelList == null) {
        break missingId;
      }

      id = R.id.tvPanelTitle;
      MaterialTextView tvPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelTitle == null) {
        break missingId;
      }

      return new MobilehubPanelListItemBinding((ConstraintLayout) rootView, btnPanelAction,
          rvPanelList, tvPanelTitle);
    }
    // For example, a layout lacking the title yields "Missing required view with ID:
    // com.galvedex.postlet:id/tvPanelTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
