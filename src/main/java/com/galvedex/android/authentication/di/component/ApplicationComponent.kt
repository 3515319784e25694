/*
 * Root singleton component built from ApplicationModule, where each @Singleton binding exists once
 * per component instance. Its getter methods are the only parent bindings that dependent
 * components such as ActivityComponent and FragmentComponent can see. Any type those components
 * need, such as the repositories and NetworkTaskHelper used to build LoginViewModel, must
 * therefore be exposed here.
 */
package com.galvedex.android.authentication.di.component

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.galvedex.android.authentication.data.api.RentalManagerApiService
import com.galvedex.android.authentication.data.api.ZillowApiService
import com.galvedex.android.authentication.data.repository.LoginRepository
import com.galvedex.android.authentication.data.repository.TwoFactorRepository
import com.galvedex.android.authentication.data.repository.UserRepository
import com.galvedex.android.authentication.di.module.ApplicationModule
import com.galvedex.android.authentication.utils.FacebookAuthManager
import com.galvedex.android.authentication.utils.FingerprintPrefHelper
import com.galvedex.android.authentication.utils.GoogleAuthManager
import com.galvedex.android.authentication.utils.GoogleBiometricManager
import com.galvedex.android.authentication.utils.NetworkTaskHelper
import com.galvedex.android.authentication.utils.SmartLockManager
import com.callano.networking.commonModule.config.EnvironmentConfig

import dagger.Component

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    fun inject(app: Application)
    fun getApplication(): Application
    /**
     * Returns the same Application instance as getApplication, because ApplicationModule binds
     * Context to it, so this is never an activity context.
     */
    fun getContext(): Context
    fun getEnvironmentConfig(): EnvironmentConfig
    fun getFacebookAuthManager(): FacebookAuthManager
    fun getFingerprintPrefHelper(): FingerprintPrefHelper
    fun getGoogleAuthManager(): GoogleAuthManager
    fun getGoogleBiometricManager(): GoogleBiometricManager
    /**
     * Hands back the very client passed to ApplicationModule's constructor rather than building a
     * new one.
     */
    fun getHttpClient(): OkHttpClient
    fun getLoginRepository(): LoginRepository
    fun getSharedPreferences(): SharedPreferences
    fun getNetworkTaskHelper(): NetworkTaskHelper
    fun getRentalManagerApiService(): RentalManagerApiService
    fun getSmartLockManager(): SmartLockManager
    fun getTwoFactorRepository(): TwoFactorRepository
    fun getUserRepository(): UserRepository
    fun getZillowApiService(): ZillowApiService
}
