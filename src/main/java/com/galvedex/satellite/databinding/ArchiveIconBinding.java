/*
 * Wraps the archive_icon layout, whose root is a LinearLayout with no id-bound children, so the
 * binding carries only that root. The inflate methods build the layout and pass it to bind, which
 * checks for null and casts.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class ArchiveIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ArchiveIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.archive_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveIconBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the cast as null and leave the binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArchiveIconBinding((LinearLayout) rootView);
  }
}
