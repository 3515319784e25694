/*
 * Fragment-scoped component that injects the login, sign-up and two bottom-sheet fragments,
 * combining FragmentModule with the getters exposed by ApplicationComponent.
 */
package com.galvedex.android.authentication.di.component

import com.galvedex.android.authentication.di.FragmentScope
import com.galvedex.android.authentication.di.module.FragmentModule
import com.galvedex.android.authentication.ui.AuthBottomSheetFragment
import com.galvedex.android.authentication.ui.LoginBottomSheetFragment
import com.galvedex.android.authentication.ui.LoginFragment
import com.galvedex.android.authentication.ui.SignUpFragment

import dagger.Component

@FragmentScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [FragmentModule::class]
)
/**
 * Each inject call resolves LoginViewModel through FragmentModule, so the fragment that module
 * wraps decides whose ViewModelStore holds the view model.
 */
interface FragmentComponent {
    fun inject(fragment: LoginFragment)
    fun inject(fragment: SignUpFragment)
    fun inject(fragment: AuthBottomSheetFragment)
    fun inject(fragment: LoginBottomSheetFragment)
}
