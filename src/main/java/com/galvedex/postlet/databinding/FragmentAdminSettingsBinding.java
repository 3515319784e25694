/*
 * Holds typed references to the views of the admin settings screen layout, whose root is a
 * ScrollView. Callers get an instance either by inflating the layout or by wrapping an existing
 * view tree with bind, and both paths end in bind. Bind looks up ten required child views by id,
 * in a fixed order, and fails with the first id it cannot find. The constructor only stores these
 * references, so the fields of a successfully built instance are never null and never change
 * afterwards.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class FragmentAdminSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView abTestSettings;

  @NonNull
  public final TextView debugTools;

  @NonNull
  public final Spinner environmentSpinner;

  @NonNull
  public final TextView featureFlagLabel;

  @NonNull
  public final RecyclerView recyclerviewAbTest;

  @NonNull
  public final RecyclerView recyclerviewFeatureflag;

  @NonNull
  public final SwitchCompat switchSendGaNotifications;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAdminGaNotificationDesc;

  @NonNull
  public final TextView tvAdminGaNotificationTitle;

  private FragmentAdminSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView abTestSettings,
      @NonNull TextView debugTools, @NonNull Spinner environmentSpinner,
      @NonNull TextView featureFlagLabel, @NonNull RecyclerView recyclerviewAbTest,
      @NonNull RecyclerView recyclerviewFeatureflag, @NonNull SwitchCompat switchSendGaNotifications,
      @NonNull TextView textView, @NonNull TextView tvAdminGaNotificationDesc,
      @NonNull TextView tvAdminGaNotificationTitle) {
    this.rootView = rootView;
    this.abTestSettings = abTestSettings;
    this.debugTools = debugTools;
    this.environmentSpinner = environmentSpinner;
    this.featureFlagLabel = featureFlagLabel;
    this.recyclerviewAbTest = recyclerviewAbTest;
    this.recyclerviewFeatureflag = recyclerviewFeatureflag;
    this.switchSendGaNotifications = switchSendGaNotifications;
    this.textView = textView;
    this.tvAdminGaNotificationDesc = tvAdminGaNotificationDesc;
    this.tvAdminGaNotificationTitle = tvAdminGaNotificationTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because LayoutInflater would
    // otherwise return the parent rather than the layout's own root, and bind needs the layout
    // root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_admin_settings, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step records its id in id before searching, so a break leaves id naming the view that
    // was missing; for example, a tree lacking the spinner breaks at the third step with id set to
    // R.id.environmentSpinner, and the views after it are never looked up.
    missingId: {
      id = R.id.ab_test_settings;
      TextView abTestSettings = ViewBindings.findChildViewById(rootView, id);
      if (abTestSettings == null) {
        break missingId;
      }

      id = R.id.debug_tools;
      TextView debugTools = ViewBindings.findChildViewById(rootView, id);
      if (debugTools == null) {
        break missingId;
      }

      id = R.id.environmentSpinner;
      Spinner environmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (environmentSpinner == null) {
        break missingId;
      }

      id = R.id.featureFlagLabel;
      TextView featureFlagLabel = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagLabel == null) {
        break missingId;
      }

      id = R.id.recyclerview_ab_test;
      RecyclerView recyclerviewAbTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbTest == null) {
        break missingId;
      }

      id = R.id.recyclerview_featureflag;
      RecyclerView recyclerviewFeatureflag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFeatureflag == null) {
        break missingId;
      }

      id = R.id.switch_send_ga_notifications;
      SwitchCompat switchSendGaNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchSendGaNotifications == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAdminGaNotificationDesc;
      TextView tvAdminGaNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminGaNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tvAdminGaNotificationTitle;
      TextView tvAdminGaNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminGaNotificationTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a ScrollView.
      return new FragmentAdminSettingsBinding((ScrollView) rootView, abTestSettings, debugTools,
          environmentSpinner, featureFlagLabel, recyclerviewAbTest, recyclerviewFeatureflag,
          switchSendGaNotifications, textView, tvAdminGaNotificationDesc,
          tvAdminGaNotificationTitle);
    }
    // Resolves the numeric id to its resource name so the message reads as a layout id instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that does not match this binding as an unchecked exception at bind time
    // rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
