/*
 * Binds the shimmer item layout, holding its root ConstraintLayout and four child views. inflate
 * creates the layout and delegates to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one it cannot find, naming that id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AppsSummaryShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View heading;

  @NonNull
  public final View title1;

  @NonNull
  public final View title2;

  private AppsSummaryShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View heading, @NonNull View title1, @NonNull View title2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.heading = heading;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsSummaryShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsSummaryShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the explicit addView
    // below does the attaching. The parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.apps_summary_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsSummaryShimmerItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out to the error path, and id still holds the id
    // that was just tried, so the message names the missing view.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.heading;
      View heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new AppsSummaryShimmerItemBinding((ConstraintLayout) rootView, divider1, heading,
          title1, title2);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
