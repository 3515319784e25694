package com.galvedex.postlet

/**
 * Labels of the onboarding pages after the first, sent as the user swipes to each.
 */
enum class AnalyticsWelcomeScreen(var value: String) {
    PostForFree("Post For Free"),
    ZGBrands("ZG Brands"),
    AnyDevice("Any Device")
}
