/*
 * Dagger scope marker for fragment-level components, needed only during compilation, hence source
 * retention.
 */
package com.galvedex.android.authentication.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class FragmentScope
