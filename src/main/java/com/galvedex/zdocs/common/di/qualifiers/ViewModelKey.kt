/*
 * A Dagger map key whose KClass value becomes the entry key when a function or property accessor
 * contributes into a map, so ViewModels are looked up by class.
 */
package com.galvedex.zdocs.common.di.qualifiers

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/** MapKey annotation keying provides-methods for [ViewModel]s by their class */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
