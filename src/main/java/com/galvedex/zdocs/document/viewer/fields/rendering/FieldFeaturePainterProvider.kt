/*
 * Holds only the Factory contract, which returns a painter of a requested class for a field.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import com.galvedex.zdocs.document.viewer.models.client.DocumentField

class FieldFeaturePainterProvider {

    interface Factory {

        operator fun <T : FieldFeaturePainter> get(painterClass: Class<T>, documentField: DocumentField): T
    }
}
