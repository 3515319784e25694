/*
 * Binds a layout whose root is a single TextView. inflate creates the view detached, attaches it
 * only on request and passes it to bind, which wraps it.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galvedex.postlet.R;

public final class BulletedTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bulletedTextview;

  private BulletedTextItemBinding(@NonNull TextView rootView,
      @NonNull TextView bulletedTextview) {
    this.rootView = rootView;
    this.bulletedTextview = bulletedTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletedTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletedTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachToParent alone decides whether to attach; passing true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bulleted_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletedTextItemBinding bind(@NonNull View rootView) {
    // A run-time check, since @NonNull does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bulleted text view itself, so both fields hold the same object.
    return new BulletedTextItemBinding((TextView) rootView, (TextView) rootView);
  }
}
