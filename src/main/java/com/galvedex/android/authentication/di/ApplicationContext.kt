/*
 * Dagger qualifier kept in class files but, with binary retention, invisible to runtime
 * reflection.
 */
package com.galvedex.android.authentication.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationContext
