/*
 * Resolves string resources through the Application, formatting them with stringArgs when given
 * and returning the raw string otherwise.
 */
package com.galvedex.zdocs.common.utils

import android.app.Application
import androidx.annotation.StringRes
import javax.inject.Inject

class I18n @Inject constructor(private val application: Application) {
    fun getString(@StringRes resId: Int, stringArgs: Array<String>? = null): String {
        return stringArgs?.let { application.getString(resId, *it) } ?: application.getString(resId)
    }
}
