/*
 * Supplies app-wide singletons to ApplicationComponent. The Application, OkHttpClient and
 * EnvironmentConfig passed to the constructor are returned unchanged. Preferences, auth managers,
 * helpers and the two API services are built on first request and then cached by the @Singleton
 * scope. Some providers feed others: FingerprintPrefHelper receives the shared SharedPreferences,
 * and GoogleBiometricManager receives that same FingerprintPrefHelper.
 */
package com.galvedex.android.authentication.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.galvedex.android.authentication.data.api.NetworkingClient
import com.galvedex.android.authentication.data.api.RentalManagerApiService
import com.galvedex.android.authentication.data.api.ZillowApiService
import com.galvedex.android.authentication.utils.FacebookAuthManager
import com.galvedex.android.authentication.utils.FingerprintPrefHelper
import com.galvedex.android.authentication.utils.GoogleAuthManager
import com.galvedex.android.authentication.utils.GoogleBiometricManager
import com.galvedex.android.authentication.utils.NetworkTaskHelper
import com.galvedex.android.authentication.utils.SmartLockManager
import com.callano.networking.commonModule.config.EnvironmentConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Because this module takes constructor arguments, Dagger cannot create it itself, so the
 * component builder must be given an instance.
 */
@Module
class ApplicationModule(
    private val app: Application,
    private val httpClient: OkHttpClient,
    private val config: EnvironmentConfig
) {

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return app
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return httpClient
    }

    @Provides
    @Singleton
    fun provideEnvironmentConfig(): EnvironmentConfig {
        return config
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app; renaming the file would orphan
        // values already stored under the old name.
        return app.getSharedPreferences("zillow-auth-sdk-prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideNetworkTaskHelper(): NetworkTaskHelper {
        // Built with the Application rather than an activity context, so this singleton does not
        // pin any screen.
        return NetworkTaskHelper(app)
    }

    @Provides
    @Singleton
    fun provideFingerprintPrefHelper(prefs: SharedPreferences): FingerprintPrefHelper {
        return FingerprintPrefHelper(prefs)
    }

    @Provides
    @Singleton
    fun provideGoogleAuthManager(): GoogleAuthManager {
        return GoogleAuthManager()
    }

    @Provides
    @Singleton
    fun provideFacebookAuthManager(): FacebookAuthManager {
        return FacebookAuthManager()
    }

    @Provides
    @Singleton
    fun provideSmartLockManager(): SmartLockManager {
        return SmartLockManager()
    }

    @Provides
    @Singleton
    fun provideGoogleBiometricManager(
        app: Application,
        prefHelper: FingerprintPrefHelper
    ): GoogleBiometricManager {
        // Both arguments come from this module: the Application from provideApplication, and the
        // helper backed by the shared preferences above.
        return GoogleBiometricManager(app, prefHelper)
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Binds Context to the Application, so any injected Context is application-wide and
        // outlives activities.
        return app
    }

    @Provides
    @Singleton
    fun provideZillowApiService(
        httpClient: OkHttpClient,
        config: EnvironmentConfig
    ): ZillowApiService {
        // Base URL comes from EnvironmentConfig.mobAPI. The client reuses the single injected
        // OkHttpClient, so both services share its connection pool and interceptors.
        return NetworkingClient.createZillowClient(
            EnvironmentConfig.mobAPI,
            httpClient
        )
    }

    @Provides
    @Singleton
    fun provideRentalManagerApiService(
        httpClient: OkHttpClient,
        config: EnvironmentConfig
    ): RentalManagerApiService {
        // Base URL comes from EnvironmentConfig.apiHost, with the same shared OkHttpClient.
        return NetworkingClient.createRentalManagerClient(
            EnvironmentConfig.apiHost,
            httpClient
        )
    }
}
