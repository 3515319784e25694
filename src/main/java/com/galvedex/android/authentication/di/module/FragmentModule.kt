/*
 * Supplies LoginViewModel to fragment injection, storing it in the fragment's own ViewModelStore
 * and constructing it from injected dependencies only when that store has none.
 */
package com.galvedex.android.authentication.di.module

import android.app.Application

import androidx.fragment.app.Fragment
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
class FragmentModule(private val fragment: Fragment) {
    /**
     * Unscoped, so every request reaches this method, yet each fragment still gets one
     * LoginViewModel. That instance is separate from the one ActivityModule stores in the host
     * activity, so the two do not share state.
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
            fragment,
            ViewModelProviderFactory(LoginViewModel::class) {
                // Called only on first creation in this fragment's store; later requests,
                // including after configuration changes, reuse the stored view model.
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
