/*
 * Activity-scoped component that injects LoginActivity and SignUpActivity, drawing bindings from
 * ActivityModule and from whatever ApplicationComponent exposes through its getters.
 */
package com.galvedex.android.authentication.di.component

import com.galvedex.android.authentication.di.ActivityScope
import com.galvedex.android.authentication.di.module.ActivityModule
import com.galvedex.android.authentication.ui.LoginActivity
import com.galvedex.android.authentication.ui.SignUpActivity

import dagger.Component

@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ActivityModule::class]
)
interface ActivityComponent {
    fun inject(activity: LoginActivity)
    fun inject(activity: SignUpActivity)
}
