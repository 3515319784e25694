/*
 * Binds the rp_online_tool_fragment layout to typed references. inflate builds the view tree and
 * hands its root to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up six required child views by id and wraps them, together with the root, in one
 * holder whose fields never change. A missing child stops the lookup at the first absent id and
 * raises a NullPointerException naming it, so a holder is never built with gaps.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpOnlineToolFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView rpOnlineToolsHeader;

  @NonNull
  public final ImageView rpOnlineToolsIcon;

  @NonNull
  public final MaterialTextView rpOnlineToolsInsurance;

  @NonNull
  public final MaterialTextView rpOnlineToolsJustification1;

  @NonNull
  public final MaterialTextView rpOnlineToolsJustification2;

  @NonNull
  public final RecyclerView rpOnlineToolsList;

  private RpOnlineToolFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView rpOnlineToolsHeader, @NonNull ImageView rpOnlineToolsIcon,
      @NonNull MaterialTextView rpOnlineToolsInsurance,
      @NonNull MaterialTextView rpOnlineToolsJustification1,
      @NonNull MaterialTextView rpOnlineToolsJustification2,
      @NonNull RecyclerView rpOnlineToolsList) {
    this.rootView = rootView;
    this.rpOnlineToolsHeader = rpOnlineToolsHeader;
    this.rpOnlineToolsIcon = rpOnlineToolsIcon;
    this.rpOnlineToolsInsurance = rpOnlineToolsInsurance;
    this.rpOnlineToolsJustification1 = rpOnlineToolsJustification1;
    this.rpOnlineToolsJustification2 = rpOnlineToolsJustification2;
    this.rpOnlineToolsList = rpOnlineToolsList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RpOnlineToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpOnlineToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, but attaching is
    // left to the next step; with attachToParent true the parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.rp_online_tool_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpOnlineToolFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order; for example, header present but icon absent leaves
    // R.id.rp_online_tools_icon, and the later lookups never run.
    missingId: {
      id = R.id.rp_online_tools_header;
      MaterialTextView rpOnlineToolsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpOnlineToolsHeader == null) {
        break missingId;
      }

      id = R.id.rp_online_tools_icon;
      ImageView rpOnlineToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpOnlineToolsIcon == null) {
        break missingId;
      }

      id = R.id.rp_online_tools_insurance;
      MaterialTextView rpOnlineToolsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rpOnlineToolsInsurance == null) {
        break missingId;
      }

      id = R.id.rp_online_tools_justification_1;
      MaterialTextView rpOnlineToolsJustification1 = ViewBindings.findChildViewById(rootView, id);
      if (rpOnlineToolsJustification1 == null) {
        break missingId;
      }

      id = R.id.rp_online_tools_justification_2;
      MaterialTextView rpOnlineToolsJustification2 = ViewBindings.findChildViewById(rootView, id);
      if (rpOnlineToolsJustification2 == null) {
        break missingId;
      }

      id = R.id.rp_online_tools_list;
      RecyclerView rpOnlineToolsList = ViewBindings.findChildViewById(rootView, id);
      if (rpOnlineToolsList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with ClassCastException even after all six children were found.
      return new RpOnlineToolFragmentBinding((ScrollView) rootView, rpOnlineToolsHeader,
          rpOnlineToolsIcon, rpOnlineToolsInsurance, rpOnlineToolsJustification1,
          rpOnlineToolsJustification2, rpOnlineToolsList);
    }
    // getResourceName gives the full name, of the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
