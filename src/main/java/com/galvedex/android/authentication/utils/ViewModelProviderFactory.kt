/*
 * Builds one kind of ViewModel for ViewModelProvider by calling the supplied creator, after
 * checking the requested class against the bound kClass.
 */
package com.galvedex.android.authentication.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class ViewModelProviderFactory<T : ViewModel>(
    private val kClass: KClass<T>,
    private val creator: () -> T
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalArgumentException::class)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes only when the requested class is kClass itself or a supertype of it; otherwise it
        // throws before the creator runs.
        if (!modelClass.isAssignableFrom(this.kClass.java)) {
            throw IllegalArgumentException("Unknown class name")
        }
        return this.creator.invoke() as T
    }
}
