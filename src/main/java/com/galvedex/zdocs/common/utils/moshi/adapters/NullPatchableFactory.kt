/*
 * Supplies a NullPatchableAdapter to Moshi for parameterized NullPatchable types, built from
 * Moshi's adapter for the type argument; any other type gets null, so Moshi tries its other
 * factories.
 */
package com.galvedex.zdocs.common.utils.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.zdocs.common.utils.moshi.NullPatchable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object NullPatchableFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A raw NullPatchable without a type argument is declined too.
        return if (Types.getRawType(type) != NullPatchable::class.java || type !is ParameterizedType) {
            null
        } else {
            val elementType = type.actualTypeArguments.first()
            val elementAdapter = moshi.adapter<Any>(elementType)
            NullPatchableAdapter(elementAdapter)
        }
    }
}
