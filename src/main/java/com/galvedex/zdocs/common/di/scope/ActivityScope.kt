package com.galvedex.zdocs.common.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Annotation for classes that are owned by an Activity instance
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
