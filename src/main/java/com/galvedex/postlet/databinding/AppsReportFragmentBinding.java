/*
 * Declares the binding type for the apps report layout. It holds references to that layout's views
 * and to the current AppsReportViewState, while AppsReportFragmentBindingImpl decides how that
 * state drives the views. Callers get an instance through the inflate or bind factories, which all
 * resolve to R.layout.apps_report_fragment, and then supply a state through setViewState. The view
 * fields are assigned once in the constructor and never reassigned. Only mViewState changes over
 * the binding's life, and getViewState reads back whatever setViewState last stored.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.application.report.AppsReportViewState;

public abstract class AppsReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final WebView reportWebView;

  @NonNull
  public final TextView tvGetStartedBody;

  @NonNull
  public final TextView tvGetStartedHeading;

  @NonNull
  public final TextView tvLoadingStatus;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final ConstraintLayout webViewLayout;

  /**
   * Written only by the subclass's setViewState and may be null; in that case the Impl passes
   * false to every visibility binding.
   */
  @Bindable
  protected AppsReportViewState mViewState;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3, one
   * for each ObservableBoolean it registers.
   */
  protected AppsReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetStarted, ContentLoadingProgressBar progressBar,
      ConstraintLayout progressLayout, WebView reportWebView, TextView tvGetStartedBody,
      TextView tvGetStartedHeading, TextView tvLoadingStatus, TextView tvPrint,
      ConstraintLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.reportWebView = reportWebView;
    this.tvGetStartedBody = tvGetStartedBody;
    this.tvGetStartedHeading = tvGetStartedHeading;
    this.tvLoadingStatus = tvLoadingStatus;
    this.tvPrint = tvPrint;
    this.webViewLayout = webViewLayout;
  }

  public abstract void setViewState(@Nullable AppsReportViewState viewState);

  @Nullable
  public AppsReportViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static AppsReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so both
    // overloads inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppsReportFragmentBinding>inflateInternal(inflater, R.layout.apps_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppsReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<AppsReportFragmentBinding>inflateInternal(inflater, R.layout.apps_report_fragment, null, false, component);
  }

  public static AppsReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppsReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so view must be the root of the apps report layout.
    return (AppsReportFragmentBinding)bind(component, view, R.layout.apps_report_fragment);
  }
}
