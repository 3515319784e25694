/*
 * Opens a URL in a Custom Tab tinted with the app's primary colour, and logs the error instead of
 * throwing when the launch fails.
 */
package com.galvedex.android.authentication.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.galvedex.android.authentication.R

fun openCustomTabs(url:String, context: Context){
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(ContextCompat.getColor(context, R.color.color_primary))
    try{
        val customTabsIntent: CustomTabsIntent = builder.build()
        // Assigning replaces every flag on the intent; with NO_HISTORY the tab is left out of the
        // back stack once the user leaves it.
        customTabsIntent.intent.flags = (Intent.FLAG_ACTIVITY_NO_HISTORY)
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }catch (e:Exception){
        Logger.logError(getLogTagWithMethod(), e.message.toString())
    }
}
