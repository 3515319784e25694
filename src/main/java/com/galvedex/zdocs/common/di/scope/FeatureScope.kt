package com.galvedex.zdocs.common.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Annotation for dependencies shared within a feature
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
