/*
 * Each constant turns on exactly one of four screen sections; the other three keep their default
 * of false, and all four are data-binding observables that layouts can watch.
 */
package com.galvedex.postlet.modules.verify

import androidx.databinding.ObservableBoolean

/**
 * Each enum constant is one shared instance, so its ObservableBoolean objects are shared too:
 * setting one changes it for every user of that constant.
 */
enum class AppsVerifyStartViewState(val isStartContentVisible: ObservableBoolean = ObservableBoolean(false),
                                    val isProgressVisible: ObservableBoolean = ObservableBoolean(false),
                                    val isTermsContentVisible: ObservableBoolean = ObservableBoolean(false),
                                    val isWebViewVisible: ObservableBoolean = ObservableBoolean(false)){
    Start(isStartContentVisible = ObservableBoolean(true)),
    Progress(isProgressVisible = ObservableBoolean(true)),
    WebView(isWebViewVisible = ObservableBoolean(true)),
    Terms(isTermsContentVisible = ObservableBoolean(true)),
}
