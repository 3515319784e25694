package com.galvedex.postlet

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.analytics.Tracker
import com.galvedex.postlet.modules.ZRMApplication
import java.util.Date

@SuppressLint("MissingPermission")
fun Tracker.sendEvent(map: Map<String, String>) {
    // The hit is sent before the flag check, so it goes out whether or not the debug notification
    // is enabled.
    send(map)
    if (AppConfigManager.isAdminSendGaNotificationEnabled()) {
        val title = StringBuilder("GA event: ")
        if (map["&t"] == "screenview") {
            title.append("screen=" + get("&cd"))
        } else if (map["&t"] == "event") {
            title.append("category=" + map["&ec"] + ",")
            title.append("action=" + map["&ea"] + ",")
            title.append("label=" + map["&el"] + ",")
            title.append("value=" + map["&ev"])
        }

        // Keeps only custom-dimension keys such as "&cd5"; other hit parameters are left out of
        // the notification body.
        var filtered = map.filter {
            it.key.contains("&cd")
        }

        val contentSb = StringBuilder()
        filtered.entries.forEach {
            // Drops the three-character "&cd" prefix, so "&cd5"="bar" becomes "5=bar".
            contentSb.append(it.key.substring(3 until it.key.length) + "=" + it.value)
            contentSb.append(",")
        }

        var content = ""
        if (contentSb.isNotEmpty()) {
            // Removes the trailing comma, giving e.g. "{1=foo,5=bar}"; with no dimensions the
            // content stays an empty string.
            contentSb.setLength(contentSb.length - 1)
            content = "{$contentSb}"
        }

        sendDebugNotification("$title", content)
    }
}

fun sendDebugNotification(debugTitle: String, debugMessage: String) {
    val id = "DEBUG"
    val appName = "Zillow Rental Manager Debug"

    val importance = NotificationManager.IMPORTANCE_DEFAULT

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val mChannel = NotificationChannel(id, appName, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(false)
        mChannel.lightColor = Color.BLUE
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mChannel.importance = NotificationManager.IMPORTANCE_LOW

        val mNotifyMgr = ZRMApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyMgr.createNotificationChannel(mChannel)
    }

    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationCompat.Builder(ZRMApplication.instance,
                id)
                .setContentTitle(debugTitle)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentText(debugMessage)
        // send longer message to style so it can be expanded
                .setStyle(NotificationCompat.BigTextStyle().bigText(debugMessage))
    } else {
        NotificationCompat.Builder(ZRMApplication.instance)
                .setContentTitle(debugTitle)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentText(debugMessage)
        // send longer message to style so it can be expanded
                .setStyle(NotificationCompat.BigTextStyle().bigText(debugMessage))
    }

    // Seconds since epoch, e.g. 1_700_000_000_123 ms gives 1_700_000_000, below Int.MAX_VALUE so
    // unchanged. Two notifications posted within the same second share an id, and the later one
    // replaces the earlier.
    val id2 = (Date().time / 1000L % Int.MAX_VALUE).toInt()

    NotificationManagerCompat.from(ZRMApplication.instance).notify(id2, builder.build())
}
