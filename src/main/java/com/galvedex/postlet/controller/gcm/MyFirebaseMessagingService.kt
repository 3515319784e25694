/*
 * Handles Firebase Cloud Messaging callbacks, showing incoming messages as notifications and
 * registering device tokens with the server. showNotification runs only for a signed-in user. It
 * builds a ZRMNotification from the message data, posts it, records the message in the shared
 * activeNotifications list, sends a Displayed tracking event and publishes the notification
 * through notificationReceived. Both a refreshed token and the static sendRegistrationToServer
 * path end in initiatePushRegister. That method queues a one-time PushRegisterWorker job to run
 * once the network is connected.
 */
package com.galvedex.postlet.controller.gcm

import android.app.NotificationManager
import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.base.zrmWorkManager
import com.galvedex.postlet.modules.notifications.NotificationEventAction
import com.galvedex.postlet.modules.notifications.notificationRepository
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.workmanager.PushRegisterWorker

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set in onCreate, which the service runs before delivering messages; reading it earlier would
     * throw.
     */
    private lateinit var mNotificationUtils: NotificationUtils

    override fun onCreate() {
        Util.log_d(Util.getLogTagWithMethod(), " *** ")
        mNotificationUtils = NotificationUtils(this)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val fcmData = remoteMessage.data
        Util.log_d(Util.getLogTagWithMethod(), "FCM remoteMessage.getData: $fcmData")
        showNotification(remoteMessage)

    }

    override fun onNewToken(token: String) {
        Util.log_d(Util.getLogTagWithMethod(), "Refreshed token: $token")
        initiatePushRegister(token)
    }



    /**
     * Show the notification in the status bar when the user is signed in
     */
    private fun showNotification(remoteMessage: RemoteMessage) {
        Util.log_d(Util.getLogTagWithMethod(), " *** ")
        // Returning this early means signed-out users get no notification, no UTM analytics and no
        // tracking event.
        if (!ZRMApplication.userSignedIn) {
            return
        }

        val fcmData = remoteMessage.data

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val zrmNotification = ZRMNotification(fcmData)

        // UTM parameters are sent even when the check below finds no notification to show.
        AnalyticsTool.sendNotificationUTMParams(fcmData)

        // No notification means nothing is posted, stored or tracked.
        if (zrmNotification.getNotification() == null) {
            return
        }

        Util.log_d(Util.getLogTagWithMethod(), " notify via notification manager ")
        // The !! throws if the id is missing; posting with an id that is already showing replaces
        // that notification.
        notificationManager.notify(zrmNotification.rentalManagerNotificationId!!.toInt(), zrmNotification.getNotification())
        // The lock is on the list itself, so other code touching activeNotifications must
        // synchronize on the same object for the add to be protected.
        synchronized(PostletsApplication.activeNotifications) {
            PostletsApplication.activeNotifications.add(remoteMessage)
        }
        notificationRepository.pushNotificationTracking(NotificationEventAction.Displayed.value, zrmNotification.pushNotificationId,
            zrmNotification.rentalManagerNotificationId.toString())
        // postValue hands the value to the main thread, so it works from the background thread FCM
        // uses for onMessageReceived.
        PostletsApplication.getInstance().notificationReceived.postValue(zrmNotification)
    }


    companion object {
        /**
         * Fetches the FCM token, stores it in the preferences and registers it for push.
         */
        @JvmStatic fun sendRegistrationToServer() {
            // Without loaded settings, the method neither fetches nor stores a token.
            if (AppConfigManager.getSettings() == null) {
                return
            }
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener{ task ->
                    if (!task.isSuccessful) {
                        Util.log_e(Util.getLogTagWithMethod(), "getInstanceId failed: ${task.exception!!}")
                        // On failure, the error is logged and the stored token is left unchanged.
                        return@addOnCompleteListener
                    }
                    // Get new Instance ID token
                    val token = task.result!!.token
                    // Saved before the registration work is queued, so the token is kept even if
                    // queuing fails.
                    PostletsApplication.prefs.edit().putString("token", token).apply()
                    try {
                        initiatePushRegister(token)
                    } catch (e : Exception) {
                        Util.log_e(Util.getLogTagWithMethod(), e.message)
                    }
                }
        }

        /**
         * Enqueues a worker that registers the device token once the network is connected.
         */
        private fun initiatePushRegister(deviceToken: String) {
            try {
                val workData = Data.Builder()
                workData.putString("DEVICE_TOKEN", deviceToken)

                // The NETWORK CONNECTED constraint keeps the job waiting offline; the worker gets
                // the token as input data under "DEVICE_TOKEN".
                val myWorkRequest: WorkRequest = OneTimeWorkRequestBuilder<PushRegisterWorker>()
                    .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                    .setInputData(workData.build())
                    .build()

                // Plain enqueue, not unique work, so each call adds another request even for the
                // same token.
                zrmWorkManager.enqueue(myWorkRequest)
            } catch (e : Exception) {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }

        }

    }


}
