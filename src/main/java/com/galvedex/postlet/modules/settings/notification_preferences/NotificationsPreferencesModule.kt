/*
 * Lazily builds the one NotificationsPreferencesRepository the app uses for notification
 * preference calls. On first access it extends the shared OkHttp client with a network health
 * interceptor, points a Retrofit service at the current environment's notifications path, and
 * wraps that service in the repository.
 */
package com.galvedex.postlet.modules.settings.notification_preferences

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.api.calladapter.NetworkResponseCallAdapterFactory
import com.galvedex.postlet.api.interceptors.NetworkHealthInterceptor
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.base.zrmOkHttpClient
import com.galvedex.postlet.modules.settings.notification_preferences.data.service.NotificationsPreferencesService
import com.galvedex.postlet.modules.settings.notification_preferences.repository.NotificationsPreferencesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The NotificationsPreferencesModule responsible for providing objects associated with interacting with
 * NotificationsPreferencesService.
 */
object NotificationsPreferencesModule {

    /**
     * Returns a singleton reference to the [NotificationsPreferencesRepository].
     */
    val notificationsPreferencesRepository: NotificationsPreferencesRepository by lazy(
            LazyThreadSafetyMode.PUBLICATION) {
        // newBuilder copies the shared client's settings, so the added interceptor applies only to
        // this client and zrmOkHttpClient itself is left unchanged.
        val client = zrmOkHttpClient.newBuilder()
                .addNetworkInterceptor(NetworkHealthInterceptor(ZRMApplication.getInstance()))
                .build()
        // The host is read once, on first access, so later environment switches do not reach this
        // service; the trailing slash lets Retrofit resolve relative endpoint paths under
        // notifications/.
        val service = Retrofit.Builder()
                .baseUrl("https://${AppConfigManager.getEnvironmentType().getApiHost()}/rental-manager-api/api/v1/users/notifications/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
                .build()
                .create(NotificationsPreferencesService::class.java)

        // Under PUBLICATION mode, concurrent first callers may each build a client and repository,
        // but only the first stored value is returned to everyone.
        NotificationsPreferencesRepository(service)
    }
}
