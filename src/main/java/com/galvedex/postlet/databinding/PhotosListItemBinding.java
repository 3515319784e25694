/*
 * Declares the data-binding class for a photo list item: three image views and a bindable ZRMPhoto
 * variable whose setter is left abstract for the implementation class. Its static inflate and bind
 * methods go through ViewDataBinding, which creates the concrete binding for
 * R.layout.photos_list_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.photos.ZRMPhoto;

public abstract class PhotosListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgListingPhoto;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgUnSelect;

  /**
   * Holds the last photo passed to setZrmPhoto; it is null until one is set, and getZrmPhoto
   * returns it as is.
   */
  @Bindable
  protected ZRMPhoto mZrmPhoto;

  protected PhotosListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgListingPhoto, ImageView imgSelect, ImageView imgUnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgListingPhoto = imgListingPhoto;
    this.imgSelect = imgSelect;
    this.imgUnSelect = imgUnSelect;
  }

  /**
   * Implementations store the photo and request a rebind; the views change only when the pending
   * bindings execute.
   */
  public abstract void setZrmPhoto(@Nullable ZRMPhoto zrmPhoto);

  @Nullable
  public ZRMPhoto getZrmPhoto() {
    return mZrmPhoto;
  }

  @NonNull
  public static PhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding created for this layout id, typed here as
    // PhotosListItemBinding.
    return ViewDataBinding.<PhotosListItemBinding>inflateInternal(inflater, R.layout.photos_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<PhotosListItemBinding>inflateInternal(inflater, R.layout.photos_list_item, null, false, component);
  }

  @NonNull
  public static PhotosListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (PhotosListItemBinding)bind(component, view, R.layout.photos_list_item);
  }
}
