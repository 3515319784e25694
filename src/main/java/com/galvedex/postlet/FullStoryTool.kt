/*
 * Static helpers over the FS session-recording API: starting and stopping capture, marking views
 * masked or unmasked, sending named events with string properties, and identifying the user by
 * email.
 */
package com.galvedex.postlet

import android.view.View

import com.fullstory.FS
import com.galvedex.postlet.util.Util

object FullStoryTool {
    @JvmStatic
    fun initialize() {
        // Wraps restart so a startup failure is logged rather than thrown; calling restart
        // directly lets exceptions propagate.
        try {
            restart()
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }
    }

    @JvmStatic
    fun shutdown() {
        FS.shutdown()
    }

    @JvmStatic
    fun restart() {
        FS.restart()
    }

    @JvmStatic
    fun addDefaultClass(view: View) {
        FS.addClass(view, "fs-unmask")
    }

    @JvmStatic
    fun addMaskClass(view: View) {
        FS.addClass(view, "fs-mask")
    }

    @JvmStatic
    fun addEvent(category: String?, action: String?, label: String?) {
        val map = HashMap<String, Any?>()
        // Only non-blank values are added: addEvent(Nav, null, blank) sends just category=Nav
        // under the fixed event name GA Event.
        if (category?.isNullOrBlank() == false) {
            map["category"] = category
        }
        if (action?.isNullOrBlank() == false) {
            map["action"] = action
        }
        if (label?.isNullOrBlank() == false) {
            map["label"] = label
        }
        FS.event("GA Event", map)
        Util.log_d(Util.getLogTagWithMethod(), "GA Event $map")
    }

    @JvmStatic
    fun addScreenView(screenName: String, properties: HashMap<String, String>) {
        // Copies the caller's map, so that map is left unchanged; a screenName entry already in
        // properties is overwritten.
        val map = HashMap<String, Any?>(properties)
        map["screenName"] = screenName
        FS.event("GA Screen view", map)
        Util.log_d(Util.getLogTagWithMethod(), "GA Screen view: $screenName custom dimension values: $properties")
    }

    @JvmStatic
    fun setUserInfo() {
        if (!AppConfigManager.getUserEmail().isNullOrEmpty()) {
            FS.identify(AppConfigManager.getUserEmail())
        }
    }
}
