/*
 * Holds the views of one item_featureflag row: a SwitchCompat plus title and description TextViews
 * inside a ConstraintLayout root. The layout is either inflated through the inflate overloads or
 * an existing row view is handed straight to bind. Either way, bind is where the three children
 * are found and validated.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class ItemFeatureflagBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SwitchCompat switchFeatureflag;

  public final TextView textviewFeatureflagDescription;

  public final TextView textviewFeatureflagTitle;

  private ItemFeatureflagBinding(ConstraintLayout rootView, SwitchCompat switchFeatureflag,
      TextView textviewFeatureflagDescription, TextView textviewFeatureflagTitle) {
    this.rootView = rootView;
    this.switchFeatureflag = switchFeatureflag;
    this.textviewFeatureflagDescription = textviewFeatureflagDescription;
    this.textviewFeatureflagTitle = textviewFeatureflagTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the row gets no container layout parameters and stays detached.
   */
  public static ItemFeatureflagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the row's XML layout parameters be interpreted
   * for that container; attachment is then done by hand only when attachToParent is true, so
   * parent cannot be null in that case.
   */
  public static ItemFeatureflagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featureflag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeatureflagBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go switch, then description, then title. Each assignment to id comes before its
    // lookup, so after a break id names the child that failed.
    missingId: {
      id = R.id.switch_featureflag;
      SwitchCompat switchFeatureflag = ViewBindings.findChildViewById(rootView, id);
      if (switchFeatureflag == null) {
        break missingId;
      }

      id = R.id.textview_featureflag_description;
      TextView textviewFeatureflagDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewFeatureflagDescription == null) {
        break missingId;
      }

      id = R.id.textview_featureflag_title;
      TextView textviewFeatureflagTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewFeatureflagTitle == null) {
        break missingId;
      }

      // The row root has to be a ConstraintLayout for this cast to succeed; any other root type
      // throws ClassCastException.
      return new ItemFeatureflagBinding((ConstraintLayout) rootView, switchFeatureflag,
          textviewFeatureflagDescription, textviewFeatureflagTitle);
    }
    // Turns the failing id into its full resource name for the message. For example, a row whose
    // layout lacks textview_featureflag_title produces a NullPointerException whose message ends
    // in package:id/textview_featureflag_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
