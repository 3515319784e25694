/*
 * Stores and reads string values in the activity's private preferences.
 */
package com.galvedex.postlet.util

import android.app.Activity
import android.content.Context

fun writeStringToPref(activity: Activity, key: String, value: String) {
  activity.getPreferences(Context.MODE_PRIVATE)?.edit()?.run {
    putString(key, value)
    // commit writes synchronously before returning.
    commit()
  }
}

fun readStringToPref(activity: Activity, key: String): String {
  return activity.getPreferences(Context.MODE_PRIVATE).getString(key, "")!!
}
