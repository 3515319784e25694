/*
 * Declares the data-binding row for notification_list_item_new: the two text views, the bindable
 * notification field and the factory methods. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout id. The overloads without a component pass DataBindingUtil's
 * default. The instance that comes back is the layout's implementing subclass.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.notifications.NotificationEntity;

/**
 * Base for one notification row. The subclass writes the notification's message and date.
 */
public abstract class NotificationListItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @Bindable
  protected NotificationEntity mNotification;

  protected NotificationListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.message = message;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind when the
   * notification changes.
   */
  public abstract void setNotification(@Nullable NotificationEntity notification);

  @Nullable
  public NotificationEntity getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is how the non-deprecated overloads avoid the component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemNewBinding>inflateInternal(inflater, R.layout.notification_list_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the row view itself.
    return ViewDataBinding.<NotificationListItemNewBinding>inflateInternal(inflater, R.layout.notification_list_item_new, null, false, component);
  }

  @NonNull
  public static NotificationListItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the implementing subclass of this type.
    return (NotificationListItemNewBinding)bind(component, view, R.layout.notification_list_item_new);
  }
}
