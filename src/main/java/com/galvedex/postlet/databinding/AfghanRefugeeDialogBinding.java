/*
 * Binds the afghan_refugee_dialog layout, whose ScrollView root holds a header, a description, a
 * bullet-item RecyclerView, a close icon, a learn-more button and an icon. inflate creates the
 * view tree and passes its root to bind. bind resolves the six child IDs one after another. It
 * returns a fully populated instance, or throws NullPointerException with the resource name of the
 * first ID it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class AfghanRefugeeDialogBinding implements ViewBinding {
  /**
   * A ScrollView root, so getRoot returns ScrollView and bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound as a bare RecyclerView. Nothing here sets an adapter, so the bullet list shows no items
   * until a caller supplies one.
   */
  @NonNull
  public final RecyclerView welcomeBulletItems;

  @NonNull
  public final ImageView welcomeClose;

  @NonNull
  public final MaterialTextView welcomeDescription;

  @NonNull
  public final MaterialTextView welcomeHeader;

  @NonNull
  public final MaterialButton welcomeLearnMore;

  @NonNull
  public final ImageView zWelcomeIcon;

  private AfghanRefugeeDialogBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView welcomeBulletItems, @NonNull ImageView welcomeClose,
      @NonNull MaterialTextView welcomeDescription, @NonNull MaterialTextView welcomeHeader,
      @NonNull MaterialButton welcomeLearnMore, @NonNull ImageView zWelcomeIcon) {
    this.rootView = rootView;
    this.welcomeBulletItems = welcomeBulletItems;
    this.welcomeClose = welcomeClose;
    this.welcomeDescription = welcomeDescription;
    this.welcomeHeader = welcomeHeader;
    this.welcomeLearnMore = welcomeLearnMore;
    this.zWelcomeIcon = zWelcomeIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfghanRefugeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfghanRefugeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, and the conditional addView below
    // attaches instead. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.afghan_refugee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfghanRefugeeDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.welcome_bullet_items;
      RecyclerView welcomeBulletItems = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBulletItems == null) {
        break missingId;
      }

      id = R.id.welcome_close;
      ImageView welcomeClose = ViewBindings.findChildViewById(rootView, id);
      if (welcomeClose == null) {
        break missingId;
      }

      id = R.id.welcome_description;
      MaterialTextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcome_header;
      MaterialTextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      id = R.id.welcome_learn_more;
      MaterialButton welcomeLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLearnMore == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the five IDs above are all present.
      id = R.id.z_welcome_icon;
      ImageView zWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (zWelcomeIcon == null) {
        break missingId;
      }

      return new AfghanRefugeeDialogBinding((ScrollView) rootView, welcomeBulletItems, welcomeClose,
          welcomeDescription, welcomeHeader, welcomeLearnMore, zWelcomeIcon);
    }
    // getResourceName yields a package:id/entry string. For example, a missing close icon gives a
    // message ending in id/welcome_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
