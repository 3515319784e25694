/*
 * Gives typed access to the views of the dialog_listing_status layout so that callers don't repeat
 * their own id lookups. Either inflate overload builds the layout, can add it to a parent, and
 * passes the root to bind. bind looks up every required child by id, in a fixed order, and creates
 * an instance only when all of them are found. Otherwise it throws a NullPointerException that
 * names the first id it could not find. The root must be a RelativeLayout, because bind casts it.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class DialogListingStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RelativeLayout doneClose;

  @NonNull
  public final RelativeLayout hotText;

  @NonNull
  public final TextView hotText0;

  @NonNull
  public final TextView hotText1;

  @NonNull
  public final TextView hotTime;

  /**
   * The fields prefixed hot, trul/tru and zil form three parallel sets with matching types: a
   * RelativeLayout container, a RelativeLayout text group, two TextViews, a time TextView and a
   * share ImageView, each paired with one statusImage ImageView.
   */
  @NonNull
  public final RelativeLayout hotpads;

  @NonNull
  public final ImageView hotsharIt;

  @NonNull
  public final ImageView statusImageHotpads;

  @NonNull
  public final ImageView statusImageTrulia;

  @NonNull
  public final ImageView statusImageZillow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView truTime;

  @NonNull
  public final RelativeLayout trulText;

  @NonNull
  public final TextView trulText0;

  @NonNull
  public final TextView trulText1;

  @NonNull
  public final RelativeLayout trulia;

  @NonNull
  public final ImageView trulsharIt;

  /**
   * A WebView that bind requires like every other field, so a layout variant without R.id.webview
   * fails to bind at all.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout zilText;

  @NonNull
  public final TextView zilText0;

  @NonNull
  public final TextView zilText1;

  @NonNull
  public final TextView zilTime;

  @NonNull
  public final RelativeLayout zillow;

  @NonNull
  public final ImageView zilsharIt;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor itself just stores them.
   */
  private DialogListingStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialog, @NonNull RelativeLayout doneClose,
      @NonNull RelativeLayout hotText, @NonNull TextView hotText0, @NonNull TextView hotText1,
      @NonNull TextView hotTime, @NonNull RelativeLayout hotpads, @NonNull ImageView hotsharIt,
      @NonNull ImageView statusImageHotpads, @NonNull ImageView statusImageTrulia,
      @NonNull ImageView statusImageZillow, @NonNull TextView title, @NonNull TextView truTime,
      @NonNull RelativeLayout trulText, @NonNull TextView trulText0, @NonNull TextView trulText1,
      @NonNull RelativeLayout trulia, @NonNull ImageView trulsharIt, @NonNull WebView webview,
      @NonNull RelativeLayout zilText, @NonNull TextView zilText0, @NonNull TextView zilText1,
      @NonNull TextView zilTime, @NonNull RelativeLayout zillow, @NonNull ImageView zilsharIt) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.doneClose = doneClose;
    this.hotText = hotText;
    this.hotText0 = hotText0;
    this.hotText1 = hotText1;
    this.hotTime = hotTime;
    this.hotpads = hotpads;
    this.hotsharIt = hotsharIt;
    this.statusImageHotpads = statusImageHotpads;
    this.statusImageTrulia = statusImageTrulia;
    this.statusImageZillow = statusImageZillow;
    this.title = title;
    this.truTime = truTime;
    this.trulText = trulText;
    this.trulText0 = trulText0;
    this.trulText1 = trulText1;
    this.trulia = trulia;
    this.trulsharIt = trulsharIt;
    this.webview = webview;
    this.zilText = zilText;
    this.zilText0 = zilText0;
    this.zilText1 = zilText1;
    this.zilTime = zilTime;
    this.zillow = zillow;
    this.zilsharIt = zilsharIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes stay unapplied until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent shape the root's layout params. The
    // view is then added by hand, and only on request. If attachToParent is true and parent is
    // null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_listing_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListingStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed. For example, if hot_time is absent, the checks from hotpads
    // onward never run.
    missingId: {
      id = R.id.dialog;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id. It
      // also returns null when rootView is not a ViewGroup, so every lookup would fail for such a
      // root.
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.done_close;
      RelativeLayout doneClose = ViewBindings.findChildViewById(rootView, id);
      if (doneClose == null) {
        break missingId;
      }

      id = R.id.hot_text;
      RelativeLayout hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.hot_text0;
      TextView hotText0 = ViewBindings.findChildViewById(rootView, id);
      if (hotText0 == null) {
        break missingId;
      }

      id = R.id.hot_text1;
      TextView hotText1 = ViewBindings.findChildViewById(rootView, id);
      if (hotText1 == null) {
        break missingId;
      }

      id = R.id.hot_time;
      TextView hotTime = ViewBindings.findChildViewById(rootView, id);
      if (hotTime == null) {
        break missingId;
      }

      id = R.id.hotpads;
      RelativeLayout hotpads = ViewBindings.findChildViewById(rootView, id);
      if (hotpads == null) {
        break missingId;
      }

      id = R.id.hotshar_it;
      ImageView hotsharIt = ViewBindings.findChildViewById(rootView, id);
      if (hotsharIt == null) {
        break missingId;
      }

      id = R.id.status_image_hotpads;
      ImageView statusImageHotpads = ViewBindings.findChildViewById(rootView, id);
      if (statusImageHotpads == null) {
        break missingId;
      }

      id = R.id.status_image_trulia;
      ImageView statusImageTrulia = ViewBindings.findChildViewById(rootView, id);
      if (statusImageTrulia == null) {
        break missingId;
      }

      id = R.id.status_image_zillow;
      ImageView statusImageZillow = ViewBindings.findChildViewById(rootView, id);
      if (statusImageZillow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tru_time;
      TextView truTime = ViewBindings.findChildViewById(rootView, id);
      if (truTime == null) {
        break missingId;
      }

      id = R.id.trul_text;
      RelativeLayout trulText = ViewBindings.findChildViewById(rootView, id);
      if (trulText == null) {
        break missingId;
      }

      id = R.id.trul_text0;
      TextView trulText0 = ViewBindings.findChildViewById(rootView, id);
      if (trulText0 == null) {
        break missingId;
      }

      id = R.id.trul_text1;
      TextView trulText1 = ViewBindings.findChildViewById(rootView, id);
      if (trulText1 == null) {
        break missingId;
      }

      id = R.id.trulia;
      RelativeLayout trulia = ViewBindings.findChildViewById(rootView, id);
      if (trulia == null) {
        break missingId;
      }

      id = R.id.trulshar_it;
      ImageView trulsharIt = ViewBindings.findChildViewById(rootView, id);
      if (trulsharIt == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.zil_text;
      RelativeLayout zilText = ViewBindings.findChildViewById(rootView, id);
      if (zilText == null) {
        break missingId;
      }

      id = R.id.zil_text0;
      TextView zilText0 = ViewBindings.findChildViewById(rootView, id);
      if (zilText0 == null) {
        break missingId;
      }

      id = R.id.zil_text1;
      TextView zilText1 = ViewBindings.findChildViewById(rootView, id);
      if (zilText1 == null) {
        break missingId;
      }

      id = R.id.zil_time;
      TextView zilTime = ViewBindings.findChildViewById(rootView, id);
      if (zilTime == null) {
        break missingId;
      }

      id = R.id.zillow;
      RelativeLayout zillow = ViewBindings.findChildViewById(rootView, id);
      if (zillow == null) {
        break missingId;
      }

      id = R.id.zilshar_it;
      ImageView zilsharIt = ViewBindings.findChildViewById(rootView, id);
      if (zilsharIt == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new DialogListingStatusBinding((RelativeLayout) rootView, dialog, doneClose, hotText,
          hotText0, hotText1, hotTime, hotpads, hotsharIt, statusImageHotpads, statusImageTrulia,
          statusImageZillow, title, truTime, trulText, trulText0, trulText1, trulia, trulsharIt,
          webview, zilText, zilText0, zilText1, zilTime, zillow, zilsharIt);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view's id and not an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Views checked after it may also be absent without
    // being mentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
