/*
 * Wraps the image_pager_item layout, whose whole tree is a single ImageView: inflate passes that
 * view to bind, and both rootView and imagePagerItemImageView refer to it.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.postlet.R;

public final class ImagePagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePagerItemImageView;

  private ImagePagerItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView imagePagerItemImageView) {
    this.rootView = rootView;
    this.imagePagerItemImageView = imagePagerItemImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerItemBinding bind(@NonNull View rootView) {
    // With no children to search, the only checks are this null test and the ImageView cast below,
    // which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    // The same view is passed twice, so the root and the image field can never differ.
    return new ImagePagerItemBinding((ImageView) rootView, imageView);
  }
}
