/*
 * Holds typed references to the views of the fragment_webview layout. inflate builds the view tree
 * from that layout and passes its root to bind, which finds each required child by id and hands
 * them, with the root, to the private constructor. The constructor is reached only through bind,
 * so a binding that exists has every field set. The root also serves as webViewContainer, so that
 * field and getRoot return the same ConstraintLayout.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialButton webViewAction;

  @NonNull
  public final ConstraintLayout webViewContainer;

  @NonNull
  public final WebView zrmWebView;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressText, @NonNull MaterialButton webViewAction,
      @NonNull ConstraintLayout webViewContainer, @NonNull WebView zrmWebView) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.webViewAction = webViewAction;
    this.webViewContainer = webViewContainer;
    this.zrmWebView = zrmWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is done by
    // hand below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.web_view_action;
      MaterialButton webViewAction = ViewBindings.findChildViewById(rootView, id);
      if (webViewAction == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup and no id update here; a root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout webViewContainer = (ConstraintLayout) rootView;

      id = R.id.zrm_web_view;
      WebView zrmWebView = ViewBindings.findChildViewById(rootView, id);
      if (zrmWebView == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, progressText, webViewAction,
          webViewContainer, zrmWebView);
    }
    // id still holds the lookup that failed, so a missing web_view_action gives a message ending
    // in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
