/*
 * Resolves a painter class to an instance for one field. Instanced painter classes are created
 * fresh for each field through their registered factory. Every other class returns one instance
 * that all fields share. Lookups need the exact class as key.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import javax.inject.Inject

class FieldFeaturePainterFactory @Inject constructor(
    private val sharedPainters: Map<Class<out FieldFeaturePainter>, @JvmSuppressWildcards FieldFeaturePainter>,
    private val instancedPainterFactories: Map<Class<out FieldFeaturePainter>, @JvmSuppressWildcards InstancedFieldFeaturePainter.Factory>
) : FieldFeaturePainterProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : FieldFeaturePainter> get(painterClass: Class<T>, documentField: DocumentField) =
        if (InstancedFieldFeaturePainter::class.java.isAssignableFrom(painterClass)) {
            instancedPainterFactories[painterClass]?.create(documentField) as T
        } else {
            sharedPainters[painterClass] as T
        }
}
