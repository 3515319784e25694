/*
 * Registers this device for push notifications as a WorkManager worker. startWork reads the device
 * token from the input data and sends it, with a device name and type, to the notification API.
 * The callback then completes a ResolvableFuture with success or failure. WorkManager finishes the
 * work only once that future is set. A blank token fails at once, with no network call.
 */
package com.galvedex.postlet.workmanager

import android.content.Context
import android.os.Build
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.galvedex.postlet.modules.notifications.notificationAPI
import com.galvedex.postlet.util.Util

class PushRegisterWorker(val context: Context, private val workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    /**
     * Both branches return this one future, so the work's result is whatever value is set on it
     * first.
     */
    private val future: ResolvableFuture<Result> = ResolvableFuture.create()

    companion object {
        // Input data key where the scheduler must put the token.
        const val DEVICE_TOKEN = "DEVICE_TOKEN"
    }

    override fun startWork(): ListenableFuture<Result> {
        // A missing key becomes "", so it fails the isNotBlank check below.
        val firebaseToken = inputData.getString(DEVICE_TOKEN).orEmpty()
        return if (firebaseToken.isNotBlank()) {
            val params = HashMap<String, String>().apply {
                put("deviceId", firebaseToken)
                // For example, manufacturer "Maker" and model "Phone 5" give "Maker Phone 5".
                put("deviceName", "${Build.MANUFACTURER} ${Build.MODEL}")
                put("deviceType", "zrm_android_gcm")
            }
            notificationAPI.pushNotificationRegister(params) { state ->
                if (state.isSuccess) {
                    Util.log_d(
                        Util.getLogTagWithMethod(),
                        "Device is registered for Push Notification successfully."
                    )
                    future.set(Result.success())
                } else {
                    Util.log_d(
                        Util.getLogTagWithMethod(),
                        "Device couldn't be registered for Push Notification."
                    )
                    future.set(Result.failure())
                }
            }
            // This is returned before the callback runs, and the work stays pending until it
            // completes.
            return future
        } else {
            Util.log_e(Util.getLogTagWithMethod(), "Firebase token is empty")
            future.set(Result.failure())
            future
        }
    }
}
