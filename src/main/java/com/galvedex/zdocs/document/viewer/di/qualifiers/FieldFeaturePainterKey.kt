package com.galvedex.zdocs.document.viewer.di.qualifiers

import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter

import dagger.MapKey

import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

// Map key for bindings keyed by a FieldFeaturePainter class.
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class FieldFeaturePainterKey(val value: KClass<out FieldFeaturePainter>)
