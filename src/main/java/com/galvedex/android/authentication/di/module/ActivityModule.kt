/*
 * Supplies LoginViewModel to activity injection by fetching it from the activity's ViewModelStore,
 * building it from injected repositories and helpers only when the store holds none.
 */
package com.galvedex.android.authentication.di.module

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.authentication.data.repository.LoginRepository
import com.galvedex.android.authentication.data.repository.TwoFactorRepository
import com.galvedex.android.authentication.data.repository.UserRepository
import com.galvedex.android.authentication.ui.LoginViewModel
import com.galvedex.android.authentication.utils.GoogleAuthManager
import com.galvedex.android.authentication.utils.NetworkTaskHelper
import com.galvedex.android.authentication.utils.ViewModelProviderFactory

import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {
    /**
     * Unscoped, so Dagger calls this on every request, yet each activity still gets one view
     * model, because ViewModelProvider returns the stored instance and ignores the fresh
     * arguments.
     */
    @Provides
    fun provideLoginViewModel(
        loginRepository: LoginRepository,
        userRepository: UserRepository,
        twoFactorRepository: TwoFactorRepository,
        networkTaskHelper: NetworkTaskHelper,
        googleAuthManager: Lazy<GoogleAuthManager>,
        app: Application
    ): LoginViewModel {
        return ViewModelProvider(
            activity,
            ViewModelProviderFactory(LoginViewModel::class) {
                // Runs only on first creation, not after rotation, since the store outlives
                // configuration changes; GoogleAuthManager is not created until the view model
                // calls get().
                LoginViewModel(
                    loginRepository,
                    userRepository,
                    twoFactorRepository,
                    networkTaskHelper,
                    googleAuthManager,
                    app
                )
            }
        )[LoginViewModel::class.java]
    }
}
